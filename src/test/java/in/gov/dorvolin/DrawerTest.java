/*
 * Checks the navigation drawer of the screens built on MyBaseActivity. Each menu item must start
 * its screen, and the manual item must open a viewer intent. The information screens must show
 * their text and keep the Menu title. shows walks a view tree depth-first for a TextView with
 * exactly the given text, and assertShows opens a screen and searches its drawer with it.
 */
package in.gov.dorvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * Returns true at the first TextView whose characters equal text; contentEquals compares the
     * CharSequence itself, so styled text matches too. A view that is neither a TextView nor a
     * ViewGroup yields false.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void itemsStartTheirScreens() {
        About_us activity = Robolectric.buildActivity(About_us.class).setup().get();
        // items and screens are parallel arrays: the item at index i must start the screen at
        // index i, so both must be edited together.
        int[] items = {R.id.Button_Home, R.id.Button1_LA, R.id.Button1_LF, R.id.Button_Map_LA, R.id.Button_Map_LF,
                R.id.Button_Aboutus, R.id.Button_Contactus};
        Class<?>[] screens = {MainActivity.class, Level_Forecast.class, Level_Forecast_ffs.class, Map_Level.class,
                Map_Level_ffs.class, About_us.class, Contact_us.class};
        for (int i = 0; i < items.length; i++) {
            activity.navView.getMenu().performIdentifierAction(items[i], 0);
            // getNextStartedActivity takes the intent off Robolectric's recorded queue, so each
            // check sees only the start triggered by its own item.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // The manual item opens a document link through ACTION_VIEW instead of starting one of the
        // app's own screens.
        activity.navView.getMenu().performIdentifierAction(R.id.Button_UserManual, 0);
        Intent manual = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, manual.getAction());
        assertEquals("https://docs.example/Manual/FloodWatchUserManual.pdf", manual.getDataString());
    }

    @Test
    public void informationScreensShowTheirTexts() {
        assertShows(About_us.class, R.string.cwc_Text);
        assertShows(Contact_us.class, R.string.contact_us_text);
        assertShows(Chairman_Message.class, R.string.chairman_name);
    }

    /**
     * Builds a complete screen and searches the whole drawer, so the text may sit anywhere in the
     * tree that MyBaseActivity subclasses add to it.
     */
    private static void assertShows(Class<? extends MyBaseActivity> screen, int text) {
        MyBaseActivity activity = Robolectric.buildActivity(screen).setup().get();
        assertTrue(shows(activity.drawer, activity.getString(text)));
        // Every information screen must keep the Menu string as its action bar title.
        assertEquals(activity.getString(R.string.Menu), activity.getSupportActionBar().getTitle());
    }
}
