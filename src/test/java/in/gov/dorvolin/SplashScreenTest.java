/*
 * Robolectric tests of Splash_Screen that advance the main looper's clock: left to run, the
 * progress bar reaches 100, MainActivity is started and the splash finishes; destroyed part-way,
 * it starts nothing.
 */
package in.gov.dorvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void progressBarRunsToTheEndThenMainActivityStarts() {
        ActivityController<Splash_Screen> controller = Robolectric.buildActivity(Splash_Screen.class).setup();
        Splash_Screen splash = controller.get();
        // Idling 11 seconds of looper time runs every delayed task due within that span, without
        // real waiting.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);

        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progressBar2)).getProgress());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSplashClosedBeforeTheEndStartsNothing() {
        ActivityController<Splash_Screen> controller = Robolectric.buildActivity(Splash_Screen.class).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Destroyed after 5 seconds, then idled 11 more: any task still pending must not start an
        // activity, so no started intent is recorded.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
