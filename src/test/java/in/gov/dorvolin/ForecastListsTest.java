/*
 * Checks the two station advisory screens, Level_Forecast and Level_Forecast_ffs, against the stub
 * server. view drives a screen as a user would: it waits for the title, switches to basins if
 * asked, and selects the state or basin and then the station through select. It then waits for the
 * river name and clicks View. The tests compare the shown levels and the composed advisory, in
 * English and Hindi, with what text-to-speech last spoke. They also check the toasts for missing
 * choices and unreachable data.
 */
package in.gov.dorvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class ForecastListsTest {

    @Rule
    public final StubServer server = new StubServer();

    /** Spinners select as on a device: once, when laid out, and an emptied list selects nothing. */
    @Before
    public void selectAsOnADevice() {
        // Set at the start of every test in this class, before any screen is built in the test
        // body; the matching clear afterwards keeps other test classes on Robolectric's default
        // spinner behaviour.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void selectAsRobolectricDoes() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * commit writes synchronously, so the language is stored before the next screen is built and
     * reads it.
     */
    static void saveLanguage(String language) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString("Current_Language", language).commit();
    }

    /**
     * Throws ClassCastException if id does not name a TextView; the result is the plain string, so
     * spans are dropped.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the station's image is fetched from the stub server (the sample images are 8 pixels wide). */
    static void waitForImage(Activity activity) throws InterruptedException {
        ImageView image = activity.findViewById(R.id.imageView_FC);
        // The width check tells the fetched bitmap apart from any drawable the view held before,
        // even another BitmapDrawable.
        StubServer.waitUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 8);
    }

    /**
     * Matches items by equals on the adapter's strings, so names must match exactly, Hindi ones
     * included. Only the first match is selected.
     */
    private static void select(Activity activity, int spinnerId, String item) {
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                // a frame passes, as between two choices of a user: the spinner is laid out and tells its choice
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return;
            }
        }
        // Failing with the item's name makes a misspelt state, basin or station obvious at once,
        // instead of a later wait that never ends.
        throw new AssertionError(item + " is not listed");
    }

    /**
     * Opens the screen once its station lists are filled, chooses the state or basin and the station and views it.
     * A name that ends in a space ("Ganga ") is a basin: the screen is switched to "View by Basin" first.
     */
    private static <T extends Activity> T view(Class<T> screen, Function<T, String> title, String stateOrBasin, String station)
            throws Exception {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // The title is non-null only once the lists are filled, so waiting for it keeps select
        // from searching an empty spinner.
        StubServer.waitUntil(() -> title.apply(activity) != null);
        // For example "Ganga " ends in a space: the Basin radio button is checked and "Ganga" is
        // then selected after trim.
        if (stateOrBasin.endsWith(" ")) {
            ((RadioButton) activity.findViewById(R.id.radioButton_Basin)).setChecked(true);
        }
        select(activity, R.id.spinner_states_basins, stateOrBasin.trim());
        select(activity, R.id.spinner_stations, station);
        // The river name appears once the chosen station's record is shown, so View is clicked on
        // a filled station.
        StubServer.waitUntil(() -> !text(activity, R.id.textView_RiverName).isEmpty());
        // The click is not followed by any wait, so tests read the forecast text straight after
        // view returns; the image is the only part they wait for.
        activity.findViewById(R.id.button_viewLFC).performClick();
        return activity;
    }

    @Test
    public void advisoryForAStationOfAState() throws Exception {
        saveLanguage("English");
        // The stub data for Patna gives a current level of 47.2 m, a warning level of 48.6 m and a
        // rise of at most 0.7 m. The advisory must therefore say the maximum stays below Warning
        // Level with no flood.
        Level_Forecast activity = view(Level_Forecast.class, a -> a.title, "Bihar", "Patna");

        assertEquals("Ganga", text(activity, R.id.textView_RiverName));
        assertEquals("Patna", text(activity, R.id.textView_DistrictsName));
        assertEquals("47.2 m", text(activity, R.id.textView_WIMS));
        assertEquals("48.6 m", text(activity, R.id.textView_WL_Value));
        String forecast = "Current Water Level at station Patna is 47.2 m. It has a rising trend."
                + " Water Level in the next seven days is expected to rise by maximum 0.7 m."
                + " Maximum Water Level is below Warning Level."
                + " So, there is no possibility of flood around Patna in the next 7 days.";
        assertEquals(forecast, text(activity, R.id.textView_Forecast));
        // The same text must reach the English engine; spoken reads it from the screen's private
        // field through reflection.
        assertEquals(forecast, HomeScreenTest.spoken(activity.textToSpeech_English, "textToSpeech_English"));
        // The station image loads separately from the text, so the test ends only once the fetched
        // bitmap is shown.
        waitForImage(activity);
    }

    @Test
    public void advisoryByBasinAndItsConditions() throws Exception {
        saveLanguage("English");
        Level_Forecast activity = view(Level_Forecast.class, a -> a.title, "Ganga ", "Varanasi");
        // The station spinner must list the Ganga basin's three stations, showing that the list
        // follows the basin choice.
        assertEquals(3, ((Spinner) activity.findViewById(R.id.spinner_stations)).getCount());
        assertTrue(text(activity, R.id.textView_Forecast).contains(" Maximum Water Level is above Warning Level but below Danger Level."));

        // Each view call builds a fresh activity. Varanasi, Bhadrachalam and Guwahati then cover
        // the warning, danger and highest flood wordings.
        activity = view(Level_Forecast.class, a -> a.title, "Godavari ", "Bhadrachalam");
        assertTrue(text(activity, R.id.textView_Forecast).contains(" Maximum Water Level is above Danger Level but below Highest Flood Level."));
        activity = view(Level_Forecast.class, a -> a.title, "Assam", "Guwahati");
        assertTrue(text(activity, R.id.textView_Forecast).contains(" Maximum Water Level is above the Highest Flood Level."));
    }

    @Test
    public void aMissingLevelShowsNAAndShortensTheAdvisory() throws Exception {
        saveLanguage("English");
        // Surat has no highest flood level in the stub data. The field shows NA, and the advisory
        // stops after the rise or fall sentence, with no level comparison.
        Level_Forecast activity = view(Level_Forecast.class, a -> a.title, "Gujarat", "Surat");
        assertEquals("NA", text(activity, R.id.textView_HFL_Value));
        assertEquals("Current Water Level at station Surat is 6.2 m. It has a falling trend."
                + " Water Level in the next seven days is expected to fall by maximum 0.7 m.", text(activity, R.id.textView_Forecast));
    }

    @Test
    @Config(qualifiers = "hi")
    public void advisoryInHindi() throws Exception {
        saveLanguage("Hindi");
        // Under the hi qualifier the state spinner lists Hindi names, so Assam is chosen by its
        // Hindi name while the station keeps its English one.
        Level_Forecast activity = view(Level_Forecast.class, a -> a.title, "असम", "Guwahati");
        String forecast = text(activity, R.id.textView_Forecast);
        // The double space after the Hindi word for station is part of the expected text; the
        // forecast is the assertion message, so a failure prints it.
        assertTrue(forecast, forecast.startsWith("स्टेशन  Guwahati में वर्तमान जल स्तर 51.8 मीटर है। इसका ट्रेंड बढ़ता है।"));
        assertTrue(forecast, forecast.contains(" अधिकतम जल स्तर उच्चतम बाढ़ स्तर से ऊपर है।"));
        assertEquals("ब्रह्मपुत्र", text(activity, R.id.textView_RiverName));
        assertEquals(forecast, HomeScreenTest.spoken(activity.textToSpeech_Hindi, "textToSpeech_Hindi"));
    }

    @Test
    public void viewAsksForAStateThenForAStation() throws Exception {
        saveLanguage("English");
        // Both screens use the same view ids and toasts, so one loop checks each in turn.
        for (Class<? extends Activity> screen : Arrays.asList(Level_Forecast.class, Level_Forecast_ffs.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Lets the main-looper work left from setup run before the first click.
            ShadowLooper.idleMainLooper();
            activity.findViewById(R.id.button_viewLFC).performClick();
            // With no state chosen the toast asks for a state; once Bihar is chosen but no
            // station, the next toast asks for a station.
            assertEquals(activity.getString(R.string.Please_select_state), ShadowToast.getTextOfLatestToast());
            select(activity, R.id.spinner_states_basins, "Bihar");
            activity.findViewById(R.id.button_viewLFC).performClick();
            assertEquals(activity.getString(R.string.Please_select_station), ShadowToast.getTextOfLatestToast());
            // "View by Basin" with no basin chosen
            ((RadioButton) activity.findViewById(R.id.radioButton_Basin)).setChecked(true);
            // As in select, a frame passes so the radio change is laid out and reported before the
            // click.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            activity.findViewById(R.id.button_viewLFC).performClick();
            // After switching to basins no basin is chosen, so the state prompt returns even
            // though Bihar was chosen before.
            assertEquals(activity.getString(R.string.Please_select_state), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void unreachableDataShowsTheErrorToast() throws Exception {
        StubServer.stop();
        // DataServer.url sends every data URL to port 9 on loopback, where nothing answers, so the
        // screen's first data request fails.
        System.setProperty("dorvolin.server", "http://127.0.0.1:9/");
        saveLanguage("English");
        // Only setup is needed, because the data is requested while the screen starts and the
        // failure shows as a toast.
        Robolectric.buildActivity(Level_Forecast_ffs.class).setup();
        StubServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unable to extract The Advisory Flood Forecast. Please check your internet connection or try after sometime.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forecastComparesTheDayOneForecastWithTheLevels() throws Exception {
        saveLanguage("English");
        // The ffs advisory names the forecast time and the forecast value. A forecast of 16.8 m,
        // above danger but below highest flood, produces the possibility-of-flooding wording and
        // the warnings.
        Level_Forecast_ffs activity = view(Level_Forecast_ffs.class, a -> a.title, "Telangana", "Bhadrachalam");
        assertEquals("Current Water Level at station Bhadrachalam is 16.4 m. It has a Falling trend."
                + " Forecasted Water Level at 11-12-2026 08:00 is expected to be 16.8 m"
                + " which is above Danger Level but below Highest Flood Level."
                + " So, there is a possibility of flooding around Bhadrachalam in the next few hours. Do not go near the river."
                + " Be careful. Keep on checking Flood Forecast on the App.", text(activity, R.id.textView_Forecast));
        waitForImage(activity);

        // Surat has no forecast in the stub data, so the advisory ends with the no-forecast
        // sentence right after the trend.
        activity = view(Level_Forecast_ffs.class, a -> a.title, "Tapi ", "Surat");
        assertEquals("NA", text(activity, R.id.textView_HFL_Value));
        assertEquals("Current Water Level at station Surat is 6.2 m. It has a Falling trend."
                + " Currently, no Flood Forecast is available for this location.", text(activity, R.id.textView_Forecast));
    }

    @Test
    public void aStationWhoseForecastIsNotFetchedShowsNoneOfTheStationBefore() throws Exception {
        saveLanguage("English");
        Level_Forecast_ffs activity = view(Level_Forecast_ffs.class, a -> a.title, "Bihar", "Patna");
        // Stopping the server after Patna is shown makes the later Assam and Guwahati fetch fail.
        StubServer.stop();
        select(activity, R.id.spinner_states_basins, "Assam");
        select(activity, R.id.spinner_stations, "Guwahati");
        // The failed fetch raises a toast; waiting for it makes sure the failure has happened
        // before View is clicked.
        StubServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        activity.findViewById(R.id.button_viewLFC).performClick();
        // An empty forecast shows that Patna's advisory is not reused for Guwahati.
        assertEquals("", text(activity, R.id.textView_Forecast));
    }

    @Test
    @Config(qualifiers = "hi")
    public void forecastInHindi() throws Exception {
        saveLanguage("Hindi");
        // The Hindi ffs advisory must also match what the Hindi engine last spoke.
        Level_Forecast_ffs activity = view(Level_Forecast_ffs.class, a -> a.title, "असम", "Guwahati");
        String forecast = text(activity, R.id.textView_Forecast);
        assertTrue(forecast, forecast.contains("जो उच्चतम बाढ़ स्तर से ऊपर है।"));
        assertEquals(forecast, HomeScreenTest.spoken(activity.textToSpeech_Hindi, "textToSpeech_Hindi"));
    }
}
