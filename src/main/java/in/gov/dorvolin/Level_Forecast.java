/*
 * Shows a flood forecast for a river gauging station that the user picks by state or by basin, in
 * English or Hindi according to the stored language. onCreate reads the language and starts one
 * Volley request whose response sorts every station title into per-state and per-basin lists.
 * Choosing a state or basin copies its list into the station spinner. Choosing a station sends a
 * second request, which fills the level views and builds ForecastText from the matching entry. The
 * view button then loads the station image, shows ForecastText and, if speech is on, reads it
 * aloud.
 */
package in.gov.dorvolin;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that is its own click listener, used only for the view button; the radio group,
 * spinners and speech buttons get lambda or anonymous listeners inside onCreate. Almost all state
 * sits in fields shared between those listeners and the Volley callbacks.
 */
public class Level_Forecast extends MyBaseActivity implements View.OnClickListener {

    // StateSelected and BasinSelected variable is to save selected State Or Basins from the combo box followed by which level station list should appear
    private String BasinSelected;

    // StationSelected variable is to save the selected station from the station combo box of the selected State or Basin
    private String StationSelected;

    /*
    creating Arraylist for every Basins in country that has level value returned by the water level Api
    which list the station name which have river datas present for every Basins in country
    */

    List<String> Brahmaputra_StationsList_WL;
    /**
     * Each basin list holds the header string at index 0, then the station titles added by the
     * station-list callback. A title is added once for every feed entry whose Basin text equals
     * that basin's literal, so the list keeps the feed's order.
     */
    List<String> Ganga_StationsList_WL;
    List<String> Banas_StationsList_WL;
    List<String> Cauvery_StationsList_WL;
    List<String> Barak_StationsList_WL;
    List<String> Godavari_StationsList_WL;
    List<String> Brahmani_Baitrani_StationsList_WL;
    List<String> Krishna_StationsList_WL;
    List<String> Jhelum_StationsList_WL;
    List<String> Mahanadi_StationsList_WL;
    List<String> Mahi_Sabarmati_StationsList_WL;
    List<String> Narmada_StationsList_WL;
    /**
     * Declared among the basin lists but created, filled and shown as a state list: it is filled
     * from the State field and shown under the "Delhi" state label.
     */
    List<String> NCT_of_Delhi_StationsList_WL;
    List<String> Pennar_StationsList_WL;
    List<String> Periyar_StationsList_WL;
    List<String> Tapi_StationsList_WL;
    List<String> Teesta_StationsList_WL;
    List<String> Sankosh_StationsList_WL;
    List<String> East_Flowing_Rivers_StationsList_WL;
    List<String> Damodar_StationsList_WL;
    List<String> Damanganga_StationsList_WL;
    List<String> Between_Pennar_and_Kanyakumari_StationsList_WL;
    List<String> Wainganga_StationsList_WL;

    /*
    creating Arraylist for every state that has level value returned by the water level Api
    which list the station name which have level datas present for every state
    */

    List<String> Andhra_Pradesh_StationsList_WL;
    /**
     * The same layout as the basin lists: header at index 0, then titles whose State field equals
     * this state's literal in the current language.
     */
    List<String> Arunachal_Pradesh_StationsList_WL;
    List<String> Assam_StationsList_WL;
    List<String> Bihar_StationsList_WL;
    List<String> Chhattisgarh_StationsList_WL;
    List<String> Daman_and_Diu_StationsList_WL;
    List<String> Gujarat_StationsList_WL;
    List<String> Haryana_StationsList_WL;
    List<String> Himachal_Pradesh_StationsList_WL;
    List<String> Jammu_and_Kashmir_StationsList_WL;
    List<String> Jharkhand_StationsList_WL;
    List<String> Karnataka_StationsList_WL;
    List<String> Kerala_StationsList_WL;
    List<String> Madhya_Pradesh_StationsList_WL;
    List<String> Maharashtra_StationsList_WL;
    List<String> Odisha_StationsList_WL;
    List<String> Rajasthan_StationsList_WL;
    List<String> Sikkim_StationsList_WL;
    List<String> Tamil_Nadu_StationsList_WL;
    List<String> Telangana_StationsList_WL;
    List<String> Tripura_StationsList_WL;
    List<String> Uttar_Pradesh_StationsList_WL;
    List<String> Uttarakhand_StationsList_WL;
    List<String> West_Bengal_StationsList_WL;

    // adapter holding the stations of the selected state or basin
    ArrayAdapter<String> adapter_stations;

    // below string variable used to store text  of Basins and state name that shows the level list of that Basins
    private String StateSelected;
    /**
     * Label above the first spinner; the radio listener switches it between the State and Basin
     * strings.
     */
    private TextView StateBasinName;

    //String to store state or Basin list spinner's name from arrays.xml
    String[] BasinsList_WL;
    /**
     * Labels for the first spinner in state mode; the spinner position is used straight as the
     * index here, and each label must equal one of the switch cases character for character or the
     * station spinner stays empty.
     */
    String[] StatesList_WL;

    // Views and values for RiverName,DistrictName,TrendValue,FloodCondition matching to the station name from the jsonurl
    private TextView RiverName;
    private TextView DistrictsName;
    /**
     * Read from trend_value and put into the second forecast sentence as the largest expected
     * change in metres.
     */
    Double TrendValue;
    /**
     * Read from condition_max_forecast_days; it chooses the third and fourth sentences, and both
     * language versions compare it with the same English words.
     */
    String FloodCondition;

    /// Variables for flood forecast text Generation
    String title;
    /**
     * These fields are written for every feed entry the response loop reads, not only the selected
     * one, so after a response they hold the values of the last entry that parsed.
     */
    String River;
    String Basin;
    String AffectedDistricts;
    String State;
    String trend1;
    String trend2;
    /**
     * A value of -99 is shown as NA and, together with DL and HFL, decides whether the last two
     * forecast sentences are used.
     */
    Double WL; //Current WL Value
    Double DL; //Danger Level
    Double HFL; //Highest Flood Level
    /**
     * Shown as NA when it is -1 or -99; in that case the first sentence, which quotes this value,
     * is left out of ForecastText.
     */
    Double WIMS; //WIMS Value
    Double ForecastDay1; //Forecast WL Value for Day 1
    Double ForecastDay2; //Forecast WL Value for Day 2
    Double ForecastDay3; //Forecast WL Value for Day 3
    Double ForecastDay4; //Forecast WL Value for Day 4
    Double ForecastDay5; //Forecast WL Value for Day 5
    Double ForecastDay6; //Forecast WL Value for Day 6
    Double ForecastDay7; //Forecast WL Value for Day 7
    /**
     * Largest of the seven day values, found by nested Math.max; for days 1 to 7 of 10.2, 10.8,
     * 11.4, 11.1, 10.9, 10.5, 10.3 it is 11.4.
     */
    Double ForecastMax; //Forecast Maximum Value of any Day
    String FCText1; //First Part of Forecast Text
    String FCText2; //Second Part of Forecast Text
    String FCText3; //Third Part of Forecast Text
    String FCText4; //Fourth Part of Forecast Text
    /**
     * Set to the empty string each time a station is picked, rebuilt in that station's response
     * callback, then read by onClick to show and speak.
     */
    String ForecastText; //Full Forecast Text

    //Text To Speech Variables
    TextToSpeech_English textToSpeech_English;
    /**
     * Both engines are created in onCreate whatever the language; only the one matching the stored
     * language is used to speak, stopped or recreated by the buttons.
     */
    TextToSpeech_Hindi textToSpeech_Hindi;

    //creating two button one unhide for speaker one hide to show on testToSpech Activation
    private ImageButton button_speaker, button_mute;

    //TextViews that display the forecast text and the level values
    private TextView textview_ForecastText, textview_WIMS, textview_WL, textview_DL, textview_HFL;

    // RadioGroup used as radio Button selector which select between state or Basin list
    private RadioGroup StateBasinGroup;

