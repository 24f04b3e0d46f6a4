/*
 * Shows the current flood situation for one state picked from a spinner, in English or Hindi
 * according to a stored language preference. onCreate picks the JSON feed URL once from that
 * preference and fills the spinner. On each selection it normalizes the state name, sets map
 * coordinates for it and calls parseJson_State. That method fetches the whole JSON array with
 * Volley and finds the record whose State equals the normalized name. It writes that record's
 * message and three station lists into the text views. The message becomes a link that opens
 * Map_Level_ffs at the coordinates held in the shared target fields, so the selection step runs
 * before any record can be shown.
 */
package in.gov.dorvolin;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds its content by inflating a layout into the inherited drawer view instead of calling
 * setContentView.
 */
public class FC_inState extends MyBaseActivity{
    TextToSpeech_English textToSpeech_English;
    TextToSpeech_Hindi textToSpeech_Hindi;

    /**
     * Both feed addresses pass through DataServer.url when the activity object is created; only
     * one of them is later copied into jsonUrl_Level_WIMS.
     */
    String jsonUrl_Level_WIMS_English = DataServer.url("https://forecast.example/textdata/FloodDay_Current_Condition_Stats.json");
    String jsonUrl_Level_WIMS_Hindi = DataServer.url("https://forecast.example/textdata/FloodDay_Current_Condition_Stats_Hindi.json");
    /**
     * Set once in onCreate from the language preference and read by every request built in
     * parseJson_State.
     */
    String jsonUrl_Level_WIMS;


    /**
     * One Volley queue per activity, created in onCreate and passed to parseJson_State on each
     * spinner selection.
     */
    private RequestQueue queue;
    private TextView textview_current_msg,textview_StnAboveWL_WIMS,textview_StnAboveDL_WIMS,textview_StnAboveHFL_WIMS;
    /**
     * State holds the name from the record being examined in the loop; Message_Current holds the
     * message of the last record that matched.
     */
    String Message_Current, State;
    /**
     * Reset to null at the start of each response and filled only from a matching record, so the
     * text views end up empty when no record matches.
     */
    String StnAboveWL_WIMS, StnAboveDL_WIMS, StnAboveHFL_WIMS;
    private String LanguageSelectedforjson;


    /**
     * Spinner entries from R.array.StateList_WL; the position given to onItemSelected indexes
     * straight into this array.
     */
    String[] StateList;
    private Spinner spinner_StateList;
    /**
     * The normalized name that JSON records are compared against, which is not always the
     * spinner's text: for example "Delhi" is stored as "NCT of Delhi".
     */
    private String StateSelected;
    private ImageButton infoButton;

    /**
     * These three are written by the spinner listener and read by the link's click handler at
     * click time, not when the link is built, so a click uses the most recent selection.
     */
    Double targetZoomLevel; // Zoom level for the map
    Double targetLatitude;  // Latitude
    Double targetLongitude;  // Longitude

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing null as root with attachToRoot false means the XML root's layout params are not
        // applied; the view is then inserted as the first child of the drawer.
        View contentView =   LayoutInflater.from(this).inflate(R.layout.activity_fc_in_state, null,false);
        drawer.addView(contentView, 0);

        // An absent key gives an empty string, which matches neither language branch below.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        LanguageSelectedforjson = sharedPreferences.getString("Current_Language", "");

