package in.gov.dorvolin;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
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

public class MainActivity extends MyBaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, MapEventsReceiver, MapView.OnFirstLayoutListener
{

    //Map (for all Layers)
    MapView map;

    //Google API client for location services
    private GoogleApiClient client;

    //Request Queue to access both Json
    private RequestQueue queue;

    // Double variables for all the values taken from Json "Home" which are to be used on Map for markers
    Double Latitude_home, Longitude_home;


    //Variables for all the values taken from Json "Home" which are to be used on Map for markers
    String title_home, FloodCondition_home;


    //Default values or initial values of current latitude and longitude before connecting to Google Services. -1.0 will translate to No Services
    Double Current_Latitude = -1.0, Current_Longitude = -1.0;

    //Variables to store the current language and language selected from the spinner
    String currentLang;
    private String LanguageSelected;
    /**
     * This holds "English" or "Hindi". It picks the advisory feed and speech engine and is saved
     * under "Current_Language" in "MyPrefs".
     */
    public String LanguageSelectedforjson;


    //TextView to show location
    private TextView TextView_Location;

    //Radius of the Earth in km, used for calculating distance
    public static final double RADIUS_OF_EARTH_KM = 6371;

    //Distances to be used in comparisons
    double distance, nearestDistance = Double.MAX_VALUE;

    //Name of the nearest station, initially empty
    String StationSelected = "";

    //Buttons In Menu
    private Button button_FC_nearLocation, button_FC_inState, button_chairman, button_disclamer, button_moreinfo;

    //Some UI components
    private ImageButton infoButton, button_mute, button_speaker, button_refresh, button_zoomtoextent;

    //Application context
    private Context ctx;

    //CALL BACK FOR SPEECH
    TextToSpeech_English textToSpeech_English;
    TextToSpeech_Hindi textToSpeech_Hindi;

    //List of permissions to request
    private final ArrayList<String> permissions = new ArrayList<>();

    //Permission callback
    private static final int ALL_PERMISSIONS_RESULT = 1111;

    //List of permissions that user has not given
    private final ArrayList<String> permissionsRejected = new ArrayList<>();

    //List of permissions that have to be taken access
    private ArrayList<String> permissionToRequest;

    //Interval between a series of location updates
    public static final long UPDATE_INTERVAL = 5000;

    //Variables required for Location
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private FusedLocationProviderClient fusedLocationProviderClient;

    //Fastest interval that could be accomodated while updating location
    public static final long FASTEST_INTERVAL = 5000;

    // Default language
    String currentLanguage = "en";

    //String which will store the initial string selected
    String[] lang_select;

    //Locale for language Drop Down
    Locale locale;

    //1st step of logic of Flood Advisory on Marker Click
    Double Latitude, Longitude, DL, WL, WIMS, HFL;

    //2nd step of logic of Flood Advisory on Marker Click
    String title, River, District, State, trend, FloodCondition;

    //3rd step of logic of Flood Advisory on Marker Click
    String FCText0, FCText1, FCText2, FCText3, FCText4;

    //4th & last step of logic of Flood Advisory on Marker Click
    String ForecastText;
    ProgressBar progressBar;
    private TextView textView_noStation;

    //Forecast for day 1:
    Double ForecastDay1;

    //Trend value
    Double TrendValue;

    //Marker to be drawn on click
    Marker marker;

    //All Drawables
    Drawable blueCircle, greenCircle, orange_circle, yellow_circle, red_circle;

    //Spinner for Language
    Spinner spinner_language;

    //Urls for both Hindi and English Json
    String jsonUrl_Level_English = DataServer.url("https://aff.india-water.gov.in/FFS/FloodDayFFS.json");
    String jsonUrl_Level_Hindi = DataServer.url("https://aff.india-water.gov.in/FFS/FloodDayFFS_Hindi.json");
    String jsonUrl_LevelHome = DataServer.url("https://aff.india-water.gov.in/FFS/FFS_Home.json");

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Inflate the activity layout instead of setContentView
        final LayoutInflater activityInflater = LayoutInflater.from(this);
        final View activityView = activityInflater.inflate(R.layout.activity_main, null, false);

        // Add the activity-specific view to the container
        drawer.addView(activityView, 0);

        progressBar = findViewById(R.id.progressBar);

        textView_noStation = findViewById(R.id.textView_noStation);

        //Call back for speech
        textToSpeech_English = new TextToSpeech_English(MainActivity.this);
        textToSpeech_Hindi = new TextToSpeech_Hindi(MainActivity.this);

        this.ctx = getApplicationContext();
        // osmdroid reads its settings from the default shared preferences, and this has to happen
        // before the tile provider and cache settings below are used.
        Configuration.getInstance().load(ctx, PreferenceManager.getDefaultSharedPreferences(ctx));

        map = findViewById(R.id.map);
        // Cached tiles are cleared on every create, so each launch fetches tiles again. The next
        // two lines set osmdroid's in-memory tile cache count and overshoot to 12.
        map.getTileProvider().clearTileCache();
        Configuration.getInstance().setCacheMapTileCount((short) 12);
        Configuration.getInstance().setCacheMapTileOvershoot((short) 12);
        OnlineTileSourceBase MAPNIK = new OnlineTileSourceBase("", 1, 20, 512, ".png",
                new String[]{"https://a.tile.openstreetmap.org/"}) {
            @Override
            public String getTileURLString(long pMapTileIndex)
            {
                return getBaseUrl() + MapTileIndex.getZoom(pMapTileIndex)
                        + "/" + MapTileIndex.getX(pMapTileIndex) + "/"
                        + MapTileIndex.getY(pMapTileIndex) + mImageFilenameEnding;
            }
        };
        map.setTileSource(MAPNIK);

        IMapController mapController = map.getController();
        // Zoom 5 around (25.50, 80.30) is the overview shown on start; the zoom-to-extent button
        // reuses both values.
        final GeoPoint startPoint = new GeoPoint(25.50, 80.30);
        mapController.setZoom(5d);

        mapController.setCenter(startPoint);
        map.setMultiTouchControls(true);

        //Queue Volley
        queue = Volley.newRequestQueue(this);

        //Parsing Json for Level Markers
        parseJson_English_LevelMarkersInBackground();

        map.invalidate();

        //Icon to be used as Current Location
        Drawable currentLocationIcon = ResourcesCompat.getDrawable(this.ctx.getResources(), R.drawable.blue1, null);

        //Polygon Icon
        BitmapDrawable bitmapDrawable = ((BitmapDrawable) ResourcesCompat.getDrawable(this.ctx.getResources(), R.drawable.rect, null));
        // The same bitmap is passed as the icon of every polygon Style below.
        Bitmap bitmap = bitmapDrawable.getBitmap();