    // Spinner used to select the state of the station followed by list of station which have level data of selected
    // state or Basin
    private Spinner StateBasinList_WL, LevelStationsList;

    // to show image of station
    private CustomNetworkImageView imageView2;
    /**
     * Taken from the ImageVolleyRequest instance each time loadImage runs.
     */
    private ImageLoader imageLoader;

    //request queue to make the request (json request)
    private RequestQueue queue;

    // to store url of image of station
    private String imageUrl;

    //Adding Button to load the view
    private Button ViewLFC;

    //Api Links to get the level Data for English and Hindi language
    String jsonUrl_Level_English = DataServer.url("https://aff.india-water.gov.in/textdata/FloodDayAFF.json");
    /**
     * The English feed serves both the station-list request and the per-station forecast request;
     * the Hindi one is used the same way. Both addresses pass through DataServer.url before use.
     */
    String jsonUrl_Level_Hindi = DataServer.url("https://aff.india-water.gov.in/textdata/FloodDayAFF_Hindi.json");

    //this will trigger the adapter method making choice to execute method for english language or hindi language based on selected language from the language combo box option
    private String LanguageSelectedforjson;

    /**
     * Builds the screen in a fixed order: views, speech engines and queue first, then empty
     * station lists with their headers, then the station-list fetch, and only then the spinners
     * and the radio listener that read those lists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //adding the activity content into the drawer of MyBaseActivity
        View view = LayoutInflater.from(this).inflate(R.layout.activity_level_forecast2, null, false);

        // Index 0 puts this screen's content first among the drawer's children.
        drawer.addView(view, 0);
        //calling sharedpreference to check which language is selected in the menu option and load the adapter data for selected language
        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // With the default empty string neither fetch branch below runs, so every station list
        // keeps only its header and no station can be chosen.
        LanguageSelectedforjson = prefs.getString("Current_Language", "");
        StateBasinName = findViewById(R.id.textView_selectStateBasin);
        RiverName = findViewById(R.id.textView_RiverName);
        DistrictsName = findViewById(R.id.textView_DistrictsName);
        textview_ForecastText = findViewById(R.id.textView_Forecast);
        textview_WIMS = findViewById(R.id.textView_WIMS);
        textview_WL = findViewById(R.id.textView_WL_Value);
        textview_DL = findViewById(R.id.textView_DL_Value);
        textview_HFL = findViewById(R.id.textView_HFL_Value);
        textToSpeech_English = new TextToSpeech_English(this);
        textToSpeech_Hindi = new TextToSpeech_Hindi(this);


        //used for volley request queue
        queue = Volley.newRequestQueue(this);
        //Intializing the Array arrays.xml used as source for Stat/Basin list spinner
        BasinsList_WL = getResources().getStringArray(R.array.BasinsList_WL);

        //Intializing the list of stations String arrayList alongside with preset data
        Banas_StationsList_WL = new ArrayList<>();
        Barak_StationsList_WL = new ArrayList<>();
        Brahmaputra_StationsList_WL = new ArrayList<>();
        Brahmani_Baitrani_StationsList_WL = new ArrayList<>();
        Cauvery_StationsList_WL = new ArrayList<>();
        Damanganga_StationsList_WL = new ArrayList<>();
        Damodar_StationsList_WL = new ArrayList<>();
        East_Flowing_Rivers_StationsList_WL = new ArrayList<>();
        Ganga_StationsList_WL = new ArrayList<>();
        Godavari_StationsList_WL = new ArrayList<>();
        Jhelum_StationsList_WL = new ArrayList<>();
        Krishna_StationsList_WL = new ArrayList<>();
        Mahanadi_StationsList_WL = new ArrayList<>();
        Mahi_Sabarmati_StationsList_WL = new ArrayList<>();
        Narmada_StationsList_WL = new ArrayList<>();
        Pennar_StationsList_WL = new ArrayList<>();
        Periyar_StationsList_WL = new ArrayList<>();
        Between_Pennar_and_Kanyakumari_StationsList_WL = new ArrayList<>();
        Tapi_StationsList_WL = new ArrayList<>();
        Teesta_StationsList_WL = new ArrayList<>();
        Sankosh_StationsList_WL = new ArrayList<>();
        Wainganga_StationsList_WL = new ArrayList<>();


        // Labels for state mode, read the same way as the basin array above.
        StatesList_WL = getResources().getStringArray(R.array.StateList_WL);
        Andhra_Pradesh_StationsList_WL = new ArrayList<>();
        Arunachal_Pradesh_StationsList_WL = new ArrayList<>();
        Assam_StationsList_WL = new ArrayList<>();
        Bihar_StationsList_WL = new ArrayList<>();
        Chhattisgarh_StationsList_WL = new ArrayList<>();
        Daman_and_Diu_StationsList_WL = new ArrayList<>();
        Gujarat_StationsList_WL = new ArrayList<>();
        Haryana_StationsList_WL = new ArrayList<>();
        Himachal_Pradesh_StationsList_WL = new ArrayList<>();
        Jammu_and_Kashmir_StationsList_WL = new ArrayList<>();
        Jharkhand_StationsList_WL = new ArrayList<>();
        Karnataka_StationsList_WL = new ArrayList<>();
        Kerala_StationsList_WL = new ArrayList<>();
        Madhya_Pradesh_StationsList_WL = new ArrayList<>();
        Maharashtra_StationsList_WL = new ArrayList<>();
        NCT_of_Delhi_StationsList_WL = new ArrayList<>();
        Odisha_StationsList_WL = new ArrayList<>();
        Rajasthan_StationsList_WL = new ArrayList<>();
        Sikkim_StationsList_WL = new ArrayList<>();
        Tamil_Nadu_StationsList_WL = new ArrayList<>();
        Telangana_StationsList_WL = new ArrayList<>();
        Tripura_StationsList_WL = new ArrayList<>();
        Uttar_Pradesh_StationsList_WL = new ArrayList<>();
        Uttarakhand_StationsList_WL = new ArrayList<>();
        West_Bengal_StationsList_WL = new ArrayList<>();


        // adding preset value "select Station" to the station list of every entity that has water level to occupy index 0 and as default header position or text in the spinner(combo box)
        Banas_StationsList_WL.add(getString(R.string.select_station));
        Barak_StationsList_WL.add(getString(R.string.select_station));
        Brahmaputra_StationsList_WL.add(getString(R.string.select_station));
        Brahmani_Baitrani_StationsList_WL.add(getString(R.string.select_station));
        Cauvery_StationsList_WL.add(getString(R.string.select_station));
        Damanganga_StationsList_WL.add(getString(R.string.select_station));
        Damodar_StationsList_WL.add(getString(R.string.select_station));
        East_Flowing_Rivers_StationsList_WL.add(getString(R.string.select_station));
        Ganga_StationsList_WL.add(getString(R.string.select_station));
        Godavari_StationsList_WL.add(getString(R.string.select_station));
        Jhelum_StationsList_WL.add(getString(R.string.select_station));
        Krishna_StationsList_WL.add(getString(R.string.select_station));
        Mahanadi_StationsList_WL.add(getString(R.string.select_station));
        Mahi_Sabarmati_StationsList_WL.add(getString(R.string.select_station));
        Narmada_StationsList_WL.add(getString(R.string.select_station));
        Pennar_StationsList_WL.add(getString(R.string.select_station));
        Periyar_StationsList_WL.add(getString(R.string.select_station));
        Between_Pennar_and_Kanyakumari_StationsList_WL.add(getString(R.string.select_station));
        Tapi_StationsList_WL.add(getString(R.string.select_station));
        Teesta_StationsList_WL.add(getString(R.string.select_station));
        Sankosh_StationsList_WL.add(getString(R.string.select_station));
        Wainganga_StationsList_WL.add(getString(R.string.select_station));

        Andhra_Pradesh_StationsList_WL.add(getString(R.string.select_station));
        Arunachal_Pradesh_StationsList_WL.add(getString(R.string.select_station));
        Assam_StationsList_WL.add(getString(R.string.select_station));
        Bihar_StationsList_WL.add(getString(R.string.select_station));
        Chhattisgarh_StationsList_WL.add(getString(R.string.select_station));
        Daman_and_Diu_StationsList_WL.add(getString(R.string.select_station));
        Gujarat_StationsList_WL.add(getString(R.string.select_station));
        Haryana_StationsList_WL.add(getString(R.string.select_station));
        Himachal_Pradesh_StationsList_WL.add(getString(R.string.select_station));
        Jammu_and_Kashmir_StationsList_WL.add(getString(R.string.select_station));
        Jharkhand_StationsList_WL.add(getString(R.string.select_station));
        Karnataka_StationsList_WL.add(getString(R.string.select_station));
        Kerala_StationsList_WL.add(getString(R.string.select_station));
        Madhya_Pradesh_StationsList_WL.add(getString(R.string.select_station));
        Maharashtra_StationsList_WL.add(getString(R.string.select_station));
        NCT_of_Delhi_StationsList_WL.add(getString(R.string.select_station));
        Odisha_StationsList_WL.add(getString(R.string.select_station));
        Rajasthan_StationsList_WL.add(getString(R.string.select_station));
        Sikkim_StationsList_WL.add(getString(R.string.select_station));
        Tamil_Nadu_StationsList_WL.add(getString(R.string.select_station));
        Telangana_StationsList_WL.add(getString(R.string.select_station));
        Tripura_StationsList_WL.add(getString(R.string.select_station));
        Uttar_Pradesh_StationsList_WL.add(getString(R.string.select_station));
        Uttarakhand_StationsList_WL.add(getString(R.string.select_station));
        West_Bengal_StationsList_WL.add(getString(R.string.select_station));

        //calling the apI respect to the current language selected on the menu option it later is loaded onto the list of stations
        if (LanguageSelectedforjson.equals("English") || LanguageSelectedforjson.equals("अंग्रेज\u093cी")) {
            // The new thread only enqueues a Volley request; the lists are filled later when the
            // response callback runs.
            parseJson_English_StationListsInBackground();
        } else if (LanguageSelectedforjson.equals("Hindi") || LanguageSelectedforjson.equals("हिंदी")) {
            parseJson_Hindi_StationListsInBackground();
        }
        // one combo box for the state or basin and one for the stations of the selected state or basin
        StateBasinList_WL = findViewById(R.id.spinner_states_basins);
        // Second spinner; its adapter is adapter_stations, refilled each time the first spinner
        // changes.
        LevelStationsList = findViewById(R.id.spinner_stations);

        //initailising the button that load the image and flood forecast view
        ViewLFC = findViewById(R.id.button_viewLFC);

        imageView2 = findViewById(R.id.imageView_FC);
        StateBasinGroup = findViewById(R.id.radioGroup_StateBasin);
        //Setting tick on the first radio button
        RadioButton StateButton = findViewById(R.id.radioButton_State);
        // Checked before the radio listener exists, so this alone does not fill anything; the
        // clear-and-recheck after the listener does that.
        StateButton.setChecked(true);
        // creating a Arrayadapter from library(present in java) that adapts with the spinner element by combining source of array element to
        // the spinner view or combo box
        ArrayAdapter<String> StatesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, StatesList_WL);
        StatesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<String> BasinAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, BasinsList_WL);
        BasinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Starts empty; its contents are replaced by a copy of one state or basin list on every
        // selection.
        adapter_stations = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item);
        adapter_stations.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        LevelStationsList.setAdapter(adapter_stations);

        StateBasinName.setText(getResources().getString(R.string.State));

        // Each branch sets the first spinner's adapter and a new selection listener for it.
        // Setting the adapter makes the spinner select position 0, which fills the station spinner
        // from the first label. A checkedId of -1, which clearCheck reports, matches neither
        // branch.
        StateBasinGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {

            if (checkedId == R.id.radioButton_State) {

                StateBasinName.setText(getResources().getString(R.string.State));

                // calling the adapter(required to bind the spinner and array list)
                StateBasinList_WL.setAdapter(StatesAdapter);
                //calling the onitemselected method to select the state and adding respective station on the stationslist
                StateBasinList_WL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int count, long l) {

                        // Cleared first so stations of the previously chosen state don't stay
                        // below the new ones.
                        adapter_stations.clear();

                        // count is the spinner position, so it indexes the same array the adapter
                        // was built from.
                        StateSelected = StatesList_WL[count];

                        // There is no default case: a label that matches no case, such as the
                        // header of the state array, leaves the station spinner empty. addAll
                        // copies the list's items as they are now, so titles the callback adds
                        // later appear only after the state is chosen again.
                        switch (StateSelected) {
                            case "Andhra Pradesh":
                            case "आंध्र प्रदेश":
                                adapter_stations.addAll(Andhra_Pradesh_StationsList_WL);
                                break;
                            case "Arunachal Pradesh":
                            case "अरुणाचल प्रदेश":
                                adapter_stations.addAll(Arunachal_Pradesh_StationsList_WL);
                                break;
                            case "Assam":
                            case "असम":
                                adapter_stations.addAll(Assam_StationsList_WL);
                                break;
                            case "Bihar":
                            case "बिहार":
                                adapter_stations.addAll(Bihar_StationsList_WL);
                                break;
                            case "Chhattisgarh":
                            case "छत्तीसगढ":
                                adapter_stations.addAll(Chhattisgarh_StationsList_WL);
                                break;
                            case "Daman and Diu":
                            case "दमन और दीव":
                                adapter_stations.addAll(Daman_and_Diu_StationsList_WL);
                                break;
                            case "Gujarat":
                            case "गुजरात":
                                adapter_stations.addAll(Gujarat_StationsList_WL);
                                break;
                            case "Haryana":
                            case "हरयाणा":
                                adapter_stations.addAll(Haryana_StationsList_WL);
                                break;
                            case "Himachal Pradesh":
                            case "हिमाचल प्रदेश":
                                adapter_stations.addAll(Himachal_Pradesh_StationsList_WL);
                                break;
                            case "Jammu and Kashmir":
                            case "जम्मू और कश्मीर":
                                adapter_stations.addAll(Jammu_and_Kashmir_StationsList_WL);
                                break;
                            case "Jharkhand":
                            case "झारखंड":
                                adapter_stations.addAll(Jharkhand_StationsList_WL);
                                break;
                            case "Karnataka":
                            case "कर्नाटक":
                                adapter_stations.addAll(Karnataka_StationsList_WL);
                                break;
                            case "Kerala":
                            case "केरल":
                                adapter_stations.addAll(Kerala_StationsList_WL);
                                break;
                            case "Madhya Pradesh":
                            case "मध्य प्रदेश":
                                adapter_stations.addAll(Madhya_Pradesh_StationsList_WL);
                                break;
                            case "Maharashtra":
                            case "महाराष्ट्र":
                                adapter_stations.addAll(Maharashtra_StationsList_WL);
                                break;
                            // The "Delhi" label maps to the NCT of Delhi list, which the English
                            // feed fills from the State value "NCT of Delhi".
                            case "Delhi":
                            case "दिल्ली":
                                adapter_stations.addAll(NCT_of_Delhi_StationsList_WL);
                                break;
                            case "Odisha":
                            case "ओडिशा":
                                adapter_stations.addAll(Odisha_StationsList_WL);
                                break;
                            case "Rajasthan":
                            case "राजस्थान":
                                adapter_stations.addAll(Rajasthan_StationsList_WL);
                                break;
                            case "Sikkim":
                            case "सिक्किम":
                                adapter_stations.addAll(Sikkim_StationsList_WL);
                                break;
                            case "Tamil Nadu":
                            case "तमिलनाडु":
                                adapter_stations.addAll(Tamil_Nadu_StationsList_WL);
                                break;
                            case "Telangana":
                            case "तेलंगाना":
                                adapter_stations.addAll(Telangana_StationsList_WL);
                                break;
                            case "Tripura":
                            case "त्रिपुरा":
                                adapter_stations.addAll(Tripura_StationsList_WL);
                                break;
                            case "Uttar Pradesh":
                            case "उत्तर प्रदेश":
                                adapter_stations.addAll(Uttar_Pradesh_StationsList_WL);
                                break;
                            case "Uttarakhand":
                            case "उत्तराखंड":
                                adapter_stations.addAll(Uttarakhand_StationsList_WL);
                                break;
                            case "West Bengal":
                            case "पश्चिम बंगाल":
                                adapter_stations.addAll(West_Bengal_StationsList_WL);
                                break;

                        }

                        // Resets the station spinner to the header so a station from the previous
                        // state is not kept selected.
                        LevelStationsList.setSelection(0);

                        /* Calling the Interface to select a station from the combo box now make the api active and make it
                          visible in the Select Station combo box*/
                        LevelStationsList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The header row is read too; its request still goes out, matches
                                // no title, and leaves ForecastText empty.
                                StationSelected = parent.getItemAtPosition(position).toString();
                                // Only the exact stored values "English" and "Hindi" send a
                                // forecast request here.
                                if (LanguageSelectedforjson.equals("English")) {
                                    parseJson_English(queue);
                                } else if (LanguageSelectedforjson.equals("Hindi")) {
                                    parseJson_Hindi(queue);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } else if (checkedId == R.id.radioButton_Basin) {
                    // Basin mode needs no separate state field: StateSelected is set to a single
                    // space below, and onClick reads that value as the mark of basin mode.
                    StateBasinName.setText(getResources().getString(R.string.Basin));

                    StateSelected = " ";

                    // calling the adapter(required to bind the spinner and array list)
                    StateBasinList_WL.setAdapter(BasinAdapter);
                    //calling the onitemselected method to select the Basin and adding respective station on the stationslist
                    StateBasinList_WL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int count, long l) {

                            adapter_stations.clear();

                            // Kept for onClick, which treats the first basin label as the
                            // unselected placeholder.
                            BasinSelected = BasinsList_WL[count];

                            // Works like the state switch: no default, so a label outside these
                            // cases leaves the station spinner empty.
                            switch (BasinSelected) {
                                case "Banas":
                                case "बनास":
                                    adapter_stations.addAll(Banas_StationsList_WL);
                                    break;
                                case "Barak":
                                case "बराक":
                                    adapter_stations.addAll(Barak_StationsList_WL);
                                    break;
                                case "Brahmaputra":
                                case "ब्रह्मपुत्र":
                                    adapter_stations.addAll(Brahmaputra_StationsList_WL);
                                    break;
                                case "Brahmani Baitrani":
                                case "ब्राह्मणी बैतरणी":
                                    adapter_stations.addAll(Brahmani_Baitrani_StationsList_WL);
                                    break;
                                case "Cauvery":
                                case "कावेरी":
                                    adapter_stations.addAll(Cauvery_StationsList_WL);
                                    break;
                                case "Damanganga":
                                case "दमनगंगा":
                                    adapter_stations.addAll(Damanganga_StationsList_WL);
                                    break;
                                case "Damodar":
                                case "दामोदर":
                                    adapter_stations.addAll(Damodar_StationsList_WL);
                                    break;
                                case "East Flowing Rivers":
                                case "पूर्व बहती नदियाँ":
                                    adapter_stations.addAll(East_Flowing_Rivers_StationsList_WL);
                                    break;
                                case "Ganga":
                                case "गंगा":
                                    adapter_stations.addAll(Ganga_StationsList_WL);
                                    break;
                                case "Godavari":
                                case "गोदावरी":
                                    adapter_stations.addAll(Godavari_StationsList_WL);
                                    break;
                                case "Jhelum":
                                case "झेलम":
                                    adapter_stations.addAll(Jhelum_StationsList_WL);
                                    break;
                                case "Krishna":
                                case "कृष्णा":
                                    adapter_stations.addAll(Krishna_StationsList_WL);
                                    break;
                                case "Mahanadi":
                                case "महानदी":
                                    adapter_stations.addAll(Mahanadi_StationsList_WL);
                                    break;
                                case "Mahi Sabarmati":
                                case "माहि साबरमती":
                                    adapter_stations.addAll(Mahi_Sabarmati_StationsList_WL);
                                    break;
                                case "Narmada":
                                case "नर्मदा":
                                    adapter_stations.addAll(Narmada_StationsList_WL);
                                    break;
                                case "Pennar":
                                case "पेन्नार":
                                    adapter_stations.addAll(Pennar_StationsList_WL);
                                    break;
                                case "Periyar":
                                case "पेरियार":
                                    adapter_stations.addAll(Periyar_StationsList_WL);
                                    break;
                                case "Rivers between Pennar and Kanyakumari":
                                case "पेन्नार और कन्याकुमारी के बीच की नदियाँ":
                                    adapter_stations.addAll(Between_Pennar_and_Kanyakumari_StationsList_WL);
                                    break;
                                case "Sankosh":
                                case "संकोश":
                                    adapter_stations.addAll(Sankosh_StationsList_WL);
                                    break;
                                case "Tapi":
                                case "तापी":
                                    adapter_stations.addAll(Tapi_StationsList_WL);
                                    break;
                                case "Teesta":
                                case "तीस्ता":
                                    adapter_stations.addAll(Teesta_StationsList_WL);
                                    break;
                                case "Wainganga":
                                case "वैनगंगा":
                                    adapter_stations.addAll(Wainganga_StationsList_WL);
                                    break;
                            }

                            // Same reset and station listener as in state mode, so a station
                            // picked in either mode goes through the same request.
                            LevelStationsList.setSelection(0);
                            LevelStationsList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    StationSelected = parent.getItemAtPosition(position).toString();
                                    if (LanguageSelectedforjson.equals("English")) {
                                        parseJson_English(queue);
                                    } else if (LanguageSelectedforjson.equals("Hindi")) {
                                        parseJson_Hindi(queue);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }

                    });
                }
        });
        //re-checking the current radio button so that the listener above fires once at start
        int checkedRadioButtonId = StateBasinGroup.getCheckedRadioButtonId();
        // clearCheck reports -1, which no branch handles; check then reports the State button, so
        // the state branch runs once at start and, through the adapter's first selection, fills
        // the station spinner.
        StateBasinGroup.clearCheck();
        StateBasinGroup.check(checkedRadioButtonId);

        //button variable to listen the click on the button (called by the onClick abstract method for the button and listen for any press of that particular button)
        button_speaker = findViewById(R.id.button_speaker);
        // Exactly one of these two is visible at a time; a visible speaker button is what onClick
        // reads as "speech on".
        button_mute = findViewById(R.id.button_mute);

        ViewLFC.setOnClickListener(this);
        // Turning speech back on creates a new engine for the current language instead of reusing
        // the one the speaker button shut down, then shows the speaker button.
        button_mute.setOnClickListener(v -> {
            if (LanguageSelectedforjson.equals("English")) {
                textToSpeech_English = new TextToSpeech_English(Level_Forecast.this);
            }
            if (LanguageSelectedforjson.equals("Hindi")) {
                textToSpeech_Hindi = new TextToSpeech_Hindi(Level_Forecast.this);
            }
            button_mute.setVisibility(View.GONE);
            button_speaker.setVisibility(View.VISIBLE);
        });
        // Turning speech off stops and shuts down the engine for the current language and shows
        // the mute button; no other state changes.
        button_speaker.setOnClickListener(v -> {
            if (LanguageSelectedforjson.equals("English")) {
                textToSpeech_English.stop();
                textToSpeech_English.shutdown();
            }
            if (LanguageSelectedforjson.equals("Hindi")) {
                textToSpeech_Hindi.stop();
                textToSpeech_Hindi.shutdown();
            }
            button_mute.setVisibility(View.VISIBLE);
            button_speaker.setVisibility(View.GONE);
        });


    }

    /*
     *  * This method will call the level Api (JsonArray Request) in English
     *  * and build the forecast text for the selected station
    */
    private void parseJson_English(RequestQueue queue) {
        //No forecast is shown for the selected station until its own answer comes
        ForecastText = "";

        // GET with no body; the response is a JSON array with one object per station.
        JsonArrayRequest request = new JsonArrayRequest(com.android.volley.Request.Method.GET, jsonUrl_Level_English,
                null, response -> {

            // Every entry is parsed in full, but only the one whose title equals the selected
            // station changes the views and ForecastText.
            for (int i = 0; i < response.length(); i++)

                try {
                    JSONObject obj = response.getJSONObject(i);
                    // modified_title is the text shown in the station spinner, so the equality
                    // check below is what links a pick to its feed entry.
                    title = obj.getString("modified_title");
                    River = obj.getString("River");
                    AffectedDistricts = obj.getString("District");
                    State = obj.getString("State");
                    trend1 = obj.getString("trend1");
                    trend2 = obj.getString("trend2");
                    WL = obj.getDouble("WL");
                    DL = obj.getDouble("DL");
                    HFL = obj.getDouble("HFL");
                    WIMS = obj.getDouble("WIMS_Value");
                    TrendValue = obj.getDouble("trend_value");
                    FloodCondition = obj.getString("condition_max_forecast_days");
                    ForecastDay1 = obj.getDouble("ForecastDay1");
                    ForecastDay2 = obj.getDouble("ForecastDay2");
                    ForecastDay3 = obj.getDouble("ForecastDay3");
                    ForecastDay4 = obj.getDouble("ForecastDay4");
                    ForecastDay5 = obj.getDouble("ForecastDay5");
                    ForecastDay6 = obj.getDouble("ForecastDay6");
                    ForecastDay7 = obj.getDouble("ForecastDay7");
                    // Computed for every entry; for days of 5.0, 5.4, 6.1, 5.9, 5.2, 5.0, 4.8 the
                    // result is 6.1.
                    ForecastMax = Math.max(ForecastDay1, Math.max(ForecastDay2, Math.max(ForecastDay3, Math.max(ForecastDay4, Math.max(ForecastDay5, Math.max(ForecastDay6, ForecastDay7))))));
                    // StationSelected holds the spinner text; the header matches no title, so
                    // picking it updates nothing.
                    if (StationSelected.equals(title)) {

                        RiverName.setText(River);
                        DistrictsName.setText(AffectedDistricts);
                        // Both -1 and -99 show NA for WIMS; WL, DL and HFL use only -99. Other
                        // values are printed by Double's toString plus " m", e.g. 45.3 becomes
                        // "45.3 m".
                        if (WIMS == -1 || WIMS == -99) {
                            textview_WIMS.setText("NA");
                        } else {
                            textview_WIMS.setText(WIMS + " m");
                        }
                        if (WL == -99) {
                            textview_WL.setText("NA");
                        } else {
                            textview_WL.setText(WL + " m");
                        }
                        if (DL == -99) {
                            textview_DL.setText("NA");
                        } else {
                            textview_DL.setText(DL + " m");
                        }
                        if (HFL == -99) {
                            textview_HFL.setText("NA");
                        } else {
                            textview_HFL.setText(HFL + " m");

                        }
                        // With WIMS 45.3 and trend1 "rising" the first sentence reads "Current
                        // Water Level at station X is 45.3 m. It has a rising trend."
                        FCText1 = "Current Water Level at station " + title + " is " + WIMS + " m. It has a " + trend1 + " trend.";
                        FCText2 = " Water Level in the next seven days is expected to " + trend2 + " by maximum " + TrendValue + " m.";
                        // No default: a condition outside these four words leaves FCText3 and
                        // FCText4 with whatever they held before.
                        switch (FloodCondition) {
                            case "Normal":
                                FCText3 = " Maximum Water Level is below Warning Level.";
                                FCText4 = " So, there is no possibility of flood around " + title + " in the next 7 days.";

                                break;
                            case "Above Normal":
                                FCText3 = " Maximum Water Level is above Warning Level but below Danger Level.";
                                FCText4 = " So, there is low possibility of flood around " + title + " in the next 7 days. However, it is advised to keep a watch on the Flood Forecast until the Water Level goes below the Warning Level.";
                                break;
                            case "Severe":
                                FCText3 = " Maximum Water Level is above Danger Level but below Highest Flood Level.";
                                FCText4 = " So, there is a possibility of flooding around " + title + " in the next 7 days. Do not go near the river. Be careful. Keep on checking Flood Forecast on the App.";
                                break;
                            case "Extreme":
                                FCText3 = " Maximum Water Level is above the Highest Flood Level.";
                                FCText4 = " So, there is high possibility of flooding around " + title + " in the next 7 days. Move away from the river banks. Be careful. Keep on checking Flood Forecast on the App.";
                                break;
                        }
                        // Four outcomes: WIMS usable and all three levels usable gives sentences 1
                        // to 4; WIMS usable only gives 1 and 2; levels usable only gives 2 to 4;
                        // neither gives sentence 2 alone. Example: WIMS -1 with WL, DL and HFL
                        // known gives FCText2 + FCText3 + FCText4.
                        if (WIMS != -1 && WIMS != -99) {
                            if (WL != -99 && DL != -99 && HFL != -99) {
                                ForecastText = FCText1 + FCText2 + FCText3 + FCText4;
                            } else {
                                ForecastText = FCText1 + FCText2;
                            }
                        } else {
                            if (WL != -99 && DL != -99 && HFL != -99) {
                                ForecastText = FCText2 + FCText3 + FCText4;
                            } else {
                                ForecastText = FCText2;
                            }
                        }

                    }
                } catch (JSONException e) {
                    // A missing or non-numeric field throws here; that entry is skipped, but the
                    // fields assigned before the failure keep its values.
                    e.printStackTrace();
                }

        }, error -> Toast.makeText(Level_Forecast.this, "Unable to extract The Advisory Flood Forecast. Please check your internet connection or try after sometime.", Toast.LENGTH_SHORT).show());

        // The response arrives later; onClick shows whatever ForecastText holds at click time,
        // which stays empty until this request has answered.
        queue.add(request);
    }

    /*
     *  * This method will call the level Api (JsonArray Request) in Hindi
     *  * and build the forecast text for the selected station
     */
    private void parseJson_Hindi(RequestQueue queue) {
        //No forecast is shown for the selected station until its own answer comes
        ForecastText = "";

        // Same flow as the English version against the Hindi feed; only the sentence text and the
        // error toast differ.
        JsonArrayRequest request = new JsonArrayRequest(com.android.volley.Request.Method.GET, jsonUrl_Level_Hindi,
                null, response -> {

            // As in English, all entries are parsed and only the title match updates the screen.
            for (int i = 0; i < response.length(); i++)

                try {
                    JSONObject obj = response.getJSONObject(i);
                    title = obj.getString("modified_title");
                    River = obj.getString("River");
                    AffectedDistricts = obj.getString("District");
                    State = obj.getString("State");
                    trend1 = obj.getString("trend1");
                    trend2 = obj.getString("trend2");
                    WL = obj.getDouble("WL");
                    DL = obj.getDouble("DL");
                    HFL = obj.getDouble("HFL");
                    WIMS = obj.getDouble("WIMS_Value");
                    TrendValue = obj.getDouble("trend_value");
                    FloodCondition = obj.getString("condition_max_forecast_days");
                    ForecastDay1 = obj.getDouble("ForecastDay1");
                    ForecastDay2 = obj.getDouble("ForecastDay2");
                    ForecastDay3 = obj.getDouble("ForecastDay3");
                    ForecastDay4 = obj.getDouble("ForecastDay4");
                    ForecastDay5 = obj.getDouble("ForecastDay5");
                    ForecastDay6 = obj.getDouble("ForecastDay6");
                    ForecastDay7 = obj.getDouble("ForecastDay7");
                    ForecastMax = Math.max(ForecastDay1, Math.max(ForecastDay2, Math.max(ForecastDay3, Math.max(ForecastDay4, Math.max(ForecastDay5, Math.max(ForecastDay6, ForecastDay7))))));
                    // The match uses the Hindi title, which is also what the Hindi station lists
                    // hold.
                    if (StationSelected.equals(title)) {

                        RiverName.setText(River);
                        DistrictsName.setText(AffectedDistricts);
                        if (WIMS == -1 || WIMS == -99) {
                            textview_WIMS.setText("NA");
                        } else {
                            textview_WIMS.setText(WIMS + " m");
                        }
                        if (WL == -99) {
                            textview_WL.setText("NA");
                        } else {
                            textview_WL.setText(WL + " m");
                        }
                        if (DL == -99) {
                            textview_DL.setText("NA");
                        } else {
                            textview_DL.setText(DL + " m");
                        }
                        if (HFL == -99) {
                            textview_HFL.setText("NA");
                        } else {
                            textview_HFL.setText(HFL + " m");

                        }
                        // Sentence built from the same fields and in the same order of use as
                        // FCText1 and FCText2 in English.
                        FCText1 = "स्टेशन  " + title + " में वर्तमान जल स्तर " + WIMS + " मीटर है। इसका ट्रेंड " + trend1 + " है।";
                        FCText2 = " अगले सात दिनों में जलस्तर अधिकतम " + TrendValue + " मीटर " + trend2 + " की उम्मीद है।";
                        // The condition is still compared with the English words, not Hindi ones.
                        switch (FloodCondition) {
                            case "Normal":
                                FCText3 = " अधिकतम जल स्तर चेतावनी स्तर से नीचे है।";
                                FCText4 = " इसलिए अगले 7 दिनों में " + title + " के आस-पास बाढ\u093c की कोई संभावना नहीं है।";

                                break;
                            case "Above Normal":
                                FCText3 = " अधिकतम जल स्तर चेतावनी स्तर से ऊपर है लेकिन खतरे के स्तर से नीचे है।";
                                FCText4 = " इसलिए, अगले 7 दिनों में " + title + " के आस-पास बाढ\u093c की संभावना कम है। हालाँकि, यह सलाह दी जाती है कि जब तक जल स्तर चेतावनी स्तर से नीचे न चला जाए, तब तक बाढ\u093c के पूर्वानुमान पर नज\u093cर रखें।";
                                break;
                            case "Severe":
                                FCText3 = " अधिकतम जल स्तर खतरे के स्तर से ऊपर है लेकिन उच्चतम बाढ\u093c स्तर से नीचे है।";
                                FCText4 = " इसलिए अगले 7 दिनों में " + title + " के आस-पास बाढ\u093c की संभावना हो सकती है। नदी के पास न जाएं। सावधान रहें। ऐप पर बाढ\u093c का पूर्वानुमान चेक करते रहें।";
                                break;
                            case "Extreme":
                                FCText3 = " अधिकतम जल स्तर उच्चतम बाढ\u093c स्तर से ऊपर है।";
                                FCText4 = " इसलिए अगले 7 दिनों में " + title + " के आस-पास बाढ\u093c की संभावना \u095b्यादा हो सकती है। नदी तट से दूर हट जाएँ। सावधान रहें। ऐप पर बाढ\u093c का पूर्वानुमान चेक करते रहें।";
                                break;
                        }
                        // Same four outcomes as in English, written without braces.
                        if (WIMS != -1 && WIMS != -99) {
                            if (WL != -99 && DL != -99 && HFL != -99)
                                ForecastText = FCText1 + FCText2 + FCText3 + FCText4;
                            else
                                ForecastText = FCText1 + FCText2;
                        } else {
                            if (WL != -99 && DL != -99 && HFL != -99)
                                ForecastText = FCText2 + FCText3 + FCText4;
                            else
                                ForecastText = FCText2;
                        }

                    }
                } catch (JSONException e) {
                    // A bad entry is skipped here, as in English.
                    e.printStackTrace();
                }

        }, error -> Toast.makeText(Level_Forecast.this, "सलाहकार बाढ\u093c पूर्वानुमान निकालने में असमर्थ। कृपया अपना इंटरनेट कनेक्शन जांचें या कुछ देर बाद प्रयास करें।", Toast.LENGTH_SHORT).show());

        // Added to the same queue as all other requests.
        queue.add(request);
    }

    /**
     * The thread only puts the request on the queue; the callback that fills the lists is
     * delivered by Volley, not run on this thread.
     */
    private void parseJson_English_StationListsInBackground() {

        new Thread(() -> parseJson_English_StationLists(queue)).start();

    }

    /**
     * Adds titles without clearing first, so each call appends to the lists that already hold the
     * header; onCreate calls it once.
     */
    private void parseJson_English_StationLists(RequestQueue queue) {

        JsonArrayRequest request = new JsonArrayRequest(com.android.volley.Request.Method.GET, jsonUrl_Level_English,
                null, response -> {

            // One feed entry may add its title to one state list and one basin list.
            for (int i = 0; i < response.length(); i++)

                try {
                    JSONObject obj = response.getJSONObject(i);
                    // title, State and Basin are shared fields, so this callback and a forecast
                    // callback write the same fields.
                    title = obj.getString("modified_title");
                    State = obj.getString("State");
                    Basin = obj.getString("Basin");
                    // The State values in this English feed are compared literally, so a spelling
                    // change in the feed leaves that state's list with only its header.
                    if (State.equals("Andhra Pradesh")) {
                        Andhra_Pradesh_StationsList_WL.add(title);
                    }
                    if (State.equals("Arunachal Pradesh")) {
                        Arunachal_Pradesh_StationsList_WL.add(title);
                    }
                    if (State.equals("Assam")) {
                        Assam_StationsList_WL.add(title);
                    }
                    if (State.equals("Bihar")) {
                        Bihar_StationsList_WL.add(title);
                    }
                    if (State.equals("Chhattisgarh")) {
                        Chhattisgarh_StationsList_WL.add(title);
                    }
                    // The feed value uses "&" while the spinner label uses "and"; the switch in
                    // onCreate joins the two.
                    if (State.equals("Daman & Diu")) {
                        Daman_and_Diu_StationsList_WL.add(title);
                    }
                    if (State.equals("Gujarat")) {
                        Gujarat_StationsList_WL.add(title);
                    }
                    if (State.equals("Haryana")) {
                        Haryana_StationsList_WL.add(title);
                    }
                    if (State.equals("Himachal Pradesh")) {
                        Himachal_Pradesh_StationsList_WL.add(title);
                    }
                    // The same "&" form as above, matched to the "Jammu and Kashmir" label.
                    if (State.equals("Jammu & Kashmir")) {
                        Jammu_and_Kashmir_StationsList_WL.add(title);
                    }
                    if (State.equals("Jharkhand")) {
                        Jharkhand_StationsList_WL.add(title);
                    }
                    if (State.equals("Karnataka")) {
                        Karnataka_StationsList_WL.add(title);
                    }
                    if (State.equals("Kerala")) {
                        Kerala_StationsList_WL.add(title);
                    }
                    if (State.equals("Madhya Pradesh")) {
                        Madhya_Pradesh_StationsList_WL.add(title);
                    }
                    if (State.equals("Maharashtra")) {
                        Maharashtra_StationsList_WL.add(title);
                    }
                    // Filled here from State, though the list is declared among the basins.
                    if (State.equals("NCT of Delhi")) {
                        NCT_of_Delhi_StationsList_WL.add(title);
                    }
                    if (State.equals("Odisha")) {
                        Odisha_StationsList_WL.add(title);
                    }
                    if (State.equals("Rajasthan")) {
                        Rajasthan_StationsList_WL.add(title);
                    }
                    if (State.equals("Sikkim")) {
                        Sikkim_StationsList_WL.add(title);
                    }
                    if (State.equals("Tamil Nadu")) {
                        Tamil_Nadu_StationsList_WL.add(title);
                    }
                    if (State.equals("Telangana")) {
                        Telangana_StationsList_WL.add(title);
                    }
                    if (State.equals("Tripura")) {
                        Tripura_StationsList_WL.add(title);
                    }
                    if (State.equals("Uttar Pradesh")) {
                        Uttar_Pradesh_StationsList_WL.add(title);
                    }
                    if (State.equals("Uttarakhand")) {
                        Uttarakhand_StationsList_WL.add(title);
                    }
                    if (State.equals("West Bengal")) {
                        West_Bengal_StationsList_WL.add(title);
                    }
                    // Basin strings must match exactly, case included; some are upper case and
                    // others mixed case, such as the Barak and Wainganga values.
                    if (Basin.equals("BANAS BASIN")) {
                        Banas_StationsList_WL.add(title);
                    }
                    if (Basin.equals("Barak BASIN")) {
                        Barak_StationsList_WL.add(title);
                    }
                    if (Basin.equals("BRAHMAPUTRA BASIN")) {
                        Brahmaputra_StationsList_WL.add(title);
                    }
                    if (Basin.equals("BRAHMANI-BAITRANI BASIN")) {
                        Brahmani_Baitrani_StationsList_WL.add(title);
                    }
                    if (Basin.equals("CAUVERY BASIN")) {
                        Cauvery_StationsList_WL.add(title);
                    }
                    if (Basin.equals("DAMANGANGA BASIN")) {
                        Damanganga_StationsList_WL.add(title);
                    }
                    if (Basin.equals("DAMODAR BASIN")) {
                        Damodar_StationsList_WL.add(title);
                    }
                    if (Basin.equals("EAST FLOWING RIVER BASINS")) {
                        East_Flowing_Rivers_StationsList_WL.add(title);
                    }
                    if (Basin.equals("GANGA BASIN")) {
                        Ganga_StationsList_WL.add(title);
                    }
                    if (Basin.equals("GODAVARI BASIN")) {
                        Godavari_StationsList_WL.add(title);
                    }
                    if (Basin.equals("JHELUM BASIN")) {
                        Jhelum_StationsList_WL.add(title);
                    }
                    if (Basin.equals("KRISHNA BASIN")) {
                        Krishna_StationsList_WL.add(title);
                    }
                    if (Basin.equals("MAHANADI BASIN")) {
                        Mahanadi_StationsList_WL.add(title);
                    }
                    if (Basin.equals("MAHI AND SABARMATI BASIN")) {
                        Mahi_Sabarmati_StationsList_WL.add(title);
                    }
                    if (Basin.equals("NARMADA BASIN")) {
                        Narmada_StationsList_WL.add(title);
                    }
                    if (Basin.equals("PENNAR BASIN")) {
                        Pennar_StationsList_WL.add(title);
                    }
                    if (Basin.equals("PERIYAR BASIN")) {
                        Periyar_StationsList_WL.add(title);
                    }
                    // This basin's value is mixed case with " BASIN" at the end, unlike most of
                    // the others.
                    if (Basin.equals("Rivers between Pennar and Kanyakumari BASIN")) {
                        Between_Pennar_and_Kanyakumari_StationsList_WL.add(title);
                    }
                    if (Basin.equals("SANKOSH BASIN")) {
                        Sankosh_StationsList_WL.add(title);
                    }
                    if (Basin.equals("TAPI BASIN")) {
                        Tapi_StationsList_WL.add(title);
                    }
                    if (Basin.equals("TEESTA BASIN")) {
                        Teesta_StationsList_WL.add(title);
                    }
                    if (Basin.equals("Wainganga BASIN")) {
                        Wainganga_StationsList_WL.add(title);
                    }

                } catch (JSONException e) {
                    // A bad entry is skipped; the others are still sorted.
                    e.printStackTrace();
                }

        }, error -> Toast.makeText(Level_Forecast.this, "Unable to extract The Advisory Flood Forecast. Please check your internet connection or try after sometime.", Toast.LENGTH_SHORT).show());

        // Shares the queue with the per-station forecast requests.
        queue.add(request);
    }

    /**
     * Same pattern as the English version: the thread only enqueues the Hindi request.
     */
    private void parseJson_Hindi_StationListsInBackground() {

        new Thread(() -> parseJson_Hindi_StationLists(queue)).start();

    }

    /**
     * Fills the same lists as the English version from the Hindi feed; the lists then hold Hindi
     * titles.
     */
    private void parseJson_Hindi_StationLists(RequestQueue queue) {

        JsonArrayRequest request = new JsonArrayRequest(com.android.volley.Request.Method.GET, jsonUrl_Level_Hindi,
                null, response -> {

            for (int i = 0; i < response.length(); i++)

                try {
                    JSONObject obj = response.getJSONObject(i);
                    title = obj.getString("modified_title");
                    State = obj.getString("State");
                    Basin = obj.getString("Basin");
                    // State values are compared in Hindi here, so this method and the Hindi switch
                    // labels in onCreate must use the same spellings.
                    if (State.equals("आंध्र प्रदेश")) {
                        Andhra_Pradesh_StationsList_WL.add(title);
                    }
                    if (State.equals("अरुणाचल प्रदेश")) {
                        Arunachal_Pradesh_StationsList_WL.add(title);
                    }
                    if (State.equals("असम")) {
                        Assam_StationsList_WL.add(title);
                    }
                    if (State.equals("बिहार")) {
                        Bihar_StationsList_WL.add(title);
                    }
                    if (State.equals("छत्तीसगढ")) {
                        Chhattisgarh_StationsList_WL.add(title);
                    }
                    if (State.equals("दमन और दीव")) {
                        Daman_and_Diu_StationsList_WL.add(title);
                    }
                    if (State.equals("गुजरात")) {
                        Gujarat_StationsList_WL.add(title);
                    }
                    if (State.equals("हरयाणा")) {
                        Haryana_StationsList_WL.add(title);
                    }
                    if (State.equals("हिमाचल प्रदेश")) {
                        Himachal_Pradesh_StationsList_WL.add(title);
                    }
                    if (State.equals("जम्मू और कश्मीर")) {
                        Jammu_and_Kashmir_StationsList_WL.add(title);
                    }
                    if (State.equals("झारखंड")) {
                        Jharkhand_StationsList_WL.add(title);
                    }
                    if (State.equals("कर्नाटक")) {
                        Karnataka_StationsList_WL.add(title);
                    }
                    if (State.equals("केरल")) {
                        Kerala_StationsList_WL.add(title);
                    }
                    if (State.equals("मध्य प्रदेश")) {
                        Madhya_Pradesh_StationsList_WL.add(title);
                    }
                    if (State.equals("महाराष्ट्र")) {
                        Maharashtra_StationsList_WL.add(title);
                    }
                    // The feed value for Delhi is this longer Hindi form, while the spinner label
                    // is the short one; the switch joins them.
                    if (State.equals("दिल्ली की एन.सी.टी")) {
                        NCT_of_Delhi_StationsList_WL.add(title);
                    }
                    if (State.equals("ओडिशा")) {
                        Odisha_StationsList_WL.add(title);
                    }
                    if (State.equals("राजस्थान")) {
                        Rajasthan_StationsList_WL.add(title);
                    }
                    if (State.equals("सिक्किम")) {
                        Sikkim_StationsList_WL.add(title);
                    }
                    if (State.equals("तमिलनाडु")) {
                        Tamil_Nadu_StationsList_WL.add(title);
                    }
                    if (State.equals("तेलंगाना")) {
                        Telangana_StationsList_WL.add(title);
                    }
                    if (State.equals("त्रिपुरा")) {
                        Tripura_StationsList_WL.add(title);
                    }
                    if (State.equals("उत्तर प्रदेश")) {
                        Uttar_Pradesh_StationsList_WL.add(title);
                    }
                    if (State.equals("उत्तराखंड")) {
                        Uttarakhand_StationsList_WL.add(title);
                    }
                    if (State.equals("पश्चिम बंगाल")) {
                        West_Bengal_StationsList_WL.add(title);
                    }
                    // The basin values are compared with the same English strings as in the
                    // English feed.
                    if (Basin.equals("BANAS BASIN")) {
                        Banas_StationsList_WL.add(title);
                    }
                    if (Basin.equals("Barak BASIN")) {
                        Barak_StationsList_WL.add(title);
                    }
                    if (Basin.equals("BRAHMAPUTRA BASIN")) {
                        Brahmaputra_StationsList_WL.add(title);
                    }
                    if (Basin.equals("BRAHMANI-BAITRANI BASIN")) {
                        Brahmani_Baitrani_StationsList_WL.add(title);
                    }
                    if (Basin.equals("CAUVERY BASIN")) {
                        Cauvery_StationsList_WL.add(title);
                    }
                    if (Basin.equals("DAMANGANGA BASIN")) {
                        Damanganga_StationsList_WL.add(title);
                    }
                    if (Basin.equals("DAMODAR BASIN")) {
                        Damodar_StationsList_WL.add(title);
                    }
                    if (Basin.equals("EAST FLOWING RIVER BASINS")) {
                        East_Flowing_Rivers_StationsList_WL.add(title);
                    }
                    if (Basin.equals("GANGA BASIN")) {
                        Ganga_StationsList_WL.add(title);
                    }
                    if (Basin.equals("GODAVARI BASIN")) {
                        Godavari_StationsList_WL.add(title);
                    }
                    if (Basin.equals("JHELUM BASIN")) {
                        Jhelum_StationsList_WL.add(title);
                    }
                    if (Basin.equals("KRISHNA BASIN")) {
                        Krishna_StationsList_WL.add(title);
                    }
                    if (Basin.equals("MAHANADI BASIN")) {
                        Mahanadi_StationsList_WL.add(title);
                    }
                    if (Basin.equals("MAHI AND SABARMATI BASIN")) {
                        Mahi_Sabarmati_StationsList_WL.add(title);
                    }
                    if (Basin.equals("NARMADA BASIN")) {
                        Narmada_StationsList_WL.add(title);
                    }
                    if (Basin.equals("PENNAR BASIN")) {
                        Pennar_StationsList_WL.add(title);
                    }
                    if (Basin.equals("PERIYAR BASIN")) {
                        Periyar_StationsList_WL.add(title);
                    }
                    if (Basin.equals("Rivers between Pennar and Kanyakumari BASIN")) {
                        Between_Pennar_and_Kanyakumari_StationsList_WL.add(title);
                    }
                    if (Basin.equals("SANKOSH BASIN")) {
                        Sankosh_StationsList_WL.add(title);
                    }
                    if (Basin.equals("TAPI BASIN")) {
                        Tapi_StationsList_WL.add(title);
                    }
                    if (Basin.equals("TEESTA BASIN")) {
                        Teesta_StationsList_WL.add(title);
                    }
                    if (Basin.equals("Wainganga BASIN")) {
                        Wainganga_StationsList_WL.add(title);
                    }

                } catch (JSONException e) {
                    // A bad entry is skipped; the rest of the array is still read.
                    e.printStackTrace();
                }

        }, error -> Toast.makeText(Level_Forecast.this, "सलाहकार बाढ\u093c पूर्वानुमान निकालने में असमर्थ। कृपया अपना इंटरनेट कनेक्शन जांचें या कुछ देर बाद प्रयास करें।", Toast.LENGTH_SHORT).show());

        queue.add(request);
    }

    /**
     * Builds the image address from the station's spinner text and hands it to Volley's image
     * loader and the custom image view.
     */
    private void loadImage() {

        // The file name is the selected station text with ".png" added, put after the
        // DataServer.url form of the image folder.
        imageUrl = DataServer.url("https://aff.india-water.gov.in/image_AndroidAFF/") + StationSelected + ".png";

        // Fetched on each call rather than kept from onCreate.
        imageLoader = ImageVolleyRequest.getInstance(getApplicationContext()).getImageLoader();

        // The listener shows the loading drawable first and the error drawable if the request
        // fails.
        imageLoader.get(imageUrl, ImageLoader.getImageListener(imageView2, R.drawable.loading, R.drawable.error));

        // The custom view is also given the address and loader to load the image itself.
        imageView2.setImageUrl(imageUrl, imageLoader);
    }

    /**
     * Handles only the view button: it checks the selections, then shows the image, the text and
     * the spoken forecast from values the earlier requests set.
     */
    @Override
    public void onClick(View view) {
        if (view == ViewLFC) {
            // State mode is unselected when StateSelected is the state header in either language;
            // basin mode, marked by a single space, is unselected when BasinSelected equals the
            // first basin label.
            if (StateSelected.equals("Select State") || StateSelected.equals("राज्य चुनें") || (StateSelected.equals(" ") && BasinsList_WL[0].equals(BasinSelected))) {
                Toast.makeText(Level_Forecast.this, getString(R.string.Please_select_state), Toast.LENGTH_SHORT).show();
            } else {
                // The header string sits at index 0 of every station list, so this catches a state
                // or basin with no station picked.
                if (StationSelected.equals(getString(R.string.select_station))) {
                    Toast.makeText(Level_Forecast.this, getString(R.string.Please_select_station), Toast.LENGTH_SHORT).show();
                } else {
                    // The image is requested on each click, even for the same station.
                    loadImage();
                    // Shows the text from the latest forecast response for this station, or empty
                    // if it has not arrived.
                    textview_ForecastText.setText(ForecastText);
                    // Speaks only when the speaker button is visible and the stored language is
                    // exactly English or Hindi.
                    if (LanguageSelectedforjson.equals("English") && button_speaker.getVisibility() == View.VISIBLE) {
                        textToSpeech_English.speak(ForecastText);
                    }
                    if (LanguageSelectedforjson.equals("Hindi") && button_speaker.getVisibility() == View.VISIBLE) {
                        textToSpeech_Hindi.speak(ForecastText);
                    }
                    // The line count is known only after layout, so the size is chosen in a
                    // one-time layout callback.
                    textview_ForecastText.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // Removed first so changing the text size does not run this
                                    // again; each click adds a new listener.
                                    textview_ForecastText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                    int numLines = textview_ForecastText.getLineCount();
                                    // More than 6 lines gives 13sp, 5 or 6 lines gives 14sp, and 4
                                    // or fewer gives 16sp; e.g. 7 lines becomes 13sp. The size is
                                    // not checked again after it shrinks.
                                    if (numLines > 6) { // If text occupies more than 6 lines
                                        textview_ForecastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f); // shrink text size
                                        textview_ForecastText.requestLayout(); // redraw
                                    } else if (numLines > 4) {
                                        textview_ForecastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f); // shrink text size
                                        textview_ForecastText.requestLayout(); // redraw
                                    } else {
                                        // Restores the default size, since a previous station's
                                        // longer text may have shrunk it.
                                        textview_ForecastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f); // default text size
                                    }
                                }
                            }
                    );
                }
            }
        }
    }

    /**
     * Stops and shuts down both speech engines when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (textToSpeech_English != null || textToSpeech_English.isSpeaking()) {
            textToSpeech_English.stop();
            textToSpeech_English.shutdown();
        }
        if (textToSpeech_Hindi != null || textToSpeech_Hindi.isSpeaking()) {
            textToSpeech_Hindi.stop();
            textToSpeech_Hindi.shutdown();
        }
    }

    /**
     * Stops both engines while the screen is paused and closes the drawer if it is open at the
     * start edge.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (textToSpeech_English != null || textToSpeech_English.isSpeaking()) {
            textToSpeech_English.stop();
        }
        if (textToSpeech_Hindi != null || textToSpeech_Hindi.isSpeaking()) {
            textToSpeech_Hindi.stop();
        }
        // Closing here means the drawer is shown closed when the user comes back to this screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Stops both engines again when the screen is no longer visible; the engines are not shut down
     * until onDestroy.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (textToSpeech_English != null || textToSpeech_English.isSpeaking()) {
            textToSpeech_English.stop();
        }
        if (textToSpeech_Hindi != null || textToSpeech_Hindi.isSpeaking()) {
            textToSpeech_Hindi.stop();
        }
    }
}
