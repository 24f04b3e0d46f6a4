/*
 * Robolectric tests of the two station maps, Map_Level for advisories and Map_Level_ffs for
 * forecasts, and of the station screens they open, fed by the stub data server the rule starts
 * before each test. Static helpers find markers and their circles in the map's overlay list and
 * fire taps through reflection on osmdroid's private listener field and click method, returning
 * the intent each tap started. Other tests build the station screens straight from hand-made
 * intents, tracing how the forecast and advisory texts pick a sentence from the level extras.
 */
package in.gov.dorvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;

import com.android.volley.CacheDispatcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.FolderOverlay;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polygon;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {

    @Rule
    public final StubServer server = new StubServer();

    /**
     * Keeps only the Marker overlays, in the order the map holds them; other tests wait on its
     * size to know all stations are drawn.
     */
    static List<Marker> markers(MapView map) {
        return map.getOverlays().stream().filter(o -> o instanceof Marker).map(o -> (Marker) o).collect(Collectors.toList());
    }

    static Marker marker(MapView map, String title) {
        // findFirst().get() throws NoSuchElementException when no marker has the title, so a
        // misspelt station fails at once; with duplicate titles the first in overlay order wins.
        return markers(map).stream().filter(m -> title.equals(m.getTitle())).findFirst().get();
    }

    /** The station's circle: the polygon added right after its marker. */
    static Polygon circle(MapView map, String title) {
        List<Overlay> overlays = map.getOverlays();
        // Depends on overlay order: the marker's index plus one must be its circle, or the cast
        // throws ClassCastException.
        return (Polygon) overlays.get(overlays.indexOf(marker(map, title)) + 1);
    }

    /** What a tap on the marker does: its click listener runs. */
    static void click(Marker marker, MapView map) throws ReflectiveOperationException {
        // Reads osmdroid's private listener field, so the tap runs exactly the listener the app
        // set; if none was set the call throws NullPointerException.
        Field listener = Marker.class.getDeclaredField("mOnMarkerClickListener");
        listener.setAccessible(true);
        ((Marker.OnMarkerClickListener) listener.get(marker)).onMarkerClick(marker, map);
    }

    static Intent clickMarker(Activity activity, MapView map, String title) throws Exception {
        click(marker(map, title), map);
        // getNextStartedActivity takes the oldest started intent not yet read, or null when the
        // tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent clickCircle(Activity activity, MapView map, String title) throws Exception {
        // Polygon's click method is not public; it is called with the marker's position as the
        // tapped point.
        Method click = Polygon.class.getDeclaredMethod("click", MapView.class, org.osmdroid.util.GeoPoint.class);
        click.setAccessible(true);
        click.invoke(circle(map, title), map, marker(map, title).getPosition());
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Map_Level advisoryMap(String language) throws Exception {
        // The language is saved before the activity is built so the screen has it from its first
        // setup; five markers means every station in the stub data is drawn.
        ForecastListsTest.saveLanguage(language);
        Map_Level activity = Robolectric.buildActivity(Map_Level.class).setup().get();
        StubServer.waitUntil(() -> markers(activity.map).size() == 5);
        return activity;
    }

    @Test
    public void overlaysAreDrawnWithTheirStyles() throws Exception {
        Map_Level activity = advisoryMap("English");
        List<FolderOverlay> folders = activity.map.getOverlays().stream().filter(o -> o instanceof FolderOverlay)
                .map(o -> (FolderOverlay) o).collect(Collectors.toList());
        // Eight GeoJSON folders in the order they were added: index 7 holds the boundary, 2 a
        // river line and 5 a filled polygon as its second item.
        assertEquals(8, folders.size());
        Polygon boundary = (Polygon) folders.get(7).getItems().get(0);
        assertEquals(0xff663300, boundary.getOutlinePaint().getColor());
        assertEquals(3f, boundary.getOutlinePaint().getStrokeWidth(), 0);
        Polyline river = (Polyline) folders.get(2).getItems().get(0);
        assertEquals(Color.parseColor("#A5D3FF"), river.getOutlinePaint().getColor());
        assertEquals(70f, river.getOutlinePaint().getStrokeWidth(), 0);
        Polygon green = (Polygon) folders.get(5).getItems().get(1);
        assertEquals(Color.parseColor("#BDDAB2"), green.getFillPaint().getColor());
    }

    @Test
    public void stationsTakeTheColourAndIconOfTheirCondition() throws Exception {
        Map_Level activity = advisoryMap("English");
        // cases and icons are parallel: row i names a station and its fill colour, icons[i] the
        // drawable its marker must carry, so row 0 pairs Patna, #298b28 and green_circle.
        String[][] cases = {{"Patna", "#298b28"}, {"Varanasi", "#FFFF00"}, {"Bhadrachalam", "#F67200"}, {"Guwahati", "#b30000"}};
        Object[] icons = {activity.green_circle, activity.yellow_circle, activity.orange_circle, activity.red_circle};
        for (int i = 0; i < cases.length; i++) {
            assertEquals(icons[i], marker(activity.map, cases[i][0]).getIcon());
            assertEquals(Color.parseColor(cases[i][1]), circle(activity.map, cases[i][0]).getFillPaint().getColor());
        }
        // The forecast map is checked in the same test for the same condition drawables and
        // colours on its own stations.
        Map_Level_ffs forecast = forecastMap(new Intent());
        assertEquals(forecast.red_circle, marker(forecast.map, "Guwahati").getIcon());
        assertEquals(Color.parseColor("#F67200"), circle(forecast.map, "Bhadrachalam").getFillPaint().getColor());
    }

    private static long volleyQueues() {
        // Each started Volley request queue runs one CacheDispatcher thread, so counting live
        // threads of that class counts the queues still running in this JVM.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof CacheDispatcher).count();
    }

    @Test
    public void lastUpdateTimeComesFromTheServer() throws Exception {
        // The count is taken first because queues from earlier tests may still be alive; only the
        // growth is tested.
        long queues = volleyQueues();
        Map_Level advisory = advisoryMap("English");
        TextView time = advisory.findViewById(R.id.textView_lastUpdateTime);
        // The text must match exactly, trailing newline included; the advisory screen shows 08:00
        // and the forecast screen 09:00, so the two are told apart.
        StubServer.waitUntil(() -> time.getText().toString().equals("Last updated: 10-12-2026 08:00\n"));
        // once the time is shown, only the screen's own request queue runs
        StubServer.waitUntil(() -> volleyQueues() == queues + 1);
        Map_Level_ffs forecast = forecastMap(new Intent());
        TextView forecastTime = forecast.findViewById(R.id.textView_lastUpdateTime);
        StubServer.waitUntil(() -> forecastTime.getText().toString().equals("Last updated: 10-12-2026 09:00\n"));
    }

    private static List<String> suggestions(SearchView search, String query) {
        // submit is false, so no query is submitted and the suggestions come from the text change
        // alone.
        search.setQuery(query, false);
        CursorAdapter adapter = search.getSuggestionsAdapter();
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // getView with a null convertView builds a fresh row per position, each taken to be a
            // TextView holding a station title.
            titles.add(((TextView) adapter.getView(i, null, search)).getText().toString());
        }
        return titles;
    }

    @Test
    public void searchSuggestsStationsAndZoomsToTheChosenOne() throws Exception {
        Map_Level activity = advisoryMap("English");
        SearchView search = activity.findViewById(R.id.searchView);
        // The mixed-case query bHa still matches Bhadrachalam, so matching ignores case; an
        // unknown name gives an empty list.
        assertEquals(List.of("Bhadrachalam"), suggestions(search, "bHa"));
        assertEquals(List.of(), suggestions(search, "Delhi"));
        assertEquals(List.of("Guwahati"), suggestions(search, "G"));

        // The SearchView's private suggestion listener is called for row 0, which after the last
        // query G is Guwahati.
        Field listener = SearchView.class.getDeclaredField("mOnSuggestionListener");
        listener.setAccessible(true);
        int overlays = activity.map.getOverlays().size();
        ((SearchView.OnSuggestionListener) listener.get(search)).onSuggestionClick(0);
        assertEquals(10.0, activity.map.getZoomLevelDouble(), 0.01);
        assertEquals(26.18, activity.map.getMapCenter().getLatitude(), 0.01);
        // Choosing the suggestion zooms to 10 at Guwahati's latitude and adds one overlay, which
        // the wait below sees removed again, leaving the count where it began.
        assertEquals(overlays + 1, activity.map.getOverlays().size());
        StubServer.waitUntil(() -> activity.map.getOverlays().size() == overlays);
    }

    @Test
    public void aStationOpensItsAdvisory() throws Exception {
        Map_Level activity = advisoryMap("English");
        // A tap on the circle, not only on the marker, opens the advisory screen with the
        // station's name, state and level extras.
        Intent byCircle = clickCircle(activity, activity.map, "Varanasi");
        assertEquals(Level_Forecast_Map_Image.class.getName(), byCircle.getComponent().getClassName());
        assertEquals("Varanasi", byCircle.getStringExtra("StationSelected"));
        assertEquals("Uttar Pradesh", byCircle.getStringExtra("State"));
        assertEquals(70.26, byCircle.getDoubleExtra("WL", 0), 0);

        Level_Forecast_Map_Image screen = Robolectric.buildActivity(Level_Forecast_Map_Image.class,
                clickMarker(activity, activity.map, "Guwahati")).setup().get();
        assertEquals("Guwahati", ForecastListsTest.text(screen, R.id.StationName_textview));
        assertEquals("Assam", ForecastListsTest.text(screen, R.id.StateName_textview));
        assertEquals("Brahmaputra", ForecastListsTest.text(screen, R.id.textView_RiverName));
        assertEquals("Kamrup", ForecastListsTest.text(screen, R.id.textView_DistrictsName));
        assertEquals("51.46 m", ForecastListsTest.text(screen, R.id.textView_HFL_Value));
        // Clicking the view button fills the forecast text, which must also be the string handed
        // to the English speech engine.
        screen.findViewById(R.id.button_viewLFC).performClick();
        String forecast = "Current Water Level at station Guwahati is 51.8 m. It has a rising trend."
                + " Water Level in the next seven days is expected to rise by maximum 0.7 m."
                + " Maximum Water Level is above the Highest Flood Level."
                + " So, there is high possibility of flooding around Guwahati in the next 7 days."
                + " Move away from the river banks. Be careful. Keep on checking Flood Forecast on the App.";
        assertEquals(forecast, ForecastListsTest.text(screen, R.id.textView_Forecast));
        assertEquals(forecast, HomeScreenTest.spoken(screen.textToSpeech_English, "textToSpeech_English"));
        ForecastListsTest.waitForImage(screen);
    }

    @Test
    @Config(qualifiers = "hi")
    public void hindiMapsOpenHindiAdvisories() throws Exception {
        Map_Level activity = advisoryMap("Hindi");
        Level_Forecast_Map_Image screen = Robolectric.buildActivity(Level_Forecast_Map_Image.class,
                clickMarker(activity, activity.map, "Patna")).setup().get();
        assertEquals("बिहार", ForecastListsTest.text(screen, R.id.StateName_textview));
        screen.findViewById(R.id.button_viewLFC).performClick();
        assertTrue(ForecastListsTest.text(screen, R.id.textView_Forecast).contains(" अधिकतम जल स्तर चेतावनी स्तर से नीचे है।"));

        Map_Level_ffs forecast = forecastMap(new Intent());
        Level_Forecast_Map_Image_ffs station = Robolectric.buildActivity(Level_Forecast_Map_Image_ffs.class,
                clickMarker(forecast, forecast.map, "Varanasi")).setup().get();
        assertEquals("उत्तर प्रदेश", ForecastListsTest.text(station, R.id.StateName_textview));
        station.findViewById(R.id.button_viewLFC).performClick();
        String text = ForecastListsTest.text(station, R.id.textView_Forecast);
        assertTrue(text, text.contains(" जो चेतावनी स्तर से ऊपर है लेकिन खतरे के स्तर से नीचे है।"));
        assertEquals(text, HomeScreenTest.spoken(station.textToSpeech_Hindi, "textToSpeech_Hindi"));
    }

    private static Map_Level_ffs forecastMap(Intent intent) throws Exception {
        // The saved language follows the running test's locale qualifier: a value starting with hi
        // saves Hindi, any other English.
        ForecastListsTest.saveLanguage(org.robolectric.RuntimeEnvironment.getQualifiers().startsWith("hi") ? "Hindi" : "English");
        Map_Level_ffs activity = Robolectric.buildActivity(Map_Level_ffs.class, intent).setup().get();
        StubServer.waitUntil(() -> markers(activity.map).size() == 5);
        return activity;
    }

    @Test
    public void forecastMapStartsWhereItIsSentOrAtTheDefaultView() throws Exception {
        // These extras ask for zoom 6.8 centred near 26.20, 92.94; an intent without them must
        // give zoom 5 centred at latitude 23.50.
        Intent toAssam = new Intent().putExtra("zoomLevel", 6.8).putExtra("latitude", 26.20).putExtra("longitude", 92.94);
        Map_Level_ffs assam = forecastMap(toAssam);
        assertEquals(6.8, assam.map.getZoomLevelDouble(), 0.01);
        assertEquals(92.94, assam.map.getMapCenter().getLongitude(), 0.01);
        Map_Level_ffs india = forecastMap(new Intent());
        assertEquals(5.0, india.map.getZoomLevelDouble(), 0.01);
        assertEquals(23.50, india.map.getMapCenter().getLatitude(), 0.01);
    }

    @Test
    public void aForecastStationOpensItsForecast() throws Exception {
        Map_Level_ffs map = forecastMap(new Intent());
        // A circle tap on the forecast map opens Level_Forecast_Map_Image_ffs, not the advisory
        // screen.
        assertEquals(Level_Forecast_Map_Image_ffs.class.getName(),
                clickCircle(map, map.map, "Patna").getComponent().getClassName());
        Level_Forecast_Map_Image_ffs screen = Robolectric.buildActivity(Level_Forecast_Map_Image_ffs.class,
                clickMarker(map, map.map, "Bhadrachalam")).setup().get();
        assertEquals("Telangana", ForecastListsTest.text(screen, R.id.StateName_textview));
        assertEquals("Bhadradri Kothagudem", ForecastListsTest.text(screen, R.id.textView_DistrictsName));
        screen.findViewById(R.id.button_viewLFC).performClick();
        String forecast = ForecastListsTest.text(screen, R.id.textView_Forecast);
        // Only the text's opening is pinned, down to the Danger Level comparison.
        assertTrue(forecast, forecast.startsWith("Current Water Level at station Bhadrachalam is 16.4 m. It has a Falling trend."
                + " Forecasted Water Level at 11-12-2026 08:00 is expected to be 16.8 m which is above Danger Level"));
        assertEquals(forecast, HomeScreenTest.spoken(screen.textToSpeech_English, "textToSpeech_English"));
        ForecastListsTest.waitForImage(screen);
    }

    @Test
    public void forecastTextFollowsTheThresholdBands() {
        ForecastListsTest.saveLanguage("English");
        // WIMS, day-1 forecast, HFL -> the sentence the text holds (WL 10, DL 20)
        Object[][] cases = {
                {15.0, 5.0, 30.0, " which is below Warning Level."},
                {15.0, 15.0, 30.0, " which is above Warning Level but below Danger Level."},
                {15.0, 25.0, 30.0, " which is above Danger Level but below Highest Flood Level."},
                {15.0, 35.0, 30.0, " which is above the Highest Flood Level."},
                {25.0, -1.0, 30.0, " Water Level is above Danger Level but below Highest Flood Level."
                        + " So, there is a chance of flooding around X. Do not go near the river. Be careful."
                        + " Keep on checking Flood Situation on the App. Presently, no Flood Forecast is present for this location."},
                {5.0, -99.0, 30.0, " Water Level is below Warning Level. So, there is no flood situation around X."},
                {15.0, 25.0, -99.0, " m. It has a Rising trend. Forecasted Water Level at 11-12-2026 08:00 is expected to be 25.0 m"}};
        // Each row builds a fresh screen from extras alone: a day-1 value of 5 lies below WL 10,
        // 15 between 10 and DL 20, 25 between 20 and HFL 30, and 35 above 30, each giving its band
        // sentence.
        for (Object[] c : cases) {
            // The casts unbox each Double cell, so every number in cases must be a double literal.
            // With day-1 at -1 the current WIMS 25 is compared instead and the no-forecast
            // sentence follows; with day-1 at -99 the sentence comes from WIMS 5; with HFL at -99
            // the text still states the forecast value 25.0.
            Intent intent = new Intent().putExtra("StationSelected", "X").putExtra("trend", "Rising")
                    .putExtra("ForecastDate1", "11-12-2026 08:00").putExtra("WIMS", (double) c[0]).putExtra("ForecastDay1", (double) c[1])
                    .putExtra("WL", 10.0).putExtra("DL", 20.0).putExtra("HFL", (double) c[2]);
            Level_Forecast_Map_Image_ffs screen = Robolectric.buildActivity(Level_Forecast_Map_Image_ffs.class, intent).setup().get();
            screen.findViewById(R.id.button_viewLFC).performClick();
            String text = ForecastListsTest.text(screen, R.id.textView_Forecast);
            // contains, not equals, so only the band sentence is pinned; the message prints the
            // whole text on failure.
            assertTrue(text, text.contains((String) c[3]));
        }
        // a station without a current reading states no level and compares none with the levels
        Intent noReading = new Intent().putExtra("StationSelected", "X").putExtra("WIMS", -99.0).putExtra("ForecastDay1", -1.0)
                .putExtra("WL", 10.0).putExtra("DL", 20.0).putExtra("HFL", 30.0);
        Level_Forecast_Map_Image_ffs screen = Robolectric.buildActivity(Level_Forecast_Map_Image_ffs.class, noReading).setup().get();
        screen.findViewById(R.id.button_viewLFC).performClick();
        // With WIMS -99 and day-1 -1 the whole text is the single no-forecast sentence, leading
        // space included.
        assertEquals(" Presently, no Flood Forecast is present for this location.", ForecastListsTest.text(screen, R.id.textView_Forecast));
    }

    @Test
    public void advisoryTextFollowsTheConditionAndMissingLevels() {
        ForecastListsTest.saveLanguage("English");
        // condition, WIMS, HFL -> the text
        Object[][] cases = {
                {"Normal", 5.0, 30.0, "A. B. Maximum Water Level is below Warning Level. So, there is no possibility of flood around X in the next 7 days."},
                {"Above Normal", 15.0, 30.0, "A. B. Maximum Water Level is above Warning Level but below Danger Level. So, there is low"},
                {"Severe", 25.0, 30.0, "A. B. Maximum Water Level is above Danger Level but below Highest Flood Level. So, there is a possibility"},
                {"Extreme", -99.0, 30.0, "B. Maximum Water Level is above the Highest Flood Level. So, there is high possibility"},
                {"Extreme", -1.0, -99.0, "B."},
                {"Normal", 5.0, -99.0, "A. B."}};
        for (Object[] c : cases) {
            // Each row sets condition, WIMS and HFL; trends rising and rise with TrendValue 0.5
            // fill the two fixed sentences.
            Intent intent = new Intent().putExtra("StationSelected", "X").putExtra("FloodCondition", (String) c[0])
                    .putExtra("trend1", "rising").putExtra("trend2", "rise").putExtra("TrendValue", 0.5)
                    .putExtra("WIMS", (double) c[1]).putExtra("WL", 10.0).putExtra("DL", 20.0).putExtra("HFL", (double) c[2]);
            Level_Forecast_Map_Image screen = Robolectric.buildActivity(Level_Forecast_Map_Image.class, intent).setup().get();
            screen.findViewById(R.id.button_viewLFC).performClick();
            // The current-level sentence becomes A. and the seven-day sentence B., so each row
            // reads as the condition sentence after those markers; the rows expect no A. at WIMS
            // -99 or -1.
            String text = ForecastListsTest.text(screen, R.id.textView_Forecast)
                    .replace("Current Water Level at station X is " + c[1] + " m. It has a rising trend.", "A.")
                    .replace(" Water Level in the next seven days is expected to rise by maximum 0.5 m.", " B.").trim();
            // startsWith pins only the opening, so with HFL -99 nothing after B. is tested.
            assertTrue(text, text.startsWith((String) c[3]));
            // Readings -99 and -1 show NA; any other shows the Double's own text plus a unit, for
            // example 5.0 m.
            assertEquals(c[1].equals(-99.0) || c[1].equals(-1.0) ? "NA" : c[1] + " m", ForecastListsTest.text(screen, R.id.textView_WIMS));
        }
    }

    @Test
    public void unreachableDataShowsTheErrorToast() throws Exception {
        StubServer.stop();
        // A fixed loopback address replaces the stopped stub's, so each fetch fails.
        System.setProperty("dorvolin.server", "http://127.0.0.1:9/");
        ForecastListsTest.saveLanguage("English");
        Map_Level activity = Robolectric.buildActivity(Map_Level.class).setup().get();
        StubServer.waitUntil(() -> activity.getString(R.string.ParseError).equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(activity.findViewById(R.id.map));
    }
}
