/*
 * Checks MainActivity, the home screen. The tests cover its map, the forecast for the station
 * nearest a simulated location, speech on and off, language switching, dialogs and buttons, and
 * the notice shown when no station is in flood. openWithLocation grants location permissions,
 * builds the screen, waits for the stations' marker and feeds a location through moveTo.
 * forecastNearLocation then clicks the nearest-station button and the current-location marker, so
 * the dialog can be compared with the spoken text. spoken and dialogMessage are static and are
 * also used by FCInStateTest and ForecastListsTest.
 */
package in.gov.dorvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polygon;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Rule
    public final StubServer server = new StubServer();

    /**
     * Reads a private TextToSpeech field by name through reflection and asks its Robolectric
     * shadow for the last spoken text. That text is null when nothing was spoken, which the mute
     * check relies on.
     */
    static String spoken(Object speech, String field) throws Exception {
        Field tts = speech.getClass().getDeclaredField(field);
        tts.setAccessible(true);
        return shadowOf((TextToSpeech) tts.get(speech)).getLastSpokenText();
    }

    static String dialogMessage() {
        // Reads the message view of the latest alert dialog, so callers check it right after the
        // dialog they expect has opened.
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialogMessageTextView)).getText().toString();
    }

    private static MainActivity openWithLocation(double latitude, double longitude) throws Exception {
        // Both location permissions are granted before the activity is built, so setup already
        // finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the screen has created its marker, and only then feeds in a location.
        StubServer.waitUntil(() -> activity.marker != null);
        moveTo(activity, latitude, longitude);
        return activity;
    }

    /** A platform location reaches the screen, an update interval after the one before. */
    private static void moveTo(MainActivity activity, double latitude, double longitude) throws Exception {
        // Advancing the main looper by one UPDATE_INTERVAL keeps successive moves in one test an
        // interval apart, as the searches from Patna and then Guwahati need.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.UPDATE_INTERVAL));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Exact equality is expected, so the screen must store the latitude it was given
        // unchanged.
        StubServer.waitUntil(() -> activity.Current_Latitude == latitude);
    }

    /** Clicks "Forecast near my location", waits for the nearest station and clicks the current location's marker. */
    private static Marker forecastNearLocation(MainActivity activity, String nearest) throws Exception {
        activity.findViewById(R.id.button_FCnearLocation).performClick();
        // The wait ends when StationSelected names the expected nearest station.
        StubServer.waitUntil(() -> nearest.equals(activity.StationSelected));
        // MapScreensTest.marker finds the marker titled Current Location, and clicking it opens
        // the dialog the tests then read.
        Marker here = MapScreensTest.marker(activity.map, "Current Location");
        MapScreensTest.click(here, activity.map);
        return here;
    }

    @Test
    public void forecastNearMyLocationInEnglish() throws Exception {
        // 25.60, 85.10 lies closest to Patna among the stub stations.
        MainActivity activity = openWithLocation(25.60, 85.10);
        Marker here = forecastNearLocation(activity, "Patna");

        // The search must zoom to level 10 on the current location and add at least one polygon
        // overlay to the map.
        assertEquals(10.0, activity.map.getZoomLevelDouble(), 0.01);
        assertEquals(25.60, here.getPosition().getLatitude(), 0.0001);
        assertTrue(activity.map.getOverlays().stream().anyMatch(o -> o instanceof Polygon));
        // The double space after "at" belongs to the expected text; the same string must be both
        // shown in the dialog and spoken.
        String text = "- Patna (District: Patna) is the Flood Forecasting Station nearest to your location.\n"
                + "- Current Water Level at  Patna is 47.2 m. It has a Rising trend.\n"
                + " Current Water Level is below Warning Level.\n"
                + "- So, there is no flood situation around Patna.";
        assertEquals(text, dialogMessage());
        assertEquals(text, spoken(activity.textToSpeech_English, "textToSpeech_English"));
    }

    @Test
    public void permissionGrantedAtFirstStartBringsTheLocation() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The permission request made during setup is answered as granted, with its own request
        // code and permissions, as the system would answer a first-start prompt.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        moveTo(activity, 25.60, 85.10);
        forecastNearLocation(activity, "Patna");
        assertTrue(dialogMessage().startsWith("- Patna (District: Patna) is the Flood Forecasting Station nearest"));
        assertEquals(dialogMessage(), spoken(activity.textToSpeech_English, "textToSpeech_English"));

        // a closed screen no longer listens for locations
        controller.pause().stop().destroy();
        // Once paused, stopped and destroyed, the screen must leave no update listener on the
        // LocationManager shadow.
        assertTrue(shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void eachSearchStartsFromWhereItIsMade() throws Exception {
        MainActivity activity = openWithLocation(25.60, 85.10);
        forecastNearLocation(activity, "Patna");
        // 26.0, 91.5 lies nearer Guwahati, so the second search must name Guwahati rather than
        // keep Patna.
        moveTo(activity, 26.0, 91.5);
        forecastNearLocation(activity, "Guwahati");
        assertTrue(dialogMessage().startsWith("- Guwahati (District: Kamrup) is the Flood Forecasting Station nearest"));
    }

    @Test
    @Config(qualifiers = "hi")
    public void forecastNearMyLocationInHindi() throws Exception {
        // a second search, from farther away than the first, names its own nearest station
        MainActivity activity = openWithLocation(25.60, 85.10);
        // The marker's icon is captured before both searches; assertSame later shows that the
        // second search kept that same Drawable instance.
        Drawable lastStationsIcon = activity.marker.getIcon();
        forecastNearLocation(activity, "Patna");
        moveTo(activity, 26.0, 91.5);
        forecastNearLocation(activity, "Guwahati");
        assertSame(lastStationsIcon, activity.marker.getIcon());

        String text = dialogMessage();
        assertTrue(text, text.startsWith("- Guwahati (जिला: कामरूप) आपके स्थान के निकटतम बाढ़ पूर्वानुमान स्टेशन है।"));
        // The Hindi text must hold the highest flood wording, since Guwahati's current level is
        // above it in the stub data.
        assertTrue(text, text.contains(" वर्तमान जल स्तर उच्चतम बाढ़ स्तर से ऊपर है।\n"));
        assertEquals(text, spoken(activity.textToSpeech_Hindi, "textToSpeech_Hindi"));
    }

    @Test
    public void eachFloodConditionHasItsAdvisory() throws Exception {
        // Each row is latitude, longitude, expected nearest station and the condition sentence its
        // dialog must contain; every row opens a fresh screen.
        String[][] cases = {
                {"26.18", "91.75", "Guwahati", " Current Water Level is above the Highest Flood Level.\n"},
                {"25.32", "83.01", "Varanasi", " Current Water Level is above Warning Level but below Danger Level.\n"},
                {"17.67", "80.89", "Bhadrachalam", " Current Water Level is above Danger Level but below Highest Flood Level.\n"}};
        for (String[] c : cases) {
            MainActivity activity = openWithLocation(Double.parseDouble(c[0]), Double.parseDouble(c[1]));
            forecastNearLocation(activity, c[2]);
            assertTrue(dialogMessage(), dialogMessage().contains(c[3]));
        }
    }

    @Test
    public void withoutALocationTheButtonExplains() {
        // No permission is granted here, so no location arrives and the button must show the
        // location error message.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.button_FCnearLocation).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.LocationErroronMarkerClick), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void speakerAndMuteToggleSpeech() throws Exception {
        MainActivity activity = openWithLocation(25.60, 85.10);
        View speaker = activity.findViewById(R.id.button_speaker);
        View mute = activity.findViewById(R.id.button_mute);
        assertEquals(View.VISIBLE, speaker.getVisibility());

        // The speaker click mutes speech: speaker hides, mute shows, and the next search speaks
        // nothing, so spoken returns null.
        speaker.performClick();
        assertEquals(View.GONE, speaker.getVisibility());
        assertEquals(View.VISIBLE, mute.getVisibility());
        forecastNearLocation(activity, "Patna");
        assertEquals(null, spoken(activity.textToSpeech_English, "textToSpeech_English"));

        // The mute click brings the speaker back, and the next dialog text is spoken again.
        mute.performClick();
        assertEquals(View.VISIBLE, speaker.getVisibility());
        forecastNearLocation(activity, "Patna");
        assertEquals(dialogMessage(), spoken(activity.textToSpeech_English, "textToSpeech_English"));
    }

    @Test
    public void languageChoiceSwitchesTheLocaleAndIsSaved() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Position 2 selects Hindi and position 1 English; idling lets the spinner report its
        // choice.
        activity.spinner_language.setSelection(2);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("hi", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Hindi", activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("Current_Language", ""));
        // Choosing a language restarts MainActivity so the new locale takes effect.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.spinner_language.setSelection(1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("en", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("English", activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("Current_Language", ""));
    }

    @Test
    @Config(qualifiers = "hi")
    public void aRestartedHindiScreenKeepsHindi() {
        // Under the hi qualifier the screen must store Hindi and show the Hindi prompt item in its
        // language spinner.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("भाषा चुनें", activity.spinner_language.getSelectedItem());
        assertEquals("Hindi", activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("Current_Language", ""));
    }

    @Test
    public void dialogsAndButtons() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row is a button id, the dialog's title string and its message string; the title is
        // read from the dialog's custom title view.
        int[][] dialogs = {{R.id.button_disclamer, R.string.disclamer, R.string.disclamer_text},
                {R.id.infoButton, R.string.FloodSituations, R.string.FloodSituationsText},
                {R.id.button_moreinfo, R.string.MoreInfo_Heading, R.string.MoreInfo_Text}};
        for (int[] d : dialogs) {
            activity.findViewById(d[0]).performClick();
            TextView title = (TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getCustomTitleView();
            assertEquals(activity.getString(d[1]), title.getText().toString());
            assertEquals(activity.getString(d[2]), dialogMessage());
        }
        // Each row holds one button id, matched by index with screens; refresh restarts
        // MainActivity itself.
        int[][] starts = {{R.id.button_chairman}, {R.id.button_FCinState}, {R.id.button_refresh}};
        Class<?>[] screens = {Chairman_Message.class, FC_inState.class, MainActivity.class};
        for (int i = 0; i < starts.length; i++) {
            activity.findViewById(starts[i][0]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // From zoom 9, zoom to extent must return to level 5 centred near latitude 25.5.
        activity.map.getController().setZoom(9d);
        activity.findViewById(R.id.button_zoomtoextent).performClick();
        assertEquals(5.0, activity.map.getZoomLevelDouble(), 0.01);
        assertEquals(25.5, activity.map.getMapCenter().getLatitude(), 0.01);
    }

    @Test
    public void noStationInFloodShowsItsNotice() throws Exception {
        StubServer.stop();
        // The stub server is restarted on a temporary directory whose FFS_Home.json holds a single
        // record of -1 values; with that data the no-station notice must become visible.
        Path data = Files.createTempDirectory("ffs");
        Files.createDirectories(data.resolve("FFS"));
        Files.write(data.resolve("FFS/FFS_Home.json"),
                "[{\"modified_title\": \"-1\", \"Latitude\": 0, \"Longitude\": 0, \"FloodCondition\": \"-1\"}]".getBytes());
        StubServer.start(data);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View notice = activity.findViewById(R.id.textView_noStation);
        StubServer.waitUntil(() -> notice.getVisibility() == View.VISIBLE);
    }
}