        // Create multiple Drawable instances for each circle
        blueCircle = getResources().getDrawable(R.drawable.blue_circle);
        greenCircle = getResources().getDrawable(R.drawable.green_circle);

        yellow_circle = ContextCompat.getDrawable(this.ctx, R.drawable.yellow_circle);
        orange_circle = ContextCompat.getDrawable(this.ctx, R.drawable.orange_circle);
        red_circle = ContextCompat.getDrawable(this.ctx, R.drawable.red_circle);


        //Polygon India Boundary Style. Its basically how the polygon looks, the color intensity, iff filled, then color with which it is filled
        Style polygonStyle_boundary = new Style(bitmap, 0xff663300, 3f, 0);

        //Fill style for state polygons
        Style polygonStyle0 = new Style(bitmap, Color.parseColor("#A5D3FF"), 70f, Color.parseColor("#A5D3FF"));

        Style polygonStyle1 = new Style(bitmap, Color.parseColor("#F2EFE9"), 50f, Color.parseColor("#F2EFE9")); //Greyish

        //Fill style for state polygons
        Style polygonStyle3 = new Style(bitmap, Color.parseColor("#BDDAB2"), 10f, Color.parseColor("#BDDAB2"));


        //POLYGON NAMES

        KmlDocument kmlDocument_polynames1 = new KmlDocument();
        InputStream polynames1 = getResources().openRawResource(R.raw.polynamesremove1);

        // Open the raw resource file for reading
        Scanner scannerpolynames1 = new Scanner(polynames1);

        // Read the entire contents of the file into a single string
        // (\\A matches only the beginning of the input).
        scannerpolynames1.useDelimiter("\\A");
        // With the \A delimiter, next() returns the whole resource as one token. An empty resource
        // makes next() throw NoSuchElementException.
        String geoJsonpolynames1 = scannerpolynames1.next();


        // Parse the GeoJSON string into a KML document object
        kmlDocument_polynames1.parseGeoJSON(geoJsonpolynames1);
        // Each bundled GeoJSON resource becomes its own overlay folder. These are added before the
        // boundary and the markers, so they are drawn beneath both.
        FolderOverlay folderOverlaypolynames1 = (FolderOverlay) kmlDocument_polynames1.mKmlRoot.buildOverlay(map, polygonStyle1, null, kmlDocument_polynames1);

        // Adding the folder overlay to the map
        map.getOverlays().add(folderOverlaypolynames1);

        // Create a new KML document object
        KmlDocument kmlDocument_polynames2 = new KmlDocument();
        InputStream polynames2 = getResources().openRawResource(R.raw.polynamesremove2);

        // Open the raw resource file for reading
        Scanner scannerpolynames2 = new Scanner(polynames2);

        // Read the entire contents of the file into a single string
        // (\\A matches only the beginning of the input).
        scannerpolynames2.useDelimiter("\\A");
        String geoJsonpolynames2 = scannerpolynames2.next();


        // Parse the GeoJSON string into a KML document object
        kmlDocument_polynames2.parseGeoJSON(geoJsonpolynames2);
        FolderOverlay folderOverlaypolynames2 = (FolderOverlay) kmlDocument_polynames2.mKmlRoot.buildOverlay(map, polygonStyle1, null, kmlDocument_polynames2);

        // Adding the folder overlay to the map
        map.getOverlays().add(folderOverlaypolynames2);


        //JK POLYGON

        // Create a new KML document object for jk_0
        KmlDocument kmlDocument_jk_0 = new KmlDocument();
        InputStream jk_0 = getResources().openRawResource(R.raw.jkremove0);

        // Open the raw resource file for reading
        Scanner scanner_jk_0 = new Scanner(jk_0);

        // Read the entire contents of the file into a single string
        // (\\A matches only the beginning of the input).
        scanner_jk_0.useDelimiter("\\A");
        String geoJson_kmlDocument_jk_0 = scanner_jk_0.next();


        // Parse the GeoJSON string into a KML document object
        kmlDocument_jk_0.parseGeoJSON(geoJson_kmlDocument_jk_0);
        // jk_0 and jk_1 use the blue style, jk_2 and jk_4 the grey style and jk_3 the green style.
        // Each layer's look is chosen here, not in the resource.
        FolderOverlay folderOverlay_jk_0 = (FolderOverlay) kmlDocument_jk_0.mKmlRoot.buildOverlay(map, polygonStyle0, null, kmlDocument_jk_0);

        // Adding the folder overlay to the map
        map.getOverlays().add(folderOverlay_jk_0);


        // Create a new KML document object for jk_1
        KmlDocument kmlDocument_jk_1 = new KmlDocument();
        InputStream jk_1 = getResources().openRawResource(R.raw.jkremove1);

        // Open the raw resource file for reading
        Scanner scanner_jk_1 = new Scanner(jk_1);

        // Read the entire contents of the file into a single string
        // (\\A matches only the beginning of the input).
        scanner_jk_1.useDelimiter("\\A");
        String geoJson_kmlDocument_jk_1 = scanner_jk_1.next();


        // Parse the GeoJSON string into a KML document object
        kmlDocument_jk_1.parseGeoJSON(geoJson_kmlDocument_jk_1);
        FolderOverlay folderOverlay_jk_1 = (FolderOverlay) kmlDocument_jk_1.mKmlRoot.buildOverlay(map, polygonStyle0, null, kmlDocument_jk_1);

        // Adding the folder overlay to the map
        map.getOverlays().add(folderOverlay_jk_1);


        // Create a new KML document object for jk_2
        KmlDocument kmlDocument_jk_2 = new KmlDocument();
        InputStream jk_2 = getResources().openRawResource(R.raw.jkremove2);

        // Open the raw resource file for reading
        Scanner scanner_jk_2 = new Scanner(jk_2);

        // Read the entire contents of the file into a single string
        // (\\A matches only the beginning of the input).
        scanner_jk_2.useDelimiter("\\A");
        String geoJson_kmlDocument_jk_2 = scanner_jk_2.next();


        // Parse the GeoJSON string into a KML document object
        kmlDocument_jk_2.parseGeoJSON(geoJson_kmlDocument_jk_2);
        FolderOverlay folderOverlay_jk_2 = (FolderOverlay) kmlDocument_jk_2.mKmlRoot.buildOverlay(map, polygonStyle1, null, kmlDocument_jk_2);

        // Adding the folder overlay to the map
        map.getOverlays().add(folderOverlay_jk_2);