        // Initialize the info button; it shows an explanation of the flood situations
        infoButton = findViewById(R.id.infoButton);
        // The dialog uses a centered bold title view and a custom body layout; the OK button has
        // an empty handler, so pressing it only dismisses the dialog.
        infoButton.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            TextView titleView = new TextView(this);
            titleView.setText(getString(R.string.FloodSituations));
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(Color.BLACK);
            titleView.setPadding(0, 10, 0, 5);
            builder.setCustomTitle(titleView);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_dialog_layout, null);
            ((TextView) dialogView.findViewById(R.id.dialogMessageTextView)).setText(getString(R.string.FloodSituationsText));
            builder.setView(dialogView);
            builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {});
            builder.create().show();
        });


        // Both speech helpers are created here and shut down in onDestroy; this class makes no
        // other calls on them.
        textToSpeech_English = new TextToSpeech_English(FC_inState.this);
        textToSpeech_Hindi = new TextToSpeech_Hindi(FC_inState.this);
        queue = Volley.newRequestQueue(this);
        textview_current_msg = findViewById(R.id.textView_current_msg);
        textview_StnAboveWL_WIMS = findViewById(R.id.textview_StnAboveWL_WIMS);
        textview_StnAboveDL_WIMS = findViewById(R.id.textview_StnAboveDL_WIMS);
        textview_StnAboveHFL_WIMS = findViewById(R.id.textview_StnAboveHFL_WIMS);


        // Each language is accepted under either of two stored strings; the choice is made only
        // here, so a later change of preference reaches this screen only when it is created again.
        if (LanguageSelectedforjson.equals("English") || LanguageSelectedforjson.equals("\u0905\u0902\u0917\u094d\u0930\u0947\u091c\u093c\u0940")) {
            // English is selected
            jsonUrl_Level_WIMS = jsonUrl_Level_WIMS_English; //set localurl for English

        } else if (LanguageSelectedforjson.equals("Hindi") || LanguageSelectedforjson.equals("हिंदी")) {
            // Hindi is selected
            jsonUrl_Level_WIMS = jsonUrl_Level_WIMS_Hindi; //set localurl for Hindi

        }

        spinner_StateList = findViewById(R.id.spinner_StateList);
        StateList = getResources().getStringArray(R.array.StateList_WL);
        // The spinner shows the raw array strings; normalization to the feed's names happens only
        // after a selection.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, StateList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_StateList.setAdapter(adapter);

        // Android also reports the initial selection through this listener, so the first fetch
        // starts without user action; picking the already selected position again does not call
        // it.
        spinner_StateList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Code to handle item selection
                StateSelected = StateList[position];

                // Map the spinner names to the names used in the JSON data
                switch (StateSelected) {
                    // This first switch rewrites only the spinner names that differ from the
                    // feed's spelling; for example "Jammu and Kashmir" becomes "Jammu & Kashmir"
                    // and then matches the first case of the next switch. Names not listed pass
                    // through unchanged.
                    case "Jammu and Kashmir":
                        StateSelected = "Jammu & Kashmir";
                        break;
                    case "Daman and Diu":
                        StateSelected = "Daman & Diu";
                        break;
                    case "Delhi":
                        StateSelected = "NCT of Delhi";
                        break;
                    case "दिल्ली":
                        StateSelected = "दिल्ली की एन.सी.टी";
                        break;
                }

                // Each state has an English and a Hindi case, so both languages share one set of
                // coordinates; for example "Delhi" is first rewritten to "NCT of Delhi" and then
                // gets zoom 8.2 at 28.7, 77.10.
                switch (StateSelected){
                    case "Jammu & Kashmir":
                    case "जम्मू और कश्मीर":
                        targetZoomLevel = 7.0; // Zoom level for the map
                        targetLatitude = 33.28;  // Latitude
                        targetLongitude = 75.34; // Longitude
                        break;
                    case "Haryana":
                    case "हरयाणा":
                        targetZoomLevel = 7.3; // Zoom level for the map
                        targetLatitude = 29.06;  // Latitude
                        targetLongitude = 76.09; // Longitude
                        break;
                    case "NCT of Delhi":
                    case "दिल्ली की एन.सी.टी":
                        targetZoomLevel = 8.2; // Zoom level for the map
                        targetLatitude = 28.7;  // Latitude
                        targetLongitude = 77.10; // Longitude
                        break;
                    case "Uttar Pradesh":
                    case "उत्तर प्रदेश":
                        targetZoomLevel = 6.8; // Zoom level for the map
                        targetLatitude = 27.57;  // Latitude
                        targetLongitude = 80.10; // Longitude
                        break;
                    case "Bihar":
                    case "बिहार":
                        targetZoomLevel = 7.0; // Zoom level for the map
                        targetLatitude = 25.96;  // Latitude
                        targetLongitude = 85.27; // Longitude
                        break;
                    case "West Bengal":
                    case "पश्चिम बंगाल":
                        targetZoomLevel = 7.2; // Zoom level for the map
                        targetLatitude = 22.99;  // Latitude
                        targetLongitude = 87.56; // Longitude
                        break;
                    case "Odisha":
                    case "ओडिशा":
                        targetZoomLevel = 7.0; // Zoom level for the map
                        targetLatitude = 20.24;  // Latitude
                        targetLongitude = 84.27; // Longitude
                        break;
                    case "Andhra Pradesh":
                    case "आंध्र प्रदेश":
                        targetZoomLevel = 7.0; // Zoom level for the map
                        targetLatitude = 15.91;  // Latitude
                        targetLongitude = 79.74; // Longitude
                        break;
                    case "Telangana":
                    case "तेलंगाना":
                        targetZoomLevel = 7.2; // Zoom level for the map
                        targetLatitude = 18.11;  // Latitude
                        targetLongitude = 79.02; // Longitude
                        break;
                    case "Madhya Pradesh":
                    case "मध्य प्रदेश":
                        targetZoomLevel = 6.8; // Zoom level for the map
                        targetLatitude = 22.97;  // Latitude
                        targetLongitude = 78.66; // Longitude
                        break;
                    case "Chhattisgarh":
                    case "छत्तीसगढ":
                        targetZoomLevel = 7.2; // Zoom level for the map
                        targetLatitude = 21.28;  // Latitude
                        targetLongitude = 81.87; // Longitude
                        break;
                    case "Maharashtra":
                    case "महाराष्ट्र":
                        targetZoomLevel = 7.0; // Zoom level for the map
                        targetLatitude = 19.75;  // Latitude
                        targetLongitude = 75.71; // Longitude
                        break;
                    case "Gujarat":
                    case "गुजरात":
                        targetZoomLevel = 7.0; // Zoom level for the map
                        targetLatitude = 22.67;  // Latitude
                        targetLongitude = 71.57; // Longitude
                        break;
                    case "Assam":
                    case "असम":
                        targetZoomLevel = 6.8; // Zoom level for the map
                        targetLatitude = 26.20;  // Latitude
                        targetLongitude = 92.94; // Longitude
                        break;
                    case "Karnataka":
                    case "कर्नाटक":
                        targetZoomLevel = 7.2; // Zoom level for the map
                        targetLatitude = 15.32;  // Latitude
                        targetLongitude = 75.71; // Longitude
                        break;
                    case "Daman & Diu":
                    case "दमन और दीव":
                        targetZoomLevel = 7.5; // Zoom level for the map
                        targetLatitude = 20.4;  // Latitude
                        targetLongitude = 72.83; // Longitude
                        break;
                    case "Kerala":
                    case "केरल":
                        targetZoomLevel = 7.3; // Zoom level for the map
                        targetLatitude = 10.16;  // Latitude
                        targetLongitude = 76.64; // Longitude
                        break;
                    case "Rajasthan":
                    case "राजस्थान":
                        targetZoomLevel = 6.8; // Zoom level for the map
                        targetLatitude = 27.02;  // Latitude
                        targetLongitude = 74.22; // Longitude
                        break;
                    case "Tamil Nadu":
                    case "तमिलनाडु":
                        targetZoomLevel = 7.2; // Zoom level for the map
                        targetLatitude = 11.13;  // Latitude
                        targetLongitude = 78.66; // Longitude
                        break;
                    case "Tripura":
                    case "त्रिपुरा":
                        targetZoomLevel = 8.2; // Zoom level for the map
                        targetLatitude = 23.56;  // Latitude
                        targetLongitude = 91.68; // Longitude
                        break;
                    case "Jharkhand":
                    case "झारखंड":
                        targetZoomLevel = 7.2; // Zoom level for the map
                        targetLatitude = 23.69;  // Latitude
                        targetLongitude = 85.27; // Longitude
                        break;
                    case "Uttarakhand":
                    case "उत्तराखंड":
                        targetZoomLevel = 7.2; // Zoom level for the map
                        targetLatitude = 30.07;  // Latitude
                        targetLongitude = 79.02; // Longitude
                        break;
                    case "Arunachal Pradesh":
                    case "अरुणाचल प्रदेश":
                        targetZoomLevel = 6.8; // Zoom level for the map
                        targetLatitude = 28.22;  // Latitude
                        targetLongitude = 94.73; // Longitude
                        break;
                    case "Sikkim":
                    case "सिक्किम":
                        targetZoomLevel = 8.2; // Zoom level for the map
                        targetLatitude = 27.35;  // Latitude
                        targetLongitude = 88.32; // Longitude
                        break;
                    // Any name with no case here gets zoom 5.0 centred at 23.5, 80.30, even if the
                    // feed has a record for it.
                    default:
                        targetZoomLevel = 5.0; // Zoom level for the map
                        targetLatitude = 23.5;  // Latitude
                        targetLongitude = 80.30; // Longitude
                        break;
                }
                // Coordinates are set before the request is queued, and Volley delivers the
                // response later on the main thread, so the click handler already sees this
                // selection's values.
                parseJson_State(queue);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Code to handle no item selected
            }
        });

    }

    /**
     * Each call fetches the full array again with nothing cached; each response is matched against
     * StateSelected as it is when the response arrives, not as it was when the request was sent.
     */
    private void parseJson_State(RequestQueue queue) {
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, jsonUrl_Level_WIMS, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // A state without a record shows nothing of the state before
                        textview_current_msg.setText(null);
                        // Clearing first stops the previous state's message and lists from staying
                        // visible when the new state has no record.
                        StnAboveWL_WIMS = StnAboveDL_WIMS = StnAboveHFL_WIMS = null;
                        // Every record is checked with no early exit, so when several records
                        // share a state name the last one's values are the ones shown.
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                JSONObject station = response.getJSONObject(i);

                                // getString throws JSONException when a key is missing; the catch
                                // below skips only that record and the loop goes on with the next.
                                State = station.getString("State");

                                // Exact, case-sensitive comparison, so the feed must use the same
                                // spelling that the spinner listener produced.
                                if (State.equals(StateSelected)) {
                                    Message_Current = station.getString("Message");
                                    StnAboveWL_WIMS = station.getString("St_list_above_WL");
                                    StnAboveDL_WIMS = station.getString("St_list_above_DL");
                                    StnAboveHFL_WIMS = station.getString("St_list_above_HFL");
                                    // Make the whole message a link to the map of the selected state
                                    SpannableString spannableString = new SpannableString(Message_Current);
                                    // A new span is built for each matching record; its click
                                    // handler reads the target fields only when clicked.
                                    ClickableSpan clickableSpan = new ClickableSpan() {
                                        @Override
                                        public void onClick(@NonNull View widget) {
                                            // Passes the three target fields as extras named
                                            // zoomLevel, latitude and longitude to Map_Level_ffs.
                                            Intent detailsIntent = new Intent(FC_inState.this, Map_Level_ffs.class);
                                            detailsIntent.putExtra("zoomLevel", targetZoomLevel);
                                            detailsIntent.putExtra("latitude", targetLatitude);
                                            detailsIntent.putExtra("longitude", targetLongitude);
                                            FC_inState.this.startActivity(detailsIntent);
                                        }
                                    };
                                    // The span runs from index 0 to the message length, so the
                                    // whole text is the link; an empty message gives an empty span
                                    // and nothing clickable.
                                    spannableString.setSpan(clickableSpan, 0, Message_Current.length(),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    textview_current_msg.setText(spannableString);
                                    // Without LinkMovementMethod the TextView does not pass
                                    // touches to the ClickableSpan and the link would not respond.
                                    textview_current_msg.setMovementMethod(LinkMovementMethod.getInstance());

                                }
                            } catch (JSONException e) {
                                // A malformed record is only logged; the user gets no message
                                // about it.
                                e.printStackTrace();
                            }
                        }
                        // Runs after the loop so the views show either the matched lists or null,
                        // which clears them.
                        textview_StnAboveWL_WIMS.setText(StnAboveWL_WIMS);
                        textview_StnAboveDL_WIMS.setText(StnAboveDL_WIMS);
                        textview_StnAboveHFL_WIMS.setText(StnAboveHFL_WIMS);
                    }
                },
                new Response.ErrorListener() {
                    // On a network failure, or when the body cannot be parsed as a JSON array,
                    // only a fixed English toast appears and the views keep whatever they showed
                    // before.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Handle the error
                        Toast.makeText(FC_inState.this, "Unable to extract The Advisory Flood Forecast. Please check your internet connection or try after sometime.", Toast.LENGTH_SHORT).show();
                    }
                }
        );
        // Adding to the queue starts the request asynchronously; this method returns before any
        // response arrives.
        queue.add(jsonArrayRequest);
    }

    @Override
    protected void onDestroy() {
        // Shuts down both speech helpers created in onCreate; the Volley queue is left as it is.
        super.onDestroy();
        textToSpeech_English.shutdown();
        textToSpeech_Hindi.shutdown();
    }
}
