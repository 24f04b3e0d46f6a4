/*
 * Robolectric tests of MainActivity against the stub data server: its map gains the GeoJSON folder
 * overlays and one marker per station, each marker carries the activity's own drawable for its
 * condition, and a failed fetch shows the ParseError toast. The rule starts the server before each
 * test and stops it after, and waitUntil advances the main looper while Volley fetches in the
 * background.
 */
package in.gov.dorvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.Toast;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.FolderOverlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void opensWithTheGeoJsonOverlays() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // seven shapes are read on the main thread, the India boundary on a thread of its own
        StubServer.waitUntil(() -> activity.map.getOverlays().stream().filter(o -> o instanceof FolderOverlay).count() == 8);
        // reduce keeps the last element, so this takes the last FolderOverlay in overlay order,
        // which the test expects to hold a single shape.
        FolderOverlay boundary = (FolderOverlay) activity.map.getOverlays().stream()
                .filter(o -> o instanceof FolderOverlay).reduce((first, last) -> last).get();
        assertEquals(1, boundary.getItems().size());
    }

    @Test
    public void showsOneMarkerPerStationWithTheIconOfItsCondition() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubServer.waitUntil(() -> MapScreensTest.markers(activity.map).size() == 5);

        // assertSame checks identity: the icon must be the very drawable instance the activity
        // holds, not an equal copy.
        assertSame(activity.yellow_circle, MapScreensTest.marker(activity.map, "Patna").getIcon());
        assertSame(activity.red_circle, MapScreensTest.marker(activity.map, "Guwahati").getIcon());
        assertSame(activity.yellow_circle, MapScreensTest.marker(activity.map, "Varanasi").getIcon());
        assertSame(activity.orange_circle, MapScreensTest.marker(activity.map, "Bhadrachalam").getIcon());
        assertEquals(View.GONE, activity.findViewById(R.id.textView_noStation).getVisibility());
    }

    @Test
    public void showsTheParseErrorToastWhenTheServerCannotBeReached() throws Exception {
        // The stub is stopped first, which clears its property, and the fixed loopback address
        // then set in its place makes the fetch fail; the rule's after step runs stop again, which
        // skips the already null server.
        StubServer.stop();
        System.setProperty("dorvolin.server", "http://127.0.0.1:9/");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubServer.waitUntil(() -> activity.getString(R.string.ParseError).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
