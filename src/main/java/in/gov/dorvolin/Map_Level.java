/*
 * Shows a map of river gauging stations, each drawn as a marker plus a filled 5 km circle whose
 * icon and colour follow the station's forecast flood condition. onCreate sets up OpenStreetMap
 * tiles, stacks several bundled GeoJSON layers and a boundary layer, and then queues one Volley
 * request for the English or Hindi station feed, chosen by the stored language. The response
 * handler turns each array element into a marker and circle, appends the marker to allMarkers, and
 * binds both to an intent that opens Level_Forecast_Map_Image with that station's values. The
 * search view reads allMarkers to offer title-prefix suggestions, and picking one zooms to that
 * marker and briefly outlines it.
 */
package in.gov.dorvolin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.api.IMapController;
import org.osmdroid.bonuspack.kml.KmlDocument;
import org.osmdroid.bonuspack.kml.Style;
import org.osmdroid.config.Configuration;
import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.util.MapTileIndex;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.FolderOverlay;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polygon;

public class Map_Level extends MyBaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, MapEventsReceiver, MapView.OnFirstLayoutListener {

    MapView map;
    ProgressBar progressBar;
    /**
     * Loaded once in onCreate; each is the icon for exactly one of the four flood-condition
     * strings matched in the response handlers.
     */
    Drawable green_circle, yellow_circle, orange_circle, red_circle;
    /**
     * Station feed addresses, one per language, both passed through DataServer.url; onCreate
     * requests only the one matching the stored language.
     */
    String jsonUrl_Level_English = DataServer.url("https://aff.india-water.gov.in/textdata/FloodDayAFF.json");
    String jsonUrl_Level_Hindi = DataServer.url("https://aff.india-water.gov.in/textdata/FloodDayAFF_Hindi.json");
    /**
     * Scratch fields for the station being parsed: every element of the response overwrites them,
     * so they hold only the last station once the loop ends.
     */
    String River, State, AffectedDistricts, FloodCondition, trend1,trend2, StationSelected;
    /**
     * Also per-station scratch values; ForecastMax is derived as the largest of the seven
     * ForecastDay values rather than read from the feed.
     */
    Double Latitude, Longitude, WL, DL, HFL, WIMS, ForecastMax, ForecastDay1, ForecastDay2, ForecastDay3, ForecastDay4, ForecastDay5, ForecastDay6, ForecastDay7, TrendValue;
    String title;
    /**
     * Reassigned to a new Marker for each station in the response loop, so after a load it refers
     * to the last station drawn.
     */
    Marker marker;
    /**
     * Every station marker the response handler creates, in response order; a marker's index here
     * becomes its suggestion _id in filterMarkers, and findMarkerByTitle scans it from the start.
     */
    private List<Marker> allMarkers;
    private ImageButton button_zoomtoextent;

    // Language storing variables
    private String LanguageSelectedforjson;

    SearchView searchView;

    /**
     * Created once in onCreate and handed to whichever parseJson method runs, so the feed request
     * uses this activity's queue.
     */
    private RequestQueue queue;
    /**
     * Circle radius in metres, set to 5000 before each station circle is built.
     */
    private Double radius;


