package in.gov.dorvolin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

// The README's start command (mvn test -Dtest=Launcher): the stub server with the sample data, then the app from
// Splash_Screen under Robolectric, its host here, until MainActivity shows; prints what the home screen shows.
// Its name keeps it out of the plain test run.
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * Prints to standard output only and asserts nothing, so this run does not fail on the
     * screen's content.
     */
    @Test
    public void start() throws Exception {
        StubServer.start();
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // Runs ten seconds of looper clock so the splash can start its next activity, which is
        // then read from its shadow.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent started = shadowOf(splash).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // Markers appear only after the station data comes back over HTTP, so printing waits for
        // at least one.
        StubServer.waitUntil(() -> home.map.getOverlays().stream().filter(o -> o instanceof Marker).count() > 0);

        System.out.println(((TextView) home.findViewById(R.id.textView_Home_Heading)).getText());
        home.map.getOverlays().stream().filter(o -> o instanceof Marker).map(o -> (Marker) o).forEach(marker -> System.out.println(
                "  " + marker.getTitle() + " at " + marker.getPosition().getLatitude() + ", " + marker.getPosition().getLongitude()
                        + ": " + (marker.getIcon() == home.red_circle ? "red" : marker.getIcon() == home.orange_circle ? "orange" : "yellow")));
        // Also clears the dorvolin.server property that start set.
        StubServer.stop();
    }
}