        // Create a new KML document object for jk_3
        KmlDocument kmlDocument_jk_3 = new KmlDocument();
        InputStream jk_3 = getResources().openRawResource(R.raw.jkremove3);

        // Open the raw resource file for reading
        Scanner scanner_jk_3 = new Scanner(jk_3);

        // Read the entire contents of the file into a single string
        // (\\A matches only the beginning of the input).
        scanner_jk_3.useDelimiter("\\A");
        String geoJson_kmlDocument_jk_3 = scanner_jk_3.next();


        // Parse the GeoJSON string into a KML document object
        kmlDocument_jk_3.parseGeoJSON(geoJson_kmlDocument_jk_3);
        FolderOverlay folderOverlay_jk_3 = (FolderOverlay) kmlDocument_jk_3.mKmlRoot.buildOverlay(map, polygonStyle3, null, kmlDocument_jk_3);

        // Adding the folder overlay to the map
        map.getOverlays().add(folderOverlay_jk_3);



        // Create a new KML document object for jk_4
        KmlDocument kmlDocument_jk_4 = new KmlDocument();
        InputStream jk_4 = getResources().openRawResource(R.raw.jkremove4);

        // Open the raw resource file for reading
        Scanner scanner_jk_4 = new Scanner(jk_4);

        // Read the entire contents of the file into a single string
        // (\\A matches only the beginning of the input).
        scanner_jk_4.useDelimiter("\\A");
        String geoJson_kmlDocument_jk_4 = scanner_jk_4.next();


        // Parse the GeoJSON string into a KML document object
        kmlDocument_jk_4.parseGeoJSON(geoJson_kmlDocument_jk_4);
        FolderOverlay folderOverlay_jk_4 = (FolderOverlay) kmlDocument_jk_4.mKmlRoot.buildOverlay(map, polygonStyle1, null, kmlDocument_jk_4);

        // Adding the folder overlay to the map
        map.getOverlays().add(folderOverlay_jk_4);


        // Call invalidate() to refresh the map
        map.invalidate();


        //KML India Boundary

        new Thread(() -> {
            KmlDocument KMLDocument_Boundary = new KmlDocument();
            InputStream indiaboundary = getResources().openRawResource(R.raw.indiaboundary);

            // Open the raw resource file for reading
            Scanner scanner_Boundary = new Scanner(indiaboundary);

            // Read the entire contents of the file into a single string
            // (\\A matches only the beginning of the input).
            scanner_Boundary.useDelimiter("\\A");
            String geoJson_KMLDocument_Boundary = scanner_Boundary.next();


            // Parse the GeoJSON string into a KML document object
            KMLDocument_Boundary.parseGeoJSON(geoJson_KMLDocument_Boundary);
            FolderOverlay folderOverlay_KMLDocument_Boundary = (FolderOverlay) KMLDocument_Boundary.mKmlRoot.buildOverlay(map, polygonStyle_boundary, null, KMLDocument_Boundary);

            // Parsing runs off the main thread, but the overlay list is read while the map draws
            // on the UI thread. Only adding the layer and invalidating are posted back here.
            runOnUiThread(() -> {
                map.getOverlays().add(folderOverlay_KMLDocument_Boundary);
                map.invalidate(); // Invalidate the map after adding overlay
            });
        }).start();


        //KML India Boundary Ends

        map.invalidate();

        //Zoom to extent
        button_zoomtoextent = findViewById(R.id.button_zoomtoextent);

        // This returns to the same start point and zoom 5 used when the map is first shown.
        button_zoomtoextent.setOnClickListener(v -> {
            mapController.setZoom(5d);
            mapController.setCenter(startPoint);
            map.setMultiTouchControls(true);
            map.invalidate();
        });