    /**
     * Builds the whole screen in a fixed order: layout, tile source and view, static layers,
     * boundary, station request, then search wiring.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content is added to the inherited drawer at index 0 so it comes before, and is drawn
        // beneath, the drawer's other children.
        LayoutInflater layoutInflater = LayoutInflater.from(Map_Level.this);
        final View contentView = layoutInflater.inflate(R.layout.activity_map_level, null, false);
        drawer.addView(contentView, 0);

        progressBar = findViewById(R.id.progressBar);

        // An unset language reads as the empty string, which matches neither branch below, so no
        // station request is queued and the map shows only the static layers.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        LanguageSelectedforjson = sharedPreferences.getString("Current_Language", "");

        // Initialize TextView for displaying last update time
        TextView textView_lastUpdateTime = findViewById(R.id.textView_lastUpdateTime);
        // Initialize and execute LastUpdateTime_retriever to fetch and display the last update time
        LastUpdateTime_retriever lastUpdateTimeRetriever = new LastUpdateTime_retriever(textView_lastUpdateTime);
        // The retriever is handed the text view and the update-time address; filling in the text
        // is its job, not this activity's.
        lastUpdateTimeRetriever.retrieveTextFromUrl(DataServer.url("https://aff.india-water.gov.in/textdata/Lastupdate.txt"));

        //Load Drawables for markers
        green_circle = this.getResources().getDrawable(R.drawable.green_circle);
        yellow_circle = this.getResources().getDrawable(R.drawable.yellow_circle);
        orange_circle = this.getResources().getDrawable(R.drawable.orange_circle);
        red_circle = this.getResources().getDrawable(R.drawable.red_circle);


        //load/initialize the osmdroid configuration
        Context ctx = getApplicationContext();
        // Loads osmdroid settings from the app's default shared preferences before the tile cache
        // and tile source are changed below.
        Configuration.getInstance().load(ctx, PreferenceManager.getDefaultSharedPreferences(ctx));
        //note, the load method also sets the HTTP User Agent to your application's package name, abusing osm's
        //tile servers will get you banned based on this string

        map = findViewById(R.id.map);
        // Clears cached tiles, then sets the in-memory tile cache size and overshoot to 12 tiles
        // each.
        map.getTileProvider().clearTileCache();
        Configuration.getInstance().setCacheMapTileCount((short) 12);
        Configuration.getInstance().setCacheMapTileOvershoot((short) 12);
        // Custom source with an empty name, zoom 1 to 20, 512-pixel tiles and a .png ending; the
        // URL is built as base, zoom, x, y, ending, so zoom 5, x 22, y 13 gives the base address
        // followed by 5/22/13.png.
        OnlineTileSourceBase osmTileSource = new OnlineTileSourceBase("", 1, 20, 512, ".png",
                new String[]{"https://a.tile.openstreetmap.org/"}) {
            @Override
            public String getTileURLString(long pMapTileIndex) {
                return getBaseUrl()
                        + MapTileIndex.getZoom(pMapTileIndex)
                        + "/" + MapTileIndex.getX(pMapTileIndex)
                        + "/" + MapTileIndex.getY(pMapTileIndex)
                        + mImageFilenameEnding;
            }
        };
        map.setTileSource(osmTileSource);

        final IMapController mapController = map.getController();
        // The same start point and zoom 5 are reused by the zoom-to-extent button, so both give an
        // identical home view.
        final GeoPoint startPoint = new GeoPoint(23.50, 80.30);
        mapController.setZoom(5d);
        mapController.setCenter(startPoint);
        map.setMultiTouchControls(true);

        // Style needs an icon bitmap even for line and polygon styling, so every style below
        // shares this one.
        Bitmap defaultBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.rect)).getBitmap();

        // Arguments are icon, line colour, line width and fill colour; a fill of 0 is fully
        // transparent in ARGB, so this style draws only outlines.
        Style india_bndy = new Style(defaultBitmap, 0xff663300, 3f, 0);
        // These three styles use one colour for both line and fill, so their shapes appear solid
        // with no separate border.
        Style rivers = new Style(defaultBitmap, Color.parseColor("#A5D3FF"), 70f, Color.parseColor("#A5D3FF"));
        Style jkpoly = new Style(defaultBitmap, Color.parseColor("#F2EFE9"), 50f, Color.parseColor("#F2EFE9"));
        Style green_poly = new Style(defaultBitmap, Color.parseColor("#BDDAB2"), 10f, Color.parseColor("#BDDAB2"));

        //JK outlines and polygons part
        KmlDocument kmlDocument0 = new KmlDocument();
        // The \A delimiter matches only the start of input, so next() returns the whole resource
        // as one string; an empty resource would make next() throw NoSuchElementException.
        java.util.Scanner scanner0 = new java.util.Scanner(getResources().openRawResource(R.raw.polynamesremove1)).useDelimiter("\\A");
        String json0 = scanner0.next();
        kmlDocument0.parseGeoJSON(json0);
        // buildOverlay yields one folder of all the parsed features; overlays are drawn in list
        // order, so each layer added here sits above the ones before it.
        FolderOverlay geoJsonOverlay0 = (FolderOverlay) kmlDocument0.mKmlRoot.buildOverlay(map, jkpoly, null, kmlDocument0);
        map.getOverlays().add(geoJsonOverlay0);

        KmlDocument kmlDocument3 = new KmlDocument();
        java.util.Scanner scanner1 = new java.util.Scanner(getResources().openRawResource(R.raw.polynamesremove2)).useDelimiter("\\A");
        String json1 = scanner1.next();
        kmlDocument3.parseGeoJSON(json1);
        FolderOverlay geoJsonOverlay1 = (FolderOverlay) kmlDocument3.mKmlRoot.buildOverlay(map, jkpoly, null, kmlDocument3);
        map.getOverlays().add(geoJsonOverlay1);

        KmlDocument kmlDocument4 = new KmlDocument();
        java.util.Scanner scanner2 = new java.util.Scanner(getResources().openRawResource(R.raw.jkremove0)).useDelimiter("\\A");
        String json2 = scanner2.next();
        kmlDocument4.parseGeoJSON(json2);
        // The same pattern repeats for every bundled layer, changing only the resource and which
        // of the styles above is applied.
        FolderOverlay geoJsonOverlay2 = (FolderOverlay) kmlDocument4.mKmlRoot.buildOverlay(map, rivers, null, kmlDocument4);
        map.getOverlays().add(geoJsonOverlay2);

        KmlDocument kmlDocument5 = new KmlDocument();
        java.util.Scanner scanner3 = new java.util.Scanner(getResources().openRawResource(R.raw.jkremove1)).useDelimiter("\\A");
        String json3 = scanner3.next();
        kmlDocument5.parseGeoJSON(json3);
        FolderOverlay geoJsonOverlay3 = (FolderOverlay) kmlDocument5.mKmlRoot.buildOverlay(map, rivers, null, kmlDocument5);
        map.getOverlays().add(geoJsonOverlay3);

        KmlDocument kmlDocument6 = new KmlDocument();
        java.util.Scanner scanner4 = new java.util.Scanner(getResources().openRawResource(R.raw.jkremove2)).useDelimiter("\\A");
        String json4 = scanner4.next();
        kmlDocument6.parseGeoJSON(json4);
        FolderOverlay geoJsonOverlay4 = (FolderOverlay) kmlDocument6.mKmlRoot.buildOverlay(map, jkpoly, null, kmlDocument6);
        map.getOverlays().add(geoJsonOverlay4);

        KmlDocument kmlDocument7 = new KmlDocument();
        java.util.Scanner scanner5 = new java.util.Scanner(getResources().openRawResource(R.raw.jkremove3)).useDelimiter("\\A");
        String json5 = scanner5.next();
        kmlDocument7.parseGeoJSON(json5);
        FolderOverlay geoJsonOverlay5 = (FolderOverlay) kmlDocument7.mKmlRoot.buildOverlay(map, green_poly, null, kmlDocument7);
        map.getOverlays().add(geoJsonOverlay5);

        KmlDocument kmlDocument8 = new KmlDocument();
        java.util.Scanner scanner6 = new java.util.Scanner(getResources().openRawResource(R.raw.jkremove4)).useDelimiter("\\A");
        String json6 = scanner6.next();
        kmlDocument8.parseGeoJSON(json6);
        FolderOverlay geoJsonOverlay6 = (FolderOverlay) kmlDocument8.mKmlRoot.buildOverlay(map, jkpoly, null, kmlDocument8);
        map.getOverlays().add(geoJsonOverlay6);

        map.invalidate();

        // The boundary layer is added after all the others so its outline is drawn above every
        // filled layer; station markers added later by the response handler lie above it.
        KmlDocument kmlDocument1 = new KmlDocument();
        java.util.Scanner scanner7 = new java.util.Scanner(getResources().openRawResource(R.raw.indiaboundary)).useDelimiter("\\A");
        String json7 = scanner7.next();
        kmlDocument1.parseGeoJSON(json7);
        FolderOverlay geoJsonOverlay7 = (FolderOverlay) kmlDocument1.mKmlRoot.buildOverlay(map, india_bndy, null, kmlDocument1);
        map.getOverlays().add(geoJsonOverlay7);

        button_zoomtoextent = findViewById(R.id.button_zoomtoextent);
        // Resets to the start view; setMultiTouchControls is set again here but was already
        // enabled during setup.
        button_zoomtoextent.setOnClickListener(view -> {
            mapController.setZoom(5d);
            mapController.setCenter(startPoint);
            map.setMultiTouchControls(true);
            map.invalidate();
        });

        queue = Volley.newRequestQueue(this);

        // The worker thread only queues the request; the network call runs on Volley's own threads
        // and the response is delivered back on the main thread.
        if (LanguageSelectedforjson.equals("English")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Run the parseJson method on a background thread
                    parseJson_English(queue);

                    // Update UI on the main thread (if needed)
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }).start();

        } else if (LanguageSelectedforjson.equals("Hindi")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Run the parseJson method on a background thread
                    parseJson_Hindi(queue);

                    // Update UI on the main thread (if needed)
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }).start();
        }

        map.invalidate();

        searchView = findViewById(R.id.searchView);
        searchView.setQueryHint("Search markers");

        // Created after the request is queued, which still works because Volley posts the response
        // to the main thread, where it cannot run until onCreate has returned.
        allMarkers = new ArrayList<>();

        // Every keystroke rebuilds the suggestion list from the current query; submit returns
        // true, which marks the event as handled without any further action.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterMarkers(newText);
                return true;
            }
        });

        // onSuggestionSelect returns false so the view's default handling applies to keyboard
        // selection, while a click is fully handled here.
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // Reads the title back from the cursor that filterMarkers built; the _id column is
                // only an index into allMarkers, and this lookup goes by title instead.
                Cursor cursor = (Cursor) searchView.getSuggestionsAdapter().getItem(position);
                // Retrieve the selected marker's title from the cursor
                String selectedMarkerTitle = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                Marker selectedMarker = findMarkerByTitle(selectedMarkerTitle);
                if (selectedMarker != null) {
                    zoomAndHighlightMarker(selectedMarker);
                }

                // Clear the search box focus
                searchView.clearFocus();

                return true;
            }
        });
    }

    /**
     * Builds a cursor of titles that start with the query, ignoring case, and installs it as the
     * search suggestions. For example, query "ri" matches "River Ghat" and "RIVERSIDE" but not
     * "Kari". An empty query matches every titled marker, and markers with null titles are always
     * left out.
     */
    private void filterMarkers(String query) {
        // CursorAdapter needs a column named _id, and the marker's position in allMarkers fills
        // it.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title"});
        for (int i = 0; i < allMarkers.size(); i++) {
            Marker marker = allMarkers.get(i);
            String title = marker.getTitle();
            if (title != null && title.toLowerCase().startsWith(query.toLowerCase())) {
                cursor.addRow(new Object[]{i, title});
            }
        }
        // A new adapter is made on every call, replacing the previous one rather than updating it.
        MarkerCursorAdapter adapter = new MarkerCursorAdapter(this, cursor, 0);
        searchView.setSuggestionsAdapter(adapter);
    }

