/*
 * Shows a map of flood-forecast stations. onCreate sets up an osmdroid map with an online tile
 * source, stacks bundled GeoJSON layers and a boundary on it, then uses Volley to fetch a JSON
 * array of stations in English or Hindi, chosen by a saved language setting. Each station becomes
 * a marker plus a 5 km circle colored by its flood condition, and tapping either opens a detail
 * screen through an intent that carries that station's readings. Every marker is also kept in
 * allMarkers, which the search box filters by title prefix to offer suggestions; picking a
 * suggestion zooms to that marker and flashes a ring for one second. The parse loop writes each
 * station into shared fields before building its marker, so per-station values must be copied into
 * the intent within the same iteration.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.cursoradapter.widget.CursorAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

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

/**
 * The location, API-client, map-event and first-layout callbacks below are all empty or return
 * false, so as written they add no behavior of their own.
 */
public class Map_Level_ffs extends MyBaseActivity implements GoogleApiClient.ConnectionCallbacks,
                                                             GoogleApiClient.OnConnectionFailedListener,
                                                             LocationListener,
                                                             MapEventsReceiver,
                                                             MapView.OnFirstLayoutListener {

    /**
     * Assigned in onCreate and then used by the overlays, the parse callbacks, the search zoom and
     * the extent button, so nothing may touch it before onCreate finds the view.
     */
    MapView map;
    private RequestQueue queue;
    /**
     * Both feed URLs go through DataServer.url. Only one of the two is requested per launch,
     * depending on the saved language.
     */
    String jsonUrl_Level_English = DataServer.url("https://aff.india-water.gov.in/FFS/FloodDayFFS.json");
    String jsonUrl_Level_Hindi = DataServer.url("https://aff.india-water.gov.in/FFS/FloodDayFFS_Hindi.json");
    Marker marker;
    Drawable red_circle, orange_circle, yellow_circle, green_circle;
    /**
     * These are fallback start values. onCreate replaces each one with the matching intent extra
     * when that extra is present.
     */
    Double defaultZoomLevel = 5.0;
    Double defaultLatitude = 23.50;
    Double defaultLongitude = 80.30;
    private ImageButton button_zoomtoextent;
    SearchView searchView;
    /**
     * Holds every marker built from the feed, in feed order. Search suggestions use positions in
     * this list as row ids, and title lookups return the first match in this order.
     */
    private List<Marker> allMarkers;
    private String LanguageSelectedforjson ;

    /**
     * These are scratch fields that each parsed station overwrites. After the loop they hold the
     * last station, or a partly parsed one if a JSONException hit midway, so click handlers must
     * not rely on them for their own station.
     */
    String title, River, AffectedDistricts, State, trend, ForecastDate1, FloodCondition, StationSelected;
    Double Latitude, Longitude, WL, DL, HFL, WIMS, ForecastDay1;
    /**
     * Set to 5000 metres for each station just before its circle is built.
     */
    private Double radius;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base activity must be created first because the inflated layout is added into its
        // drawer.
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View inflated = layoutInflater.inflate(R.layout.activity_map_level_ffs, null, false);
        // Index 0 places this screen's layout before the drawer's existing children.
        drawer.addView(inflated, 0);
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs",
                Context.MODE_PRIVATE);
        // The default is an empty string, so the equals checks later never see null. A missing
        // value matches neither language, and then no stations are loaded.
        LanguageSelectedforjson = sharedPreferences.getString("Current_Language","");


        // Last update day
        TextView textView_lastUpdateTime = findViewById(R.id.textView_lastUpdateTime);
        String url = DataServer.url("https://aff.india-water.gov.in/textdata/Lastupdate_FFSplot.txt");
        LastUpdateTime_retriever lastUpdateTimeRetriever = new LastUpdateTime_retriever(textView_lastUpdateTime);
        // The retriever is given the target TextView and the URL, and it fills in the last-update
        // text itself.
        lastUpdateTimeRetriever.retrieveTextFromUrl(url);


        Context ctx = getApplicationContext();
        // One icon per flood condition. The parse loops pick among these four, so they must be
        // loaded before any response arrives.
        green_circle = ContextCompat.getDrawable(ctx, R.drawable.green_circle);
        yellow_circle = ContextCompat.getDrawable(ctx, R.drawable.yellow_circle);
        orange_circle = ContextCompat.getDrawable(ctx, R.drawable.orange_circle);
        red_circle = ContextCompat.getDrawable(ctx, R.drawable.red_circle);
        final org.osmdroid.config.IConfigurationProvider conf = Configuration.getInstance();
        // Loads osmdroid settings from the app's default shared preferences before the cache
        // limits below are changed.
        conf.load(ctx, PreferenceManager.getDefaultSharedPreferences(ctx));


        map = findViewById(R.id.map);
        // Clearing the cache makes every tile come from the tile source set below, not from an
        // earlier run.
        map.getTileProvider().clearTileCache();  // no tiles are in cache from previous run
        // Caps how many tiles osmdroid keeps in memory, with an overshoot of 12 on top of that
        // cap.
        Configuration.getInstance().setCacheMapTileCount((short) 12); //Limits RAM usage
        Configuration.getInstance().setCacheMapTileOvershoot((short) 12);




        //Default XYZ Tile
        map.setTileSource(new OnlineTileSourceBase("",1 , 20, 512,
                ".png", new String[] { "https://a.tile.openstreetmap.org/" }) {
            // The anonymous source uses an empty name, zoom levels 1 to 20, 512-pixel tiles and a
            // .png ending, served from a single base URL.
            @Override
            public String getTileURLString(long pMapTileIndex) {
                // Builds a zoom/x/y path. For example, zoom 5, x 22 and y 13 give the base URL
                // plus "5/22/13.png".
                return getBaseUrl() + MapTileIndex.getZoom(pMapTileIndex) + "/" + MapTileIndex.getX(pMapTileIndex)
                        + "/" + MapTileIndex.getY(pMapTileIndex) + mImageFilenameEnding;
            }
        });



        // Extract values from the Intent
        defaultZoomLevel = getIntent().getDoubleExtra("zoomLevel", defaultZoomLevel);
        // getDoubleExtra returns the current field value when the extra is missing, so a caller
        // can override any subset. For example, passing only zoomLevel 8.0 keeps latitude 23.50
        // and longitude 80.30.
        defaultLatitude = getIntent().getDoubleExtra("latitude",  defaultLatitude);
        defaultLongitude = getIntent().getDoubleExtra("longitude", defaultLongitude);

        // Set up the map with the extracted values
        final IMapController mapController = map.getController();
        // startPoint is captured by the extent button below, so that button returns to the
        // intent-supplied centre, not a fixed one.
        GeoPoint startPoint = new GeoPoint(defaultLatitude, defaultLongitude);
        mapController.setZoom(defaultZoomLevel);
        mapController.setCenter(startPoint);
        map.setMultiTouchControls(true); // Ensure multitouch controls are enabled



        // The cast needs R.drawable.rect to resolve to a BitmapDrawable; any other drawable type
        // throws ClassCastException here. The bitmap serves only as each Style's icon.
        Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(ctx, R.drawable.rect)).getBitmap();

        // Style takes icon, line color, line width and fill color. A fill of 0 has zero alpha, so
        // the boundary draws as an outline only.
        Style boundarystyle            = new Style(bitmap, 0xFF663300, 3.0f, 0);
        // Rivers use the same color for line and fill, with a 70-pixel line width.
        Style rivers                   = new Style(bitmap, Color.parseColor("#A5D3FF"), 70.0f, Color.parseColor("#A5D3FF"));
        Style jkpoly                   = new Style(bitmap, Color.parseColor("#F2EFE9"), 50.0f, Color.parseColor("#F2EFE9"));
        Style green_poly               = new Style(bitmap, Color.parseColor("#BDDAB2"), 10.0f, Color.parseColor("#BDDAB2"));

        KmlDocument kmlDocument8 = new KmlDocument();
        // With the \A delimiter, Scanner returns the whole raw resource as one token. An empty
        // resource would make next() throw NoSuchElementException.
        kmlDocument8.parseGeoJSON(new Scanner(getResources().openRawResource(R.raw.polynamesremove1)).useDelimiter("\\A").next()); // Read the GeoJSON file
        // The cast relies on the root of a GeoJSON-built document producing a FolderOverlay.
        FolderOverlay kmlOverlay8 = (FolderOverlay)kmlDocument8.mKmlRoot.buildOverlay(map, jkpoly, null, kmlDocument8);
        // osmdroid draws overlays in list order, so each layer added here paints over the ones
        // added before it.
        map.getOverlays().add(kmlOverlay8);

        KmlDocument kmlDocument9 = new KmlDocument();
        kmlDocument9.parseGeoJSON(new Scanner(getResources().openRawResource(R.raw.polynamesremove2)).useDelimiter("\\A").next()); // Read the GeoJSON file
        FolderOverlay kmlOverlay9 = (FolderOverlay)kmlDocument9.mKmlRoot.buildOverlay(map, jkpoly, null, kmlDocument9);
        map.getOverlays().add(kmlOverlay9);


        KmlDocument kmlDocument1 = new KmlDocument();
        kmlDocument1.parseGeoJSON(new Scanner(getResources().openRawResource(R.raw.jkremove0)).useDelimiter("\\A").next()); // Read the GeoJSON file
        // Same pattern as above, styled as rivers.
        FolderOverlay kmlOverlay1 = (FolderOverlay)kmlDocument1.mKmlRoot.buildOverlay(map, rivers, null, kmlDocument1);
        map.getOverlays().add(kmlOverlay1);


        KmlDocument kmlDocument2 = new KmlDocument();
        kmlDocument2.parseGeoJSON(new Scanner(getResources().openRawResource(R.raw.jkremove1)).useDelimiter("\\A").next()); // Read the GeoJSON file
        FolderOverlay kmlOverlay2 = (FolderOverlay)kmlDocument2.mKmlRoot.buildOverlay(map, rivers, null, kmlDocument2);
        map.getOverlays().add(kmlOverlay2);

        KmlDocument kmlDocument3 = new KmlDocument();
        kmlDocument3.parseGeoJSON(new Scanner(getResources().openRawResource(R.raw.jkremove2)).useDelimiter("\\A").next()); // Read the GeoJSON file
        FolderOverlay kmlOverlay3 = (FolderOverlay)kmlDocument3.mKmlRoot.buildOverlay(map, jkpoly, null, kmlDocument3);
        map.getOverlays().add(kmlOverlay3);


        KmlDocument kmlDocument4 = new KmlDocument();
        kmlDocument4.parseGeoJSON(new Scanner(getResources().openRawResource(R.raw.jkremove3)).useDelimiter("\\A").next()); // Read the GeoJSON file
        // This layer alone uses the green_poly style.
        FolderOverlay kmlOverlay4 = (FolderOverlay)kmlDocument4.mKmlRoot.buildOverlay(map, green_poly, null, kmlDocument4);
        map.getOverlays().add(kmlOverlay4);


        KmlDocument kmlDocument5 = new KmlDocument();
        kmlDocument5.parseGeoJSON(new Scanner(getResources().openRawResource(R.raw.jkremove4)).useDelimiter("\\A").next()); // Read the GeoJSON file
        FolderOverlay kmlOverlay5 = (FolderOverlay)kmlDocument5.mKmlRoot.buildOverlay(map, jkpoly, null, kmlDocument5);
        map.getOverlays().add(kmlOverlay5);


        // Redraw now that all the background layers are in place.
        map.invalidate();



        //Adding the India Boundary as overlay
        KmlDocument kmlDocument0 = new KmlDocument();
        // The boundary is added after the filler layers, so its outline draws on top of them.
        // Markers added later draw on top of the boundary.
        kmlDocument0.parseGeoJSON(new Scanner(getResources().openRawResource(R.raw.indiaboundary)).useDelimiter("\\A").next()); // Read the GeoJSON file
        FolderOverlay kmlOverlay0 = (FolderOverlay)kmlDocument0.mKmlRoot.buildOverlay(map, boundarystyle, null, kmlDocument0);
        map.getOverlays().add(kmlOverlay0);



        // Zoom to default boundary Button
        button_zoomtoextent = findViewById(R.id.button_zoomtoextent);
        // Always returns to zoom 5 rather than defaultZoomLevel, centred on the start point
        // computed above.
        button_zoomtoextent.setOnClickListener(view -> {
            // Handle button click
            mapController.setZoom(5.000);
            mapController.setCenter(startPoint);
            map.setMultiTouchControls(true); // Ensure that multi-touch controls are enabled
            map.invalidate();
        });

        /*POINT MARKER PLOTING FROM JSON*/

        queue = Volley.newRequestQueue(this);
        // Only these two exact values start a request. The request runs asynchronously, so markers
        // appear after onCreate returns.
        if(LanguageSelectedforjson.equals("English")){
            parseJson_English(queue);
        }
        else if (LanguageSelectedforjson.equals("Hindi")) {
            parseJson_Hindi(queue);
        }

        // At this point the map holds only the background layers, because the station response has
        // not been handled yet.
        map.invalidate();




        //-----------------------------------------------------------------------------------------------------------------------------

        // Initialize SearchView
        searchView = findViewById(R.id.searchView);
        // The hint is a fixed English string, whatever language is saved.
        searchView.setQueryHint("Search markers");
        // Create a list to hold all markers
        allMarkers = new ArrayList<>();

        // Set up the search listener
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning true marks the submit as handled, so the SearchView takes no default
            // action.
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Do nothing on submit
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Rebuilds the suggestion list on every keystroke, including when the text is
                // cleared.
                filterMarkers(newText);
                return true;
            }
        });

        // Only clicks act here; highlighting returns false and leaves the default handling in
        // place.
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                // This method is triggered when a suggestion is highlighted
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // This method is triggered when a suggestion is clicked
                CursorAdapter adapter = searchView.getSuggestionsAdapter();
                Cursor cursor = (Cursor) adapter.getItem(position);
                // Reads the title column that filterMarkers put into the cursor, and throws if
                // that column is absent.
                String selectedTitle = cursor.getString(cursor.getColumnIndexOrThrow("title"));

                // Find and zoom into the selected marker
                Marker selectedMarker = findMarkerByTitle(selectedTitle);
                // A title not found in allMarkers returns null, and then nothing is zoomed.
                if (selectedMarker != null) {
                    zoomAndHighlightMarker(selectedMarker);
                }

                // Close the search view and keyboard
                searchView.clearFocus();
                // Removing focus ends the search interaction; returning true stops the SearchView
                // from also putting the suggestion text into the query box.
                return true;
            }
        });

    }

    // Method to filter markers based on the search text
    private void filterMarkers(String query) {
        // Create a MatrixCursor to hold the filtered marker titles
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title"});

        // Iterate through the list of all markers
        for (int i = 0; i < allMarkers.size(); i++) {
            // Markers are checked in list order, and the row id is the marker's index in
            // allMarkers, which meets the _id column CursorAdapter requires.
            String title = allMarkers.get(i).getTitle();
            // Matches a case-insensitive prefix only. For example, query "pa" matches "Patna" but
            // not "Jaipur". An empty query matches every titled marker, because any string starts
            // with "".
            if (title != null && title.toLowerCase().startsWith(query.toLowerCase())) {
                cursor.addRow(new Object[]{i, title});
            }
        }

        // Create a CursorAdapter to bind the cursor to the SearchView suggestions
        MarkerCursorAdapter adapter = new MarkerCursorAdapter(this, cursor, 0);
        // A fresh adapter replaces the old one on each call, so suggestions always show the latest
        // query.
        searchView.setSuggestionsAdapter(adapter);
    }

    // Method to find a marker by its title
    private Marker findMarkerByTitle(String title) {
        // Returns the first marker whose title equals the given one exactly, case included. With
        // duplicate titles, later markers are never found.
        for (Marker marker : allMarkers) {
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        // Null means no marker has this title; the caller checks for it.
        return null;
    }

    // Method to zoom into the marker and highlight it with a circle
    private void zoomAndHighlightMarker(Marker marker) {
        // Uses the map's current controller rather than the one captured in onCreate; both control
        // the same map.
        IMapController mapController = map.getController();
        GeoPoint markerPosition = marker.getPosition();

        // Zoom into the marker
        mapController.setZoom(10.0);
        // Zoom 10 is set before centring, so the view lands on the marker at the new zoom level.
        mapController.setCenter(markerPosition);

        // Create an outlined circle around the marker
        Polygon highlightCircle = new Polygon(map);
        // Same 5000 m radius as the station circles, so the ring lines up with the colored area
        // around the marker.
        double radius = 5000; // meters
        highlightCircle.setPoints(Polygon.pointsAsCircle(markerPosition, radius));
        // A transparent fill with an 8-pixel stroke leaves only an outline on top of the station's
        // colored circle.
        highlightCircle.setFillColor(Color.TRANSPARENT);
        highlightCircle.setStrokeWidth(8f);

        // Add the circle to the map
        map.getOverlayManager().add(highlightCircle);
        map.invalidate();

        // Remove the circle after 1 second
        new Handler().postDelayed(() -> {
            // A Handler created without a Looper uses the current thread's looper, here the main
            // thread, so the removal and redraw run on the UI thread after 1000 ms.
            map.getOverlayManager().remove(highlightCircle);
            map.invalidate();
        }, 1000); // 1000 milliseconds = 1 second
    }





    //----------------------------------------------------------------------------------------------------------------------------------------





    //for English

    private void parseJson_English(RequestQueue queue) {
        // The listener parses the whole array. Volley calls it on the main thread, so map and
        // allMarkers are changed from the UI thread.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, jsonUrl_Level_English, null, response -> {
            for (int i = 0; i < response.length(); i++) {
                // Each element has its own try, so a bad element skips only that station and the
                // loop continues with the next one.
                try {
                    //getting json object from the json array
                    JSONObject jsonObject = response.getJSONObject(i);
                    //fetching the data from json object and storing into fields
                    title = jsonObject.getString("modified_title");
                    // getString and getDouble throw JSONException when a key is missing or is not
                    // convertible, which skips the rest of this station.
                    River = jsonObject.getString("River");
                    AffectedDistricts = jsonObject.getString("District");
                    State =  jsonObject.getString("State");
                    trend =  jsonObject.getString("trend");
                    Latitude = jsonObject.getDouble("Latitude");
                    Longitude = jsonObject.getDouble("Longitude");

                    WL = jsonObject.getDouble("WL");
                    DL = jsonObject.getDouble("DL");
                    HFL = jsonObject.getDouble("HFL");
                    WIMS = jsonObject.getDouble("WIMS_Value");
                    ForecastDay1 = jsonObject.getDouble("ForecastDay1");
                    ForecastDate1 = jsonObject.getString("ForecastDate1");
                    // FloodCondition must exactly equal one of the four case labels below to
                    // choose an icon and a color.
                    FloodCondition = jsonObject.getString("FloodCondition");


                    //putting data to marker

                    marker = new Marker(map);
                    // The marker and its circle use the same coordinates, so both mark the same
                    // spot.
                    marker.setPosition(new GeoPoint(Latitude, Longitude));
                    // Centring the anchor puts the middle of the circle icon over the coordinate.
                    marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER);
                    marker.setTitle(title);

                    //to show circle around markers
                    radius = 5000.00; // radius in meters
                    // A circle polygon is built in metres from the current Latitude and Longitude,
                    // so it covers a fixed ground area whatever the zoom.
                    Polygon circle = new Polygon(map); // Create a polygon
                    circle.setPoints(Polygon.pointsAsCircle(new GeoPoint(Latitude, Longitude), radius)); // Set the circle
                    circle.setStrokeWidth(0); // outline width
                    // There is no default case. An unmatched condition keeps osmdroid's default
                    // marker icon and the polygon's default colors.
                    switch (FloodCondition){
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

                    //adding marker to map
                    map.getOverlays().add(marker);
                    // getOverlayManager().add and getOverlays().add put items in the same overlay
                    // list, and the circle goes in after its marker.
                    map.getOverlayManager().add(circle);

                    //to add marker to allmaker list
                    allMarkers.add(marker);

                    // The intent is built now, while the fields hold this station's values. The
                    // extras keep those values, so later stations overwriting the fields do not
                    // change what this station's taps send.
                    Intent intent = new Intent(Map_Level_ffs.this, Level_Forecast_Map_Image_ffs.class);
                    intent.putExtra("StationSelected", marker.getTitle());
                    intent.putExtra("River", River);
                    intent.putExtra("AffectedDistricts", AffectedDistricts);
                    intent.putExtra("State", State);
                    intent.putExtra("trend", trend);
                    intent.putExtra("WIMS", WIMS);
                    intent.putExtra("ForecastDay1", ForecastDay1);
                    intent.putExtra("ForecastDate1", ForecastDate1);
                    intent.putExtra("WL", WL);
                    intent.putExtra("DL", DL);
                    intent.putExtra("HFL", HFL);

                    // The lambda uses the marker passed in, marker1, for the title; the next
                    // screen still reads its station from the intent's extras.
                    marker.setOnMarkerClickListener((marker1, mapView) -> {
                        StationSelected = marker1.getTitle();
                        startActivity(intent);
                        return true;
                    });
                    // Set the click listener for the circle
                    circle.setOnClickListener((polygon, mapView, eventPos) -> {
                        // Tapping the shaded circle opens the same per-station intent as tapping
                        // the marker.
                        StationSelected = marker.getTitle();
                        startActivity(intent);
                        return true;
                    });

                    // Redraws after each station, so markers appear one by one as the array is
                    // processed.
                    map.invalidate();

                } catch (JSONException e) {
                    // Failures are only logged, and the station is left out of the map and the
                    // search list.
                    e.printStackTrace();
                }
            }
        }, error -> {
            // Any network or parse failure of the whole request shows this short toast, and no
            // stations are added.
            Toast.makeText(Map_Level_ffs.this,"Unable to extract " +
                    "The Advisory Flood Forecast." +
                    " Please check your internet connection or try after sometime.", Toast.LENGTH_SHORT).show();

        });
        // Adding the request to the queue starts it; the listeners above run when it completes.
        queue.add(jsonArrayRequest);

    }

    //for hindi

    private void parseJson_Hindi(RequestQueue queue) {
        // Same flow as parseJson_English, with the Hindi feed URL and a Hindi error toast; the
        // same FloodCondition labels are matched.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, jsonUrl_Level_Hindi, null, response -> {
            for (int i = 0; i < response.length(); i++) {
                try {
                    //getting json object from the json array
                    JSONObject jsonObject = response.getJSONObject(i);
                    //fetching the data from json object and storing into fields
                    title = jsonObject.getString("modified_title");
                    River = jsonObject.getString("River");
                    AffectedDistricts = jsonObject.getString("District");
                    State =  jsonObject.getString("State");
                    trend =  jsonObject.getString("trend");
                    Latitude = jsonObject.getDouble("Latitude");
                    Longitude = jsonObject.getDouble("Longitude");

                    WL = jsonObject.getDouble("WL");
                    DL = jsonObject.getDouble("DL");
                    HFL = jsonObject.getDouble("HFL");
                    WIMS = jsonObject.getDouble("WIMS_Value");
                    ForecastDay1 = jsonObject.getDouble("ForecastDay1");
                    ForecastDate1 = jsonObject.getString("ForecastDate1");
                    FloodCondition = jsonObject.getString("FloodCondition");


                    //putting data to marker

                    marker = new Marker(map);
                    marker.setPosition(new GeoPoint(Latitude, Longitude));
                    marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER);
                    marker.setTitle(title);

                    //to show circle around markers
                    radius = 5000.00; // radius in meters
                    Polygon circle = new Polygon(map); // Create a polygon
                    circle.setPoints(Polygon.pointsAsCircle(new GeoPoint(Latitude, Longitude), radius)); // Set the circle
                    circle.setStrokeWidth(0); // outline width
                    // The condition labels here are the same as in the English parser, so the
                    // Hindi feed must use these exact values.
                    switch (FloodCondition){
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

                    //adding marker to map
                    map.getOverlays().add(marker);
                    map.getOverlayManager().add(circle);

                    //to add marker to allmaker list
                    allMarkers.add(marker);

                    // As in the English parser, the extras are taken from this station before the
                    // next element overwrites the fields.
                    Intent intent = new Intent(Map_Level_ffs.this, Level_Forecast_Map_Image_ffs.class);
                    intent.putExtra("StationSelected", marker.getTitle());
                    intent.putExtra("River", River);
                    intent.putExtra("AffectedDistricts", AffectedDistricts);
                    intent.putExtra("State", State);
                    intent.putExtra("trend", trend);
                    intent.putExtra("WIMS", WIMS);
                    intent.putExtra("ForecastDay1", ForecastDay1);
                    intent.putExtra("ForecastDate1", ForecastDate1);
                    intent.putExtra("WL", WL);
                    intent.putExtra("DL", DL);
                    intent.putExtra("HFL", HFL);

                    marker.setOnMarkerClickListener((marker1, mapView) -> {
                        StationSelected = marker1.getTitle();
                        startActivity(intent);
                        return true;
                    });
                    // Set the click listener for the circle
                    circle.setOnClickListener((polygon, mapView, eventPos) -> {
                        StationSelected = marker.getTitle();
                        startActivity(intent);
                        return true;
                    });

                    map.invalidate();

                } catch (JSONException e) {
                    // As above, a failed element is logged and skipped.
                    e.printStackTrace();
                }
            }
        }, error -> {
            // The same failure toast, written in Hindi.
            Toast.makeText(Map_Level_ffs.this,"सलाहकार बाढ़ पूर्वानुमान निकालने में असमर्थ। कृपया अपना " +
                    "इंटरनेट कनेक्शन जांचें या कुछ देर बाद प्रयास करें।", Toast.LENGTH_SHORT).show();

        });
        queue.add(jsonArrayRequest);

    }


    /**
     * Returning false leaves single taps unconsumed for other handlers.
     */
    @Override
    public boolean singleTapConfirmedHelper(GeoPoint geoPoint) {
        return false;
    }

    /**
     * Long presses are likewise not consumed.
     */
    @Override
    public boolean longPressHelper(GeoPoint geoPoint) {
        return false;
    }

    /**
     * This has an empty body; no location update changes anything here.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * Empty callbacks: connecting, suspension and failure have no effect in this class.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Nothing waits on the first layout; the map is centred directly in onCreate.
     */
    @Override
    public void onFirstLayout(View v, int left, int top, int right, int bottom) {

    }

    /**
     * Returning false reports touches that reach the activity as unhandled; touches inside the map
     * view are handled by that view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing an open drawer on pause means the screen returns with the drawer shut.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }
}
