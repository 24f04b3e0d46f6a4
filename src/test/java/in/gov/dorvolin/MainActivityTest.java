package in.gov.dorvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.FolderOverlay;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polygon;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensWithTheGeoJsonOverlays() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        List<Overlay> overlays = ((MapView) activity.findViewById(R.id.map)).getOverlays();
        int folders = 0;
        for (Overlay o : overlays) if (o instanceof FolderOverlay) folders++;
        assertEquals(8, folders);
    }
}