    /**
     * Returns the first marker whose title matches exactly and case-sensitively, or null when none
     * does; with duplicate titles, the earliest one added is always the one returned. equals is
     * called on the argument, so a null title throws.
     */
    private Marker findMarkerByTitle(String title) {
        for (Marker marker : allMarkers) {
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        return null;
    }

    /**
     * Centres on the marker at zoom 10, then draws a 5000 m outline circle with a transparent fill
     * and an 8-pixel stroke, and removes it after 1000 ms.
     */
    private void zoomAndHighlightMarker(Marker marker) {
        IMapController mapController = map.getController();
        GeoPoint markerPosition = marker.getPosition();
        mapController.setZoom(10d);
        mapController.setCenter(markerPosition);

        // Create a circle polygon to highlight the marker
        Polygon circle = new Polygon(map);
        List<GeoPoint> circlePoints = Polygon.pointsAsCircle(markerPosition, 5000);
        circle.setPoints(circlePoints);
        circle.setFillColor(Color.TRANSPARENT);
        circle.setStrokeWidth(8);
        map.getOverlayManager().add(circle);
        map.invalidate();

        // Remove the circle overlay after 1 second
        new Handler().postDelayed(() -> {
            map.getOverlayManager().remove(circle);
            map.invalidate();
        }, 1000);
    }

    //This code block uses the JSONObject getter method to pick value of each attribute
    private void parseJson_English(RequestQueue queue) {
        JsonArrayRequest request = new JsonArrayRequest
                (Request.Method.GET, jsonUrl_Level_English, null, new Response.Listener<JSONArray>() {

                    @Override
                    public void onResponse(JSONArray response) {
                        // Each element is handled inside its own try, so a JSONException from a
                        // missing key or a non-numeric value skips only that station; since every
                        // value is read before the marker is made, a skipped station leaves
                        // nothing on the map.
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                JSONObject jsonObject = response.getJSONObject(i);
                                title = jsonObject.getString("modified_title");
                                River = jsonObject.getString("River");
                                AffectedDistricts = jsonObject.getString("District");
                                State = jsonObject.getString("State");
                                trend1=jsonObject.getString("trend1");
                                trend2=jsonObject.getString("trend2");

                                Latitude = jsonObject.getDouble("Latitude");
                                Longitude = jsonObject.getDouble("Longitude");
                                WL = jsonObject.getDouble("WL");
                                DL = jsonObject.getDouble("DL");
                                HFL = jsonObject.getDouble("HFL");
                                WIMS = jsonObject.getDouble("WIMS_Value");
                                TrendValue = jsonObject.getDouble("trend_value");
                                ForecastDay1 = jsonObject.getDouble("ForecastDay1");
                                ForecastDay2 = jsonObject.getDouble("ForecastDay2");
                                ForecastDay3 = jsonObject.getDouble("ForecastDay3");
                                ForecastDay4 = jsonObject.getDouble("ForecastDay4");
                                ForecastDay5 = jsonObject.getDouble("ForecastDay5");
                                ForecastDay6 = jsonObject.getDouble("ForecastDay6");
                                ForecastDay7 = jsonObject.getDouble("ForecastDay7");
                                // Nested max over the seven forecast days; for instance, 50.1,
                                // 50.4, 50.9, 50.7, 50.2, 50.0 and 49.8 give 50.9.
                                ForecastMax = Math.max(ForecastDay1,
                                        Math.max(ForecastDay2,
                                        Math.max(ForecastDay3,
                                        Math.max(ForecastDay4,
                                        Math.max(ForecastDay5,
                                        Math.max(ForecastDay6, ForecastDay7))))));
                                // This condition string alone decides the icon and circle colours
                                // below.
                                FloodCondition = jsonObject.getString("condition_max_forecast_days");

                                //code block to create marker using attributes of individual station objects
                                marker = new Marker(map);
                                marker.setPosition(new GeoPoint(Latitude, Longitude));
                                marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER);
                                marker.setTitle(title);

                                //Create a circle polygon around the station
                                radius = 5000.0;
                                Polygon circle = new Polygon(map);
                                List<GeoPoint> circlePoints = Polygon.pointsAsCircle(new GeoPoint(Latitude, Longitude), radius);
                                circle.setPoints(circlePoints);
                                circle.setStrokeWidth(0);

                                // Only these four exact, case-sensitive strings are matched; any
                                // other value sets no icon or colours, so the marker keeps its
                                // default icon and the circle its default paint.
                                switch (FloodCondition) {

                                    case "Normal":
                                        marker.setIcon(green_circle);
                                        circle.setFillColor(Color.parseColor("#298b28"));
                                        circle.setStrokeColor(Color.parseColor("#298b28"));
                                        break;

                                    case "Above Normal":
                                        marker.setIcon(yellow_circle);
                                        circle.setFillColor(Color.parseColor("#FFFF00"));
                                        circle.setStrokeColor(Color.parseColor("#FFFF00"));
                                        break;

                                    case "Severe":
                                        marker.setIcon(orange_circle);
                                        circle.setFillColor(Color.parseColor("#F67200"));
                                        circle.setStrokeColor(Color.parseColor("#F67200"));
                                        break;

                                    case "Extreme":
                                        marker.setIcon(red_circle);
                                        circle.setFillColor(Color.parseColor("#b30000"));
                                        circle.setStrokeColor(Color.parseColor("#b30000"));
                                        break;

                                }

                                // The marker also goes into allMarkers so the search view can find
                                // it; the circle is not tracked anywhere else.
                                map.getOverlays().add(marker);
                                map.getOverlayManager().add(circle);
                                allMarkers.add(marker);

                                //This is the intent to launch Level Forecast Map with station-specific variables
                                Intent myIntent = new Intent(Map_Level.this, Level_Forecast_Map_Image.class);
                                myIntent.putExtra("StationSelected", marker.getTitle());
                                myIntent.putExtra("River", River);
                                myIntent.putExtra("AffectedDistricts", AffectedDistricts);
                                myIntent.putExtra("State", State);

                                myIntent.putExtra("WIMS", WIMS);
                                myIntent.putExtra("ForecastMax", ForecastMax);
                                myIntent.putExtra("WL", WL);
                                myIntent.putExtra("DL", DL);
                                myIntent.putExtra("HFL", HFL);
                                myIntent.putExtra("FloodCondition", FloodCondition);
                                myIntent.putExtra("trend1",trend1);
                                myIntent.putExtra("trend2",trend2);
                                myIntent.putExtra("TrendValue",TrendValue);

                                // The lambda's marker parameter shadows the field, so the title
                                // recorded is that of the tapped marker; returning true marks the
                                // tap as handled.
                                marker.setOnMarkerClickListener((marker, mapView) -> {
                                    StationSelected = marker.getTitle();
                                    startActivity(myIntent);
                                    return true;
                                });
                                // Tapping inside the station's circle launches the same intent as
                                // tapping its marker.
                                circle.setOnClickListener((polygon, mapView, eventPos) -> {
                                    StationSelected = marker.getTitle();
                                    startActivity(myIntent);
                                    return true;
                                });
                                // Redraws after each station, so markers show up one at a time as
                                // the loop runs.
                                map.invalidate();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(Map_Level.this, getString(R.string.ParseError), Toast.LENGTH_SHORT).show();
                    }
                });

        // Adding the request starts it on Volley's threads; this method returns at once, without
        // waiting for the response.
        queue.add(request);

    }

