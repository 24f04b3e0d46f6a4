/*
 * Checks under Robolectric that each of the eleven generated binding classes listed here can
 * inflate its layout. Each class's static inflate(LayoutInflater) is looked up by reflection and
 * invoked with a null receiver. This lets one loop cover all of them without naming their separate
 * return types. The test stops at the first class whose inflate throws or whose root is null.
 */
package in.gov.dorvolin;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import in.gov.dorvolin.databinding.ActivityLevelForecast2Binding;
import in.gov.dorvolin.databinding.ActivityLevelForecastFfsBinding;
import in.gov.dorvolin.databinding.ActivityLevelForecastMapImageBinding;
import in.gov.dorvolin.databinding.ActivityLevelForecastMapImageFfsBinding;
import in.gov.dorvolin.databinding.ActivityMainBinding;
import in.gov.dorvolin.databinding.ActivityMapLevelBinding;
import in.gov.dorvolin.databinding.ActivityMapLevelFfsBinding;
import in.gov.dorvolin.databinding.ActivityMyBaseBinding;
import in.gov.dorvolin.databinding.ActivitySplashScreenBinding;
import in.gov.dorvolin.databinding.CustomDialogLayoutBinding;
import in.gov.dorvolin.databinding.HeaderBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // The inflater comes from a fully set-up Splash_Screen, so inflation uses an activity
        // context and that activity's theme rather than the bare application context.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(Splash_Screen.class).setup().get());
        // Adding a new layout binding to this array is enough to have it checked; each entry must
        // declare a public static inflate(LayoutInflater).
        Class<?>[] bindings = {ActivityLevelForecast2Binding.class, ActivityLevelForecastFfsBinding.class,
                ActivityLevelForecastMapImageBinding.class, ActivityLevelForecastMapImageFfsBinding.class,
                ActivityMainBinding.class, ActivityMapLevelBinding.class, ActivityMapLevelFfsBinding.class,
                ActivityMyBaseBinding.class, ActivitySplashScreenBinding.class, CustomDialogLayoutBinding.class,
                HeaderBinding.class};
        for (Class<?> binding : bindings) {
            // bind throws when a view that the class binds is missing or of another type
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The simple class name is the assertion message, so a failure names the binding that
            // produced no root.
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }
}
