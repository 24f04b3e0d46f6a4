#!/usr/bin/env bash
# Builds the app's resource table with Debian's aapt against the Android 10 framework-res, together with
# the resources of the libraries' .aar files (copied to target/aars by Maven), generates the libraries'
# R classes, unpacks the libraries' classes into target/classes (the test libraries' into target/test-classes)
# and tells Robolectric where all this is.
set -euo pipefail
cd "$(dirname "$0")"
out=target
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res=() packages=()
for aar in "$out"/aars/*.aar; do
    dir="$out/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
    done
    [ -d "$dir/res" ] || continue
    # aapt v1 does not read aapt2's shorter forms: rewrite them in the unpacked copies
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
        -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
        -e 's/<attr format="[^"]*" \(name="android:[^"]*"\)/<attr \1/g' {} +
    find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J "$out/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$out/resources.ap_"
for aar in "$out"/test-aars/*.aar; do
    unzip -q -o -j "$aar" classes.jar -d "$out/aar/test"
    unzip -q -o "$out/aar/test/classes.jar" -d "$out/test-classes"
done
# the app's own R is the hand-written src/main/java/in/gov/dorvolin/R.java, whose ids res/values/public.xml pins
rm "$out/generated-sources/r/in/gov/dorvolin/R.java"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
END