    //This code block uses the JSONObject getter method to pick value of each attribute
    private void parseJson_Hindi(RequestQueue queue) {
        JsonArrayRequest request = new JsonArrayRequest
                (Request.Method.GET, jsonUrl_Level_Hindi, null, new Response.Listener<JSONArray>() {

                    @Override
                    public void onResponse(JSONArray response) {
                        // As in the English handler, a bad element is logged and skipped while the
                        // loop goes on to the next one.
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                JSONObject jsonObject = response.getJSONObject(i);

                                title = jsonObject.getString("modified_title");
                                River = jsonObject.getString("River");
                                AffectedDistricts = jsonObject.getString("District");
                                State = jsonObject.getString("State");
                                trend1=jsonObject.getString("trend1");
                                trend2=jsonObject.getString("trend2");

                                Latitude = jsonObject.getDouble("Latitude");
                                Longitude = jsonObject.getDouble("Longitude");
                                WL = jsonObject.getDouble("WL");
                                DL = jsonObject.getDouble("DL");
                                HFL = jsonObject.getDouble("HFL");
                                WIMS = jsonObject.getDouble("WIMS_Value");
                                TrendValue = jsonObject.getDouble("trend_value");
                                ForecastDay1 = jsonObject.getDouble("ForecastDay1");
                                ForecastDay2 = jsonObject.getDouble("ForecastDay2");
                                ForecastDay3 = jsonObject.getDouble("ForecastDay3");
                                ForecastDay4 = jsonObject.getDouble("ForecastDay4");
                                ForecastDay5 = jsonObject.getDouble("ForecastDay5");
                                ForecastDay6 = jsonObject.getDouble("ForecastDay6");
                                ForecastDay7 = jsonObject.getDouble("ForecastDay7");
                                ForecastMax = Math.max(ForecastDay1,
                                        Math.max(ForecastDay2,
                                        Math.max(ForecastDay3,
                                        Math.max(ForecastDay4,
                                        Math.max(ForecastDay5,
                                        Math.max(ForecastDay6, ForecastDay7))))));
                                FloodCondition = jsonObject.getString("condition_max_forecast_days");

                                //code block to create marker using attributes of individual station objects
                                marker = new Marker(map);
                                marker.setPosition(new GeoPoint(Latitude, Longitude));
                                marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER);
                                marker.setTitle(title);

                                //Create a circle polygon around the station
                                radius = 5000.0;
                                Polygon circle = new Polygon(map);
                                List<GeoPoint> circlePoints = Polygon.pointsAsCircle(new GeoPoint(Latitude, Longitude), radius);
                                circle.setPoints(circlePoints);
                                circle.setStrokeWidth(0);

                                // Condition values that are not one of these four English literals
                                // leave the marker with its default icon and the circle
                                // uncoloured.
                                switch (FloodCondition) {
                                    case "Normal":
                                        marker.setIcon(green_circle);
                                        circle.setFillColor(Color.parseColor("#298b28"));
                                        circle.setStrokeColor(Color.parseColor("#298b28"));
                                        break;

                                    case "Above Normal":
                                        marker.setIcon(yellow_circle);
                                        circle.setFillColor(Color.parseColor("#FFFF00"));
                                        circle.setStrokeColor(Color.parseColor("#FFFF00"));
                                        break;

                                    case "Severe":
                                        marker.setIcon(orange_circle);
                                        circle.setFillColor(Color.parseColor("#F67200"));
                                        circle.setStrokeColor(Color.parseColor("#F67200"));
                                        break;

                                    case "Extreme":
                                        marker.setIcon(red_circle);
                                        circle.setFillColor(Color.parseColor("#b30000"));
                                        circle.setStrokeColor(Color.parseColor("#b30000"));
                                        break;

                                }

                                map.getOverlays().add(marker);
                                map.getOverlayManager().add(circle);
                                allMarkers.add(marker);

                                //This is the intent to launch Level Forecast Map with station-specific variables
                                Intent myIntent = new Intent(Map_Level.this, Level_Forecast_Map_Image.class);
                                myIntent.putExtra("StationSelected", marker.getTitle());
                                myIntent.putExtra("River", River);
                                myIntent.putExtra("AffectedDistricts", AffectedDistricts);
                                myIntent.putExtra("State", State);

                                myIntent.putExtra("WIMS", WIMS);
                                myIntent.putExtra("ForecastMax", ForecastMax);
                                myIntent.putExtra("WL", WL);
                                myIntent.putExtra("DL", DL);
                                myIntent.putExtra("HFL", HFL);
                                myIntent.putExtra("FloodCondition", FloodCondition);
                                myIntent.putExtra("trend1",trend1);
                                myIntent.putExtra("trend2",trend2);
                                myIntent.putExtra("TrendValue",TrendValue);

                                // Returns true so the tap counts as handled, and opens this
                                // station's detail screen.
                                marker.setOnMarkerClickListener((marker, mapView) -> {
                                    StationSelected = marker.getTitle();
                                    startActivity(myIntent);
                                    return true;
                                });
                                circle.setOnClickListener((polygon, mapView, eventPos) -> {
                                    StationSelected = marker.getTitle();
                                    startActivity(myIntent);
                                    return true;
                                });
                                map.invalidate();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Uses the same localised error string as the English handler.
                        Toast.makeText(Map_Level.this, getString(R.string.ParseError), Toast.LENGTH_SHORT).show();
                    }
                });

        queue.add(request);

    }

    /**
     * Closes an open start drawer when the activity pauses, so a user who returns sees the map
     * rather than the menu.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * The connection, layout and location callbacks below have empty bodies, so those events leave
     * this screen unchanged.
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onFirstLayout(View v, int left, int top, int right, int bottom) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * Returning false tells the activity framework that touches no view consumed are not handled
     * here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Returning false reports a single tap at a map point as not handled, so it adds no behaviour
     * of its own.
     */
    @Override
    public boolean singleTapConfirmedHelper(GeoPoint geoPoint) {
        return false;
    }

    /**
     * Returning false likewise reports a long press at a map point as not handled.
     */
    @Override
    public boolean longPressHelper(GeoPoint geoPoint) {
        return false;
    }

}