        button_refresh = findViewById(R.id.button_refresh);
        // Refresh starts a fresh instance and finishes this one, so markers, layers and location
        // are all loaded again. The new instance's onResume hides its own progress bar.
        button_refresh.setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            Intent intent = new Intent(MainActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        });

        //LANGUAGE DROP DOWN LOGIC STARTS HERE

        //Getting the intent that called this activity
        Intent intent = getIntent();

        //Fetching the value of key-value pair
        currentLanguage = intent.getStringExtra(currentLang);
        spinner_language = findViewById(R.id.spinner_language);
        lang_select = getResources().getStringArray(R.array.lang_select);
        //Making a custom array adapter to style my spinner
        ArrayAdapter<String> adapter_lang = new ArrayAdapter<String>(this, R.layout.spinner_item_bold, lang_select)
        {
            public View getView(int position, View convertView, ViewGroup parent)
            {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setTextColor(Color.BLACK);
                return v;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent)
            {
                View v = super.getDropDownView(position, convertView, parent);
                ((TextView) v).setTextColor(Color.BLACK);
                return v;
            }
        };
        spinner_language.setAdapter(adapter_lang);

        spinner_language.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Entries are matched by their exact label text from R.array.lang_select, so
                // changing a label in the resources silently drops it from this switch. The
                // spinner also reports its initial selection when laid out. A real language calls
                // setLocale, which restarts this activity, so the entry shown first must be a
                // placeholder label, or the activity restarts again and again.
                LanguageSelected = parent.getItemAtPosition(position).toString();
                switch (LanguageSelected)
                {
                    case "English":
                        // English selected
                        progressBar.setVisibility(View.VISIBLE);
                        setLocale("en");
                        LanguageSelectedforjson = "English";
                        break;
                    case "हिंदी":
                        // Hindi selected
                        progressBar.setVisibility(View.VISIBLE);
                        setLocale("hi");
                        LanguageSelectedforjson = "Hindi";
                        break;
                    case "Select Language":
                        // Placeholder entry in English
                        LanguageSelectedforjson = "English";
                        break;
                    case "भाषा चुनें":
                        //Mimic Select Language here
                        LanguageSelectedforjson = "Hindi";
                        break;
                }

                // Save the current language to SharedPreferences
                SharedPreferences preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("Current_Language", LanguageSelectedforjson);
                editor.apply();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
        //INCASE YOU WISH TO ADD/MODIFY A NEW LANGUAGE, YOU CAN DO IT HERE

        //Forecast buttons: near current location and within a state

        button_FC_nearLocation = findViewById(R.id.button_FCnearLocation);
        button_FC_inState = findViewById(R.id.button_FCinState);

        button_FC_nearLocation.setOnClickListener(v ->
        {
            //Null Check. If any value of current latitude or longitude is found to be null,
            //Then it will show error message. So the following conditional checks can come in handy in case of
            // use of inaccurate value of current latitude and longitude
            if (Current_Latitude == null || Current_Longitude == null || Current_Latitude == -1.0 || Current_Longitude == -1.0)
            {
                //Creating an object of Alert Dialog to dosplay Error Message
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                //Message title
                builder.setTitle(getString(R.string.Message));
                //Error Message
                builder.setMessage(getString(R.string.LocationErroronMarkerClick));
                //Ok Button
                builder.setPositiveButton(getString(R.string.ok), (dialog, which) ->
                {
                });
                builder.create().show();

            }
            else
            {
                //Initially the map will be zoomed out to Level where we can get transparent view of all states and the stations on it.
                //when user clicks on a button, a polygon fits the current location of the user on the map and alerts generated on marker click are bound to current location

                //Current location as geopoint
                final GeoPoint currentlocationgeopoint = new GeoPoint(Current_Latitude, Current_Longitude);
                // Zoom 10 against the overview's 5 brings the 8 km circle into view around the
                // current position.
                mapController.setZoom(10d);
                mapController.setCenter(currentlocationgeopoint);

                //Polygon Drawn for Current Location, just for user to show etc
                Polygon polygoncurrentlocation = new Polygon(map);
                // The radius is in metres, so the circle is 8 km around the fix. The fill
                // #55FF0000 is ARGB with alpha 0x55 = 85 of 255, about 33% opaque red, and stroke
                // width 0 draws no outline.
                polygoncurrentlocation.setPoints(Polygon.pointsAsCircle(currentlocationgeopoint, 8000.0));
                polygoncurrentlocation.setFillColor(Color.parseColor("#55FF0000"));
                polygoncurrentlocation.setStrokeWidth(0f);
                // Each press adds a new circle and marker; ones from earlier presses stay on the
                // map.
                map.getOverlayManager().add(polygoncurrentlocation);

                //Marker for current location, just for the sake of user
                Marker markerforlocation = new Marker(map);
                markerforlocation.setPosition(currentlocationgeopoint);
                markerforlocation.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
                markerforlocation.setTitle("Current Location");
                markerforlocation.setIcon(currentLocationIcon);
                map.getOverlays().add(markerforlocation);
                map.invalidate();


                //Each search starts afresh from the current location
                nearestDistance = Double.MAX_VALUE;
                // The advisory text is produced only when the response arrives. A tap on the
                // location marker before then shows whatever ForecastText held earlier. Values
                // other than "English" and "Hindi" start no request.
                if (LanguageSelectedforjson.equals("English"))
                {
                    parseJson_EnglishInBackground();
                }
                else if (LanguageSelectedforjson.equals("Hindi"))
                {
                    parseJson_HindiInBackground();
                }

                Toast toastmarker1 = Toast.makeText(MainActivity.this, this.getString(R.string.Click_on_Marker_for_FC), Toast.LENGTH_LONG);
                toastmarker1.show();

                //Onclickmarker showing Flood Alert with the help of Dialog Builder
                markerforlocation.setOnMarkerClickListener((marker, mapView) ->
                {
                    //4th step of logic of Flood Advisory on Marker Click

                    if (LanguageSelectedforjson.equals("English"))
                    {
                        // The speaker button is visible only while sound is on (the mute button is
                        // then gone), so speech follows that state.
                        if (button_speaker.getVisibility() == View.VISIBLE)
                        {
                            textToSpeech_English.speak(ForecastText);
                        }
                    }
                    else if (LanguageSelectedforjson.equals("Hindi"))
                    {
                        if (button_speaker.getVisibility() == View.VISIBLE)
                        {
                            textToSpeech_Hindi.speak(ForecastText);
                        }
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

                    // Create a TextView for the title with custom text size
                    TextView titleTextView = new TextView(MainActivity.this);
                    titleTextView.setText(this.getString(R.string.AFF));
                    titleTextView.setGravity(Gravity.CENTER); // Center the title text
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18); // Set your desired text size in SP
                    titleTextView.setTypeface(Typeface.DEFAULT_BOLD); // Optionally, make the title bold
                    titleTextView.setTextColor(Color.BLACK);
                    titleTextView.setPadding(0, 10, 0, 5); // Adjust padding as needed

                    builder.setCustomTitle(titleTextView);

                    // Inflate a custom layout for the dialog content
                    LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                    View customView = inflater.inflate(R.layout.custom_dialog_layout, null);

                    // Find views in the custom layout (e.g., TextView for the message)
                    TextView messageTextView = customView.findViewById(R.id.dialogMessageTextView);

                    // Set the message for the dialog
                    messageTextView.setText(ForecastText);

                    // Set the custom view to the builder
                    builder.setView(customView);

                    // Set a positive button
                    builder.setPositiveButton(this.getString(R.string.ok), (dialog, which) ->
                    {

                        if (textToSpeech_English != null || textToSpeech_English.isSpeaking())
                        {
                            textToSpeech_English.stop();
                        }
                        if (textToSpeech_Hindi != null || textToSpeech_Hindi.isSpeaking())
                        {
                            textToSpeech_Hindi.stop();
                        }
                    });

                    // Create and show the dialog
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    return true;
                });
            }
        });
        button_FC_inState.setOnClickListener(v ->
        {
            Intent intent_fC_inState = new Intent(MainActivity.this, FC_inState.class);

            // Start the FC_inState activity
            startActivity(intent_fC_inState);
        });

        //Location
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        //Permission to be requested
        permissions.add(ACCESS_FINE_LOCATION);
        permissions.add(ACCESS_COARSE_LOCATION);

        //Lists of permission to be taken access by the user
        permissionToRequest = permissionToRequest(permissions);

        // Before API 23 permissions are granted at install, and hasPermission reports them as
        // held, so nothing is requested there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (permissionToRequest.size() > 0)
            {
                requestPermissions(permissionToRequest.toArray(new String[0]), ALL_PERMISSIONS_RESULT);
            }
        }

        //Locations from the platform reach onLocationChanged
        if (permissionToRequest.isEmpty())
        {
            ((LocationManager) getSystemService(LOCATION_SERVICE)).requestLocationUpdates(LocationManager.GPS_PROVIDER, UPDATE_INTERVAL, 0, this);
        }


        // The client is only built here; it is connected in onStart, which runs after onCreate,
        // and again after permissions are granted.
        client = new GoogleApiClient.Builder(this)
                .addApi(com.google.android.gms.location.LocationServices.API)
                .addOnConnectionFailedListener(this)
                .addConnectionCallbacks(this).build();

        //Text view to show current location reading
        TextView_Location = findViewById(R.id.textView_location);

        //Speaker declaration
        button_speaker = findViewById(R.id.button_speaker);

        //On click logic for mute
        button_mute = findViewById(R.id.button_mute);
        // The mute button shows while sound is off. The speaker handler shut the engine down, so a
        // new instance is made for the current language rather than reusing the old one.
        button_mute.setOnClickListener(v ->
        {
            if (LanguageSelectedforjson.equals("English"))
            {
                textToSpeech_English = new TextToSpeech_English(MainActivity.this);
            }
            if (LanguageSelectedforjson.equals("Hindi"))
            {
                textToSpeech_Hindi = new TextToSpeech_Hindi(MainActivity.this);

            }
            //mutebutton becomes invisible, and speaker becomes visible
            button_mute.setVisibility(View.GONE);
            button_speaker.setVisibility(View.VISIBLE);
        });

        //On click logic for speaker or mute button
        button_speaker.setOnClickListener(v ->
        {

            // Only the engine for the current language is stopped and shut down. The other one
            // keeps its state until onPause, onStop or onDestroy.
            if (LanguageSelectedforjson.equals("English"))
            {
                textToSpeech_English.stop();
                textToSpeech_English.shutdown();
            }
            if (LanguageSelectedforjson.equals("Hindi"))
            {
                textToSpeech_Hindi.stop();
                textToSpeech_Hindi.shutdown();
            }
            //Mutebutton becomes visible and speaker button becomes invisible
            button_mute.setVisibility(View.VISIBLE);
            button_speaker.setVisibility(View.GONE);
        });

        //Disclaimer on click listener
        button_disclamer = findViewById(R.id.button_disclamer);
        button_disclamer.setOnClickListener(v ->
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

            // Create a TextView for the title with custom text size
            TextView titleTextView = new TextView(MainActivity.this);
            titleTextView.setText(this.getString(R.string.disclamer));
            titleTextView.setGravity(Gravity.CENTER); // Center the title text
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18); // Set your desired text size in SP
            titleTextView.setTypeface(Typeface.DEFAULT_BOLD); // Optionally, make the title bold
            titleTextView.setTextColor(Color.BLACK);
            titleTextView.setPadding(0, 10, 0, 5); // Adjust padding as needed

            builder.setCustomTitle(titleTextView);

            // Inflate a custom layout for the dialog content
            LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
            View customView = inflater.inflate(R.layout.custom_dialog_layout, null);

            // Find views in the custom layout (e.g., TextView for the message)
            TextView messageTextView = customView.findViewById(R.id.dialogMessageTextView);

            // Set the message for the dialog
            messageTextView.setText(R.string.disclamer_text);

            // Set the custom view to the builder
            builder.setView(customView);

            // Set a positive button
            builder.setPositiveButton(this.getString(R.string.ok), (dialog, which) ->
            {
            });

            // Create and show the dialog
            AlertDialog dialog = builder.create();
            dialog.show();
        });

        //Chairman button on click listener
        button_chairman = findViewById(R.id.button_chairman);
        button_chairman.setOnClickListener(v ->
        {
            progressBar.setVisibility(View.VISIBLE);
            Intent intent_chairman = new Intent(MainActivity.this, Chairman_Message.class);

            // Start the Chairman_Message activity
            startActivity(intent_chairman);
        });

        //Information Button for Flood Sectors
        infoButton = findViewById(R.id.infoButton);
        infoButton.setOnClickListener(v ->
        {
            //Creating an object of Alert Dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

            // Create a TextView for the title with custom text size
            TextView titleTextView = new TextView(this);
            titleTextView.setText(this.getString(R.string.FloodSituations));
            titleTextView.setGravity(Gravity.CENTER); // Center the title text
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18); // Set your desired text size in SP
            titleTextView.setTypeface(Typeface.DEFAULT_BOLD); // Optionally, make the title bold
            titleTextView.setTextColor(Color.BLACK);
            titleTextView.setPadding(0, 10, 0, 5); // Adjust padding as needed

            builder.setCustomTitle(titleTextView);

            // Inflate a custom layout for the dialog content
            LayoutInflater inflater = LayoutInflater.from(this);
            View customView = inflater.inflate(R.layout.custom_dialog_layout, null);

            // Find views in the custom layout (e.g., TextView for the message)
            TextView messageTextView = customView.findViewById(R.id.dialogMessageTextView);

            // Set the message for the dialog
            messageTextView.setText(this.getString(R.string.FloodSituationsText));

            // Set the custom view to the builder
            builder.setView(customView);

            // Set a positive button
            builder.setPositiveButton(this.getString(R.string.ok), (dialog, which) ->
            {
            });

            // Create and show the dialog
            AlertDialog dialog = builder.create();
            dialog.show();
        });

        //More information button

        button_moreinfo = findViewById(R.id.button_moreinfo);
        button_moreinfo.setOnClickListener(v ->
        {
            //Creating an object of Alert Dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

            // Create a TextView for the title with custom text size
            TextView titleTextView = new TextView(this);
            titleTextView.setText(this.getString(R.string.MoreInfo_Heading));
            titleTextView.setGravity(Gravity.CENTER); // Center the title text
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18); // Set your desired text size in SP
            titleTextView.setTypeface(Typeface.DEFAULT_BOLD); // Optionally, make the title bold
            titleTextView.setTextColor(Color.BLACK);
            titleTextView.setPadding(0, 10, 0, 5); // Adjust padding as needed

            builder.setCustomTitle(titleTextView);

            // Inflate a custom layout for the dialog content
            LayoutInflater inflater = LayoutInflater.from(this);
            View customView = inflater.inflate(R.layout.custom_dialog_layout, null);

            // Find views in the custom layout (e.g., TextView for the message)
            TextView messageTextView = customView.findViewById(R.id.dialogMessageTextView);

            // Set the message for the dialog
            messageTextView.setText(this.getString(R.string.MoreInfo_Text));

            // Set the custom view to the builder
            builder.setView(customView);

            // Set a positive button
            builder.setPositiveButton(this.getString(R.string.ok), (dialog, which) ->
            {
            });

            // Create and show the dialog
            AlertDialog dialog = builder.create();
            dialog.show();
        });
    }

    /**
     * Returning false leaves taps on the map to other handlers.
     */
    @Override
    public boolean singleTapConfirmedHelper(GeoPoint p)
    {
        return false;
    }

    @Override
    public boolean longPressHelper(GeoPoint p)
    {
        return false;
    }

    @Override
    public void onFirstLayout(View view, int left, int top, int right, int bottom)
    {
    }

    /**
     * Only touches that no view consumed reach here; returning false leaves them unhandled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return false;
    }

    //Check if any permission is rejected or not

    private ArrayList<String> permissionToRequest(ArrayList<String> wantedPermissions)
    {
        ArrayList<String> result = new ArrayList<>();

        for (String perm : wantedPermissions)
        {
            if (!hasPermission(perm))
            {
                result.add(perm);
            }
        }

        return result;
    }

    //Check for Google Play Services

    private void checkPlayServices()
    {

        // This runs on every onPostResume, so the status toast appears each time the screen
        // returns. Cancelling the error dialog finishes this activity. The result code doubles as
        // the dialog's request code.
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);

        if (resultCode != ConnectionResult.SUCCESS)
        {
            GoogleApiAvailability.getInstance().getErrorDialog(this, resultCode, resultCode, new DialogInterface.OnCancelListener()
            {

                @Override
                public void onCancel(DialogInterface dialog)
                {
                    Toast.makeText(MainActivity.this, "No services", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }).show();
        }
        else
        {
            Toast.makeText(MainActivity.this, "Location Services running", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean hasPermission(String perm)
    {
        // Below API 23 every permission counts as granted, because runtime checks do not exist
        // there.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || (checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    protected void onPostResume()
    {
        super.onPostResume();
        checkPlayServices();
    }

    //Map and Location onResume
    @Override
    public void onResume()
    {
        super.onResume();
        map.onResume();
        // This hides the progress bar that refresh, language change and the chairman button show
        // before leaving this screen.
        progressBar.setVisibility(View.GONE);
    }

    //Map and Location onPause
    @Override
    protected void onPause()
    {
        super.onPause();
        map.onPause();
        // removeLocationUpdates is keyed by the callback object. locationCallback is null until
        // startLocationUpdates has run, which only happens from onConnected.
        if (client != null && client.isConnected())
        {
            //Until onConnected has run, no callback was registered
            if (locationCallback != null)
            {
                LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback);
            }
            client.disconnect();
        }
        if (textToSpeech_English != null || textToSpeech_English.isSpeaking())
        {
            textToSpeech_English.stop();
        }
        if (textToSpeech_Hindi != null || textToSpeech_Hindi.isSpeaking())
        {
            textToSpeech_Hindi.stop();
        }
        //Close navigation drawer
        if (drawer.isDrawerOpen(GravityCompat.START))
        {
            drawer.closeDrawer(GravityCompat.START);
        }

    }

    //Get instruction s on location change
    @Override
    public void onLocationChanged(Location location)
    {
        // A null location resets the -1.0 marker, which blocks the near-location search until the
        // next fix.
        if (location != null)
        {
            Current_Latitude = location.getLatitude();
            Current_Longitude = location.getLongitude();
            //Set text view
            TextView_Location.setText("Lat: " + location.getLatitude() + " Long: " + location.getLongitude());
        }
        else if (location == null)
        {
            Current_Latitude = -1.0;
            Current_Longitude = -1.0;
        }
    }

    @Override
    public void onConnected(Bundle bundle)
    {
        // At least one of fine or coarse location is required. Without either, neither the last
        // location nor updates are requested, and locationCallback stays null.
        if (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            return;
        }
        // getLastLocation can deliver null when no recent fix is stored; the else branch restores
        // the -1.0 marker so the near-location button stays blocked.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(MainActivity.this, location ->
        {
            //Check if location is empty or not

            if (location != null)
            {
                //Get Latitude and Longitude
                Current_Latitude = location.getLatitude();
                Current_Longitude = location.getLongitude();

                //Set text view
                TextView_Location.setText("Lat: " + location.getLatitude() + " Long: " + location.getLongitude());
            }
            else
            {
                // Handle the case where location is null
                // Set default latitude and longitude
                Current_Latitude = -1.0; // Default latitude
                Current_Longitude = -1.0; // Default longitude

                //Set text view
                TextView_Location.setText("Unable to access Current Location. Please check LocationPermissions.");
            }
        });
        startLocationUpdates();
    }


    //Location Updates

    private void startLocationUpdates()
    {
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL);
        // The fastest interval equals the interval (5000 ms), so fused updates come no more often
        // than every 5 s.
        locationRequest.setFastestInterval(FASTEST_INTERVAL);

        if (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            Toast toaster = Toast.makeText(this, "Unable to access Current Location. Please check Location Permissions.", Toast.LENGTH_LONG);
            toaster.show();
        }

        // With a null looper, results arrive on the calling thread's looper. This is called from
        // onConnected on the main thread, so the text view can be set directly in the callback.
        com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(locationRequest, locationCallback = new LocationCallback()
        {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability)
            {
                super.onLocationAvailability(locationAvailability);
            }

            @Override
            public void onLocationResult(LocationResult locationResult)
            {
                super.onLocationResult(locationResult);
                if (locationResult != null)
                {
                    // This callback only refreshes the text. Current_Latitude and
                    // Current_Longitude are set only by onLocationChanged (platform GPS) and by
                    // the last-known location in onConnected, so the near-location search never
                    // sees fused updates.
                    Location location = locationResult.getLastLocation();
                    TextView_Location.setText("Lat: " + location.getLatitude() + " Long: " + location.getLongitude());
                }
            }
        }, null);
    }

    @Override
    public void onConnectionSuspended(int i)
    {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult)
    {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode)
        {
            case ALL_PERMISSIONS_RESULT:
                // The list checked is the one built in onCreate. permissionsRejected is never
                // cleared, so every result adds the still-missing permissions again.
                for (String perms : permissionToRequest)
                {
                    if (!hasPermission(perms))
                    {
                        permissionsRejected.add(perms);
                    }
                }

                if (permissionsRejected.size() > 0)
                {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    {
                        // The rationale dialog appears only when the system says to show one.
                        // Otherwise a refusal ends here with no further request.
                        if (shouldShowRequestPermissionRationale(permissionsRejected.get(0)))
                        {
                            new AlertDialog.Builder(MainActivity.this).setMessage(this.getString(R.string.location_permission_mandatory)).setPositiveButton(this.getString(R.string.ok), (dialog, which) ->
                            {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                {
                                    requestPermissions(permissionsRejected.toArray(new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                }
                            }).setNegativeButton(this.getString(R.string.cancel), null).create().show();

                        }

                    }
                }
                else
                {
                    // Once everything is granted, the Google API client is connected, which leads
                    // to onConnected and fused updates, and the platform GPS listener is
                    // registered.
                    if (client != null)
                    {
                        client.connect();
                    }
                    ((LocationManager) getSystemService(LOCATION_SERVICE)).requestLocationUpdates(LocationManager.GPS_PROVIDER, UPDATE_INTERVAL, 0, this);
                }

                break;
        }
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        if (client != null)
        {
            client.connect();
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        client.disconnect();
        if (textToSpeech_English != null || textToSpeech_English.isSpeaking())
        {
            textToSpeech_English.stop();
        }
        if (textToSpeech_Hindi != null || textToSpeech_Hindi.isSpeaking())
        {
            textToSpeech_Hindi.stop();
        }
    }

    //Set preferred language
    private void setLocale(String localeCode)
    {
        Locale locale;///to hold the required locale

        // Only "en" and "hi" are accepted; any other code returns without changing the locale or
        // restarting.
        if (localeCode.equals("en"))
        {
            //Create an English locale
            locale = new Locale("en");
        }
        else if (localeCode.equals("hi"))
        {
            //Create a Hindi locale
            locale = new Locale("hi");
        }
        else
        {
            //Unsupported locale, do nothing
            return;
        }

        Resources resources = getResources();
        android.content.res.Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // This changes the locale of the app's Resources. Views already inflated keep their old
        // strings, which is why the activity is restarted just below.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        Intent refreshIntent = new Intent(this, MainActivity.class);
        startActivity(refreshIntent);
        finish();
    }


    //On back pressed, exits application
    public void onBackPressed()
    {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        // The process is ended after going to the home screen, so every field and cached tile in
        // memory is lost and the next launch starts from onCreate.
        System.exit(0);
    }


    //Haversine Distance

    public static double calculateDistance(double lat1, double lon1, double lat2, double lon2)
    {

        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);

        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);

        // This is the haversine great-circle distance in km. Worked example: from (0, 0) to (0,
        // 1), dLon is 0.017453 rad and a = sin²(0.0087266) = 7.615e-5. The central angle is
        // 2·atan2(0.0087266, 0.99996) = 0.017453, giving 6371 × 0.017453 ≈ 111.19 km.
        return RADIUS_OF_EARTH_KM * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // 1st step of logic for Flood Alert on Marker Click
    private void parseJson_EnglishInBackground()
    {
        // The thread only enqueues the request; it returns at once and the parsing happens later
        // on the main thread.
        new Thread(() -> {
            parseJson_English(queue);
        }).start();
    }

    // 2nd step of logic for Flood Alert on Marker Click
    private void parseJson_English(RequestQueue queue)
    {
        // The worker thread only enqueues this request. Volley runs the network call on its own
        // threads and calls both listeners on the main thread, so the shared fields and
        // ForecastText are written on the UI thread. Current_Latitude and Current_Longitude are
        // read when the response arrives, not when the button was pressed.
        JsonArrayRequest request0 = new JsonArrayRequest(Request.Method.GET, jsonUrl_Level_English, null, response ->
        {
            for (int i = 0; i < response.length(); i++)
            {
                try
                {
                    JSONObject jsonObject_markerFC = response.getJSONObject(i);
                    // A JSONException from any missing key skips the rest of this element only,
                    // because the try block is per element. Fields read before the failing key
                    // keep the new values, but the element is never compared by distance.
                    title = jsonObject_markerFC.getString("title");
                    River = jsonObject_markerFC.getString("River");
                    District = jsonObject_markerFC.getString("District");
                    State = jsonObject_markerFC.getString("State");
                    trend = jsonObject_markerFC.getString("trend");
                    WL = jsonObject_markerFC.getDouble("WL");
                    DL = jsonObject_markerFC.getDouble("DL");
                    HFL = jsonObject_markerFC.getDouble("HFL");
                    WIMS = jsonObject_markerFC.getDouble("WIMS_Value");
                    FloodCondition = jsonObject_markerFC.getString("current_condition");

                    Latitude = jsonObject_markerFC.getDouble("Latitude");
                    Longitude = jsonObject_markerFC.getDouble("Longitude");

                    //Find the distance between current location and the location obtained from the Json File
                    //Nearest distance and station checker
                    distance = calculateDistance(Current_Latitude, Current_Longitude, Latitude, Longitude);
                    // The comparison is strict, so when two stations are equally close the one
                    // earlier in the response wins. nearestDistance is reset to Double.MAX_VALUE
                    // before each search; without that reset, a station found from an earlier,
                    // closer position could never be replaced.
                    if (distance < nearestDistance)
                    {
                        nearestDistance = distance;
                        StationSelected = title;
                    }

                    //Flood Advisory Text
                    if (StationSelected.equals(title))
                    {
                        // WIMS is shown as the current level in metres. In the English text the
                        // trend sits in FCText1; in the Hindi text it sits in FCText0.
                        FCText0 = ("- ") + title + (" (District: ") + District + (") is the Flood Forecasting Station nearest to your location.\n");
                        FCText1 = ("- Current Water Level at  ") + title + (" is ") + WIMS + (" m. It has a ") + trend + (" trend.\n");
                        //Using String Switch
                        switch (FloodCondition)
                        {
                            // Conditional Check on basis of color depiction
                            case "Normal":
                                FCText3 = (" Current Water Level is below Warning Level.\n");
                                FCText4 = ("- So, there is no flood situation around ") + title + (".");
                                break;
                            case "Above Normal":
                                FCText3 = (" Current Water Level is above Warning Level but below Danger Level.\n");
                                FCText4 = ("- So, there is low chance of flood around ") + title + (". However, it is advised to keep a watch until the Water Level goes below the Warning Level.");
                                break;
                            case "Severe":
                                FCText3 = (" Current Water Level is above Danger Level but below Highest Flood Level.\n");
                                FCText4 = ("- So, there is a chance of flooding around ") + title + (". Do not go near the river. Be careful. Keep on checking Flood Situation on the App.");
                                break;
                            case "Extreme":
                                FCText3 = (" Current Water Level is above the Highest Flood Level.\n");
                                FCText4 = ("- So, there is a chance of high flooding around ") + title + (". Move away from the river banks. Be careful. Keep on checking Flood Situation on the App.");
                                break;
                        }
                        // FCText2 is not part of the message. Each FCText3 begins with a space and
                        // FCText1 ends with a newline, which gives the line layout of the dialog.
                        ForecastText = FCText0 + FCText1 + FCText3 + FCText4;
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

        }, error -> Toast.makeText(MainActivity.this, "Unable to extract The Advisory Flood Forecast. Please check your internet connection or try after sometime.", Toast.LENGTH_SHORT).show());

        queue.add(request0);
    }

    // 1st step of logic for Flood Alert on Marker Click
    private void parseJson_HindiInBackground()
    {
        new Thread(() -> {
            parseJson_Hindi(queue);
        }).start();
    }

    private void parseJson_Hindi(RequestQueue queue)
    {
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, jsonUrl_Level_Hindi, null, response ->
        {
            for (int i = 0; i < response.length(); i++)
            {
                try
                {
                    JSONObject jsonObject = response.getJSONObject(i);
                    //Fetching values of objects
                    title = jsonObject.getString("title");
                    River = jsonObject.getString("River");
                    District = jsonObject.getString("District");
                    State = jsonObject.getString("State");
                    trend = jsonObject.getString("trend");
                    WL = jsonObject.getDouble("WL");
                    DL = jsonObject.getDouble("DL");
                    HFL = jsonObject.getDouble("HFL");
                    WIMS = jsonObject.getDouble("WIMS_Value");
                    FloodCondition = jsonObject.getString("current_condition");
                    Latitude = jsonObject.getDouble("Latitude");
                    Longitude = jsonObject.getDouble("Longitude");

                    //Find the distance between current location and the location obtained from the Json File
                    //Nearest distance and station checker
                    distance = calculateDistance(Current_Latitude, Current_Longitude, Latitude, Longitude);
                    if (distance < nearestDistance)
                    {
                        nearestDistance = distance;
                        StationSelected = title;
                    }
                    //Flood Advisory Text
                    if (StationSelected.equals(title))
                    {
                        FCText0 = ("- ") + title + (" (जिला: ") + District + (") आपके स्थान के निकटतम बाढ़ पूर्वानुमान स्टेशन है। इसका ट्रेंड ") + trend + (" है।\n");
                        FCText1 = ("- स्टेशन ") + title + " में वर्तमान जल स्तर " + WIMS + " मीटर है।\n";
                        //Using String Switch
                        switch (FloodCondition)
                        {
                            // Conditional Check on basis of color depiction
                            case "Normal":
                                FCText3 = " वर्तमान जल स्तर चेतावनी स्तर से नीचे है।\n";
                                FCText4 = "- इसलिए " + title + " के आस-पास बाढ़ की कोई स्थिति नहीं है।";
                                break;
                            case "Above Normal":
                                FCText3 = " वर्तमान जल स्तर चेतावनी स्तर से ऊपर है लेकिन खतरे के स्तर से नीचे है।\n";
                                FCText4 = "- इसलिए " + title + " के आस-पास बाढ़ की संभावना कम है। हालाँकि, यह सलाह दी जाती है कि जब तक जल स्तर चेतावनी स्तर से नीचे न चला जाए, तब तक बाढ़ की स्थिति पर नज़र रखें।";
                                break;
                            case "Severe":
                                FCText3 = " वर्तमान जल स्तर खतरे के स्तर से ऊपर है लेकिन उच्चतम बाढ़ स्तर से नीचे है।\n";
                                FCText4 = "- इसलिए " + title + " के आस-पास बाढ़ की संभावना है। नदी के पास न जाएं। सावधान रहें। ऐप पर बाढ़ की स्थिति चेक करते रहें।";
                                break;
                            case "Extreme":
                                FCText3 = " वर्तमान जल स्तर उच्चतम बाढ़ स्तर से ऊपर है।\n";
                                FCText4 = "- इसलिए " + title + " के आस-पास बाढ़ की संभावना ज़्यादा है। नदी तट से दूर हट जाएँ। सावधान रहें। ऐप पर बाढ़ की स्थिति चेक करते रहें।";
                                break;
                        }
                        ForecastText = FCText0 + FCText1 + FCText3 + FCText4;
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

        }, error -> Toast.makeText(MainActivity.this, "सलाहकार बाढ़ पूर्वानुमान निकालने में असमर्थ। कृपया अपना इंटरनेट कनेक्शन जांचें या कुछ देर बाद प्रयास करें।", Toast.LENGTH_SHORT).show());
        queue.add(request);
    }

    /**
     * As with the advisory requests, only the enqueue happens on this thread.
     */
    private void parseJson_English_LevelMarkersInBackground()
    {
        new Thread(() -> {
            parseJson_English_LevelMarkers(queue);
        }).start();
    }

    private void parseJson_English_LevelMarkers(RequestQueue queue)
    {
        JsonArrayRequest request0 = new JsonArrayRequest(Request.Method.GET, jsonUrl_LevelHome, null, response ->
        {
            for (int i = 0; i < response.length(); i++)
            {
                try
                {
                    JSONObject jsonObject_levelMarker = response.getJSONObject(i);

                    //Fetching values of objects
                    //Latitude and Longitude for geopoint
                    title_home = jsonObject_levelMarker.getString("modified_title");
                    Latitude_home = jsonObject_levelMarker.getDouble("Latitude");
                    Longitude_home = jsonObject_levelMarker.getDouble("Longitude");
                    FloodCondition_home = jsonObject_levelMarker.getString("FloodCondition");

                    // The marker field is replaced on every pass and ends up holding only the last
                    // marker; all markers stay reachable through the overlay list.
                    marker = new Marker(map);
                    marker.setPosition(new GeoPoint(Latitude_home, Longitude_home));
                    marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
                    marker.setTitle(title_home);
                    // The circle drawables are assigned later in onCreate than this fetch is
                    // started. Volley delivers responses on the main thread, which cannot run them
                    // until onCreate returns, so the drawables are set by the time this switch
                    // runs. Any condition other than "Extreme" or "Severe", including "Normal",
                    // gets the yellow circle, and every marker of a colour shares one Drawable
                    // instance.
                    switch (FloodCondition_home)
                    {
                        case "Extreme":
                            marker.setIcon(red_circle);
                            break;
                        case "Severe":
                            marker.setIcon(orange_circle);
                            break;
                        default:
                            marker.setIcon(yellow_circle);
                            break;
                    }
                    // Overlays draw in list order, later ones on top. The boundary layer is added
                    // from a worker thread and these markers are added when the response arrives,
                    // so which of them ends up drawn above the other depends on which finishes
                    // first.
                    map.getOverlays().add(marker);
                    map.invalidate();
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            // Only the last element's title is checked, and the notice shows when it is "-1". A
            // marker is still added for that element at its coordinates.
            if ("-1".equals(title_home))
            {
                textView_noStation.setVisibility(View.VISIBLE);
            }

        }, error -> Toast.makeText(MainActivity.this, this.getString(R.string.ParseError), Toast.LENGTH_SHORT).show());

        queue.add(request0);
    }

    protected void onDestroy()
    {
        super.onDestroy();
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);

        // Shut down the Text-To-Speech engine when the activity is destroyed
        if (textToSpeech_English != null || textToSpeech_English.isSpeaking())
        {
            textToSpeech_English.stop();
            textToSpeech_English.shutdown();
        }
        if (textToSpeech_Hindi != null || textToSpeech_Hindi.isSpeaking())
        {
            textToSpeech_Hindi.stop();
            textToSpeech_Hindi.shutdown();
        }
    }


}
