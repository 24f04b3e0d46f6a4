/*
 * Shows river water-level readings and forecasts for a station the user picks by state or by
 * basin, in English or Hindi. onCreate reads the saved language and fills per-state and per-basin
 * station lists from a JSON feed. It then wires a State/Basin radio group so the first spinner
 * lists states or basins, and choosing an entry refills the station spinner from the matching
 * list. Choosing a station fetches the feed again and builds ForecastText for that station. The
 * ViewLFC button shows ForecastText, loads the station image and, when speech is on, reads the
 * text aloud. Pressing the button before that station's response arrives shows an empty forecast.
 */
package in.gov.dorvolin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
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

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The content layout is added to drawer, which MyBaseActivity provides, and this class is also the
 * click listener for the ViewLFC button.
 */
public class Level_Forecast_ffs extends MyBaseActivity implements View.OnClickListener {

    /**
     * Scratch fields that each JSON loop overwrites element by element, so after a loop they hold
     * the last element's values, not the selected station's. FCText1 to FCText5 are sentence
     * fragments that the parse methods join into ForecastText, which is what the button shows and
     * speaks.
     */
    String title, River, AffectedDistricts, State, Basin, ForecastDate1, trend, ForecastText, FCText1, FCText2, FCText3, FCText4, FCText5;
    /**
     * Levels from the feed, in metres. The value -99 marks a missing figure, and WIMS and
     * ForecastDay1 also use -1. Comparing these boxed Doubles with an int literal unboxes them, so
     * the test is numeric.
     */
    Double WL, DL, HFL, WIMS, ForecastDay1;
    /**
     * One list per state and per basin. Index 0 always holds the select_station prompt, and the
     * station-list parser appends station titles after it. Only these fields are the source lists;
     * the spinner shows copies of them through adapter_stations.
     */
    List<String> Uttarakhand_StationsList_WL,Maharashtra_StationsList_WL,Andhra_Pradesh_StationsList_WL,Arunachal_Pradesh_StationsList_WL,Karnataka_StationsList_WL;
    List<String> Jammu_and_Kashmir_StationsList_WL,Odisha_StationsList_WL,Uttar_Pradesh_StationsList_WL,NCT_of_Delhi_StationsList_WL,Kerala_StationsList_WL;
    List<String> Sikkim_StationsList_WL,Tamil_Nadu_StationsList_WL,Madhya_Pradesh_StationsList_WL,Bihar_StationsList_WL,Telangana_StationsList_WL,JHELUM_StationsList_WL,TEESTA_StationsList_WL,TAPI_StationsList_WL;
    List<String> NARMADA_StationsList_WL,MAHI_SABARMATI_StationsList_WL,MAHANADI_StationsList_WL,Rivers_between_Pennar_and_Kanyakumari_StationsList_WL,PENNAR_StationsList_WL,PERIYAR_StationsList_WL,GODAVARI_StationsList_WL;
    List<String> SANKOSH_StationsList_WL,KRISHNA_StationsList_WL,DAMODAR_StationsList_WL,DAMANGANGA_StationsList_WL,CAUVERY_StationsList_WL,BANAS_StationsList_WL,EAST_FLOWING_RIVER_StationsList_WL,BRAHMAPUTRA_StationsList_WL;
    List<String> Barak_StationsList_WL,BRAHMANI_BAITRANI_StationsList_WL,Chhattisgarh_StationsList_WL,Wainganga_StationsList_WL,Assam_StationsList_WL,GANGA_StationsList_WL;
    List<String> West_Bengal_StationsList_WL,Daman_and_Diu_StationsList_WL,Rajasthan_StationsList_WL,Haryana_StationsList_WL,Tripura_StationsList_WL,Himachal_Pradesh_StationsList_WL,Gujarat_StationsList_WL,Jharkhand_StationsList_WL;
    /**
     * Views filled by parseJson_English or parseJson_Hindi when the chosen station's element is
     * found, and by onClick for the forecast text.
     */
    private TextView textview_ForecastText, textview_WIMS, textview_WL, textview_DL, textview_HFL, RiverName, DistrictsName, StateBasinName;
    /**
     * One spinner serves both modes. Its adapter and item listener are swapped by the radio group
     * listener.
     */
    private Spinner StateBasinList_WL;
    /**
     * Spinner labels loaded from resources. Each entry must match a case label in the selection
     * switches exactly, or that entry fills no stations.
     */
    String[] StatesList_WL, BasinsList_WL;
    /**
     * In basin mode StateSelected is set to a single space, and onClick uses that value to tell
     * the two modes apart. StationSelected stays null until the station spinner first reports a
     * selection.
     */
    private String StateSelected, BasinSelected, LanguageSelectedforjson, StationSelected;
    private Spinner LevelStationsList;
    private Button ViewLFC;
    private ImageButton button_mute,button_speaker;
    /**
     * The station spinner's adapter. It is cleared and refilled from one of the per-state or
     * per-basin lists on every state or basin choice.
     */
    ArrayAdapter<String> adapter_stations;
    /**
     * Speech engines for each language. Each is shut down when speech is muted and replaced with a
     * new instance when it is turned back on.
     */
    TextToSpeech_English textToSpeech_English;
    TextToSpeech_Hindi textToSpeech_Hindi;

    private RadioGroup StateBasinGroup;

    private CustomNetworkImageView imageView2;
    private String imageUrl;
    private ImageLoader imageLoader;

    /**
     * One request queue shared by every feed request in this activity.
     */
    private RequestQueue queue;

    /**
     * Both the station-list loaders and the per-station detail requests read this same feed,
     * wrapped by DataServer.url. The Hindi address below plays the same role for Hindi.
     */
    String jsonUrl_Level_English=DataServer.url("https://aff.india-water.gov.in/FFS/FloodDayFFS.json");
    String jsonUrl_Level_Hindi=DataServer.url("https://aff.india-water.gov.in/FFS/FloodDayFFS_Hindi.json");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.activity_level_forecast_ffs, null, false);
        // The inflated screen is inserted as the first child of the base activity's drawer rather
        // than set with setContentView.
        drawer.addView(v, 0);

        //Get Current Language Selected
        SharedPreferences Language_settings = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Defaults to an empty string when no language has been saved. In that case neither loader
        // below runs, and every station list holds only its prompt.
        LanguageSelectedforjson=Language_settings.getString("Current_Language", "");

        StateBasinName=findViewById(R.id.textView_selectStateBasin);
        RiverName=findViewById(R.id.textView_RiverName);
        DistrictsName=findViewById(R.id.textView_DistrictsName);
        textview_ForecastText=findViewById(R.id.textView_Forecast);
        textview_WIMS=findViewById(R.id.textView_WIMS);
        textview_WL=findViewById(R.id.textView_WL_Value);
        textview_DL=findViewById(R.id.textView_DL_Value);
        textview_HFL=findViewById(R.id.textView_HFL_Value);

        textToSpeech_English=new TextToSpeech_English(this);
        textToSpeech_Hindi=new TextToSpeech_Hindi(this);


        // The queue is created before the station-list loaders start, because they enqueue on it.
        queue = Volley.newRequestQueue(Level_Forecast_ffs.this);

        // The basin lists are created and seeded here, before the loaders run, because the
        // response callbacks append to them.
        BasinsList_WL=getResources().getStringArray(R.array.BasinsList_WL_FFS);
        BANAS_StationsList_WL= new ArrayList<>();
        Barak_StationsList_WL= new ArrayList<>();
        BRAHMANI_BAITRANI_StationsList_WL= new ArrayList<>();
        BRAHMAPUTRA_StationsList_WL= new ArrayList<>();
        CAUVERY_StationsList_WL= new ArrayList<>();
        DAMANGANGA_StationsList_WL= new ArrayList<>();
        DAMODAR_StationsList_WL= new ArrayList<>();
        EAST_FLOWING_RIVER_StationsList_WL= new ArrayList<>();
        GANGA_StationsList_WL= new ArrayList<>();
        GODAVARI_StationsList_WL= new ArrayList<>();
        JHELUM_StationsList_WL= new ArrayList<>();
        KRISHNA_StationsList_WL= new ArrayList<>();
        MAHANADI_StationsList_WL= new ArrayList<>();
        MAHI_SABARMATI_StationsList_WL= new ArrayList<>();
        NARMADA_StationsList_WL= new ArrayList<>();
        PENNAR_StationsList_WL= new ArrayList<>();
        PERIYAR_StationsList_WL= new ArrayList<>();
        Rivers_between_Pennar_and_Kanyakumari_StationsList_WL= new ArrayList<>();
        SANKOSH_StationsList_WL= new ArrayList<>();
        TAPI_StationsList_WL= new ArrayList<>();
        TEESTA_StationsList_WL= new ArrayList<>();
        Wainganga_StationsList_WL= new ArrayList<>();

        StatesList_WL=getResources().getStringArray(R.array.StateList_WL_FFS);
        Andhra_Pradesh_StationsList_WL= new ArrayList<>();
        Arunachal_Pradesh_StationsList_WL= new ArrayList<>();
        Assam_StationsList_WL= new ArrayList<>();
        Bihar_StationsList_WL= new ArrayList<>();
        Chhattisgarh_StationsList_WL= new ArrayList<>();
        Daman_and_Diu_StationsList_WL= new ArrayList<>();
        Gujarat_StationsList_WL= new ArrayList<>();
        Haryana_StationsList_WL= new ArrayList<>();
        Himachal_Pradesh_StationsList_WL= new ArrayList<>();
        Jammu_and_Kashmir_StationsList_WL= new ArrayList<>();
        Jharkhand_StationsList_WL= new ArrayList<>();
        Karnataka_StationsList_WL= new ArrayList<>();
        Kerala_StationsList_WL= new ArrayList<>();
        Madhya_Pradesh_StationsList_WL= new ArrayList<>();
        Maharashtra_StationsList_WL= new ArrayList<>();
        NCT_of_Delhi_StationsList_WL= new ArrayList<>();
        Odisha_StationsList_WL= new ArrayList<>();
        Rajasthan_StationsList_WL= new ArrayList<>();
        Sikkim_StationsList_WL= new ArrayList<>();
        Tamil_Nadu_StationsList_WL= new ArrayList<>();
        Telangana_StationsList_WL= new ArrayList<>();
        Tripura_StationsList_WL= new ArrayList<>();
        Uttar_Pradesh_StationsList_WL= new ArrayList<>();
        Uttarakhand_StationsList_WL= new ArrayList<>();
        West_Bengal_StationsList_WL= new ArrayList<>();

        //To display Select Stations in the List
        BANAS_StationsList_WL.add(getString(R.string.select_station));
        Barak_StationsList_WL.add(getString(R.string.select_station));
        BRAHMANI_BAITRANI_StationsList_WL.add(getString(R.string.select_station));
        BRAHMAPUTRA_StationsList_WL.add(getString(R.string.select_station));
        CAUVERY_StationsList_WL.add(getString(R.string.select_station));
        DAMANGANGA_StationsList_WL.add(getString(R.string.select_station));
        DAMODAR_StationsList_WL.add(getString(R.string.select_station));
        EAST_FLOWING_RIVER_StationsList_WL.add(getString(R.string.select_station));
        GANGA_StationsList_WL.add(getString(R.string.select_station));
        GODAVARI_StationsList_WL.add(getString(R.string.select_station));
        JHELUM_StationsList_WL.add(getString(R.string.select_station));
        KRISHNA_StationsList_WL.add(getString(R.string.select_station));
        MAHANADI_StationsList_WL.add(getString(R.string.select_station));
        MAHI_SABARMATI_StationsList_WL.add(getString(R.string.select_station));
        NARMADA_StationsList_WL.add(getString(R.string.select_station));
        PENNAR_StationsList_WL.add(getString(R.string.select_station));
        PERIYAR_StationsList_WL.add(getString(R.string.select_station));
        Rivers_between_Pennar_and_Kanyakumari_StationsList_WL.add(getString(R.string.select_station));
        SANKOSH_StationsList_WL.add(getString(R.string.select_station));
        TAPI_StationsList_WL.add(getString(R.string.select_station));
        TEESTA_StationsList_WL.add(getString(R.string.select_station));
        Wainganga_StationsList_WL.add(getString(R.string.select_station));

        // The state lists get the same prompt as the basin lists, so position 0 of the station
        // spinner is always the prompt. onClick compares against this prompt to reject a missing
        // station choice.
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
        
        // Each language is accepted in two spellings, its plain name or a Unicode-escaped form.
        // The station lists are requested before the spinners are wired, and titles are appended
        // when the response arrives.
        if (LanguageSelectedforjson.equals("English") || LanguageSelectedforjson.equals("\u0905\u0902\u0917\u094d\u0930\u0947\u091c\u093c\u0940")) {
            parseJson_English_StationListsInBackground();
        }else if (LanguageSelectedforjson.equals("Hindi") || LanguageSelectedforjson.equals("\u0939\u093f\u0902\u0926\u0940")) {
            parseJson_Hindi_StationListsInBackground();
        }

        StateBasinList_WL=findViewById(R.id.spinner_states_basins);
        LevelStationsList=findViewById(R.id.spinner_stations);
        ViewLFC=findViewById(R.id.button_viewLFC);
        imageView2 = findViewById(R.id.imageView_FC);



        //State Basin Group Button
        StateBasinGroup=findViewById(R.id.radioGroup_StateBasin);
        RadioButton StateButton=findViewById(R.id.radioButton_State);
        // The State button is checked before the group listener exists, so no callback fires here.
        // The clearCheck and check calls further down replay the choice so the listener installs
        // the states adapter.
        StateButton.setChecked(true);

        ArrayAdapter<String> StatesAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, StatesList_WL);
        StatesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> BasinAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, BasinsList_WL);
        BasinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Built without a backing list, so the adapter keeps its own list. addAll copies titles
        // into it, and clear() leaves the per-state and per-basin lists intact.
        adapter_stations =new ArrayAdapter<>(this,android.R.layout.simple_spinner_item);
        adapter_stations.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        LevelStationsList.setAdapter(adapter_stations);

        //Spinner: State/Basin List
        StateBasinName.setText(getResources().getString(R.string.State));
        // Runs on every mode change. It installs the matching adapter and a new item listener on
        // the first spinner, replacing the listener from the previous mode.
        StateBasinGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==R.id.radioButton_State) {
                StateBasinName.setText(getResources().getString(R.string.State));
                // After a new adapter is set, the spinner reports its first entry as selected, so
                // the station spinner is refilled for that entry without a user tap.
                StateBasinList_WL.setAdapter(StatesAdapter);
                StateBasinList_WL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // Clearing first stops stations from earlier choices piling up in the
                        // station spinner.
                        adapter_stations.clear();
                        StateSelected = (String) parent.getItemAtPosition(position);

                        // Labels are matched in either language. Any entry with no case, such as a
                        // prompt row in the states array, leaves the station spinner empty because
                        // of the clear() above.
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
                            // The feed spells this state with an ampersand, and the parser files
                            // such stations under this list.
                            case "Daman and Diu":
                            case "दमन और दीव":
                                adapter_stations.addAll(Daman_and_Diu_StationsList_WL);
                                break;
                            // The spinner label is Delhi, but the list is filled from feed entries
                            // whose state is given as the NCT form of the name.
                            case "Delhi":
                            case "दिल्ली":
                                adapter_stations.addAll(NCT_of_Delhi_StationsList_WL);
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
                            // As with Daman and Diu, the feed uses an ampersand while the spinner
                            // label uses and.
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
                        // Moves the station spinner back to the prompt row, so a station from the
                        // previous state is never left selected.
                        LevelStationsList.setSelection(0);
                        // A new station listener is installed on every state choice, and each one
                        // replaces the last.
                        LevelStationsList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                // The row text is the station title, and it must equal the feed's
                                // modified_title for the detail lookup to match.
                                StationSelected = parent.getItemAtPosition(position).toString();

                                //To get INFO
                                if (LanguageSelectedforjson.equals("English")) {
                                    // Runs on every station choice, including the prompt row. For
                                    // the prompt no element matches, so ForecastText stays at the
                                    // empty string the request method sets. Only the exact values
                                    // English and Hindi trigger a request, not the escaped
                                    // spellings accepted above.
                                    parseJson_English(queue);
                                }else if (LanguageSelectedforjson.equals("Hindi")) {
                                    parseJson_Hindi(queue);
                                }


                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

            }
            else if(checkedId==R.id.radioButton_Basin){
                StateBasinName.setText(getResources().getString(R.string.Basin));
                // A single space marks basin mode. onClick then checks BasinSelected to decide
                // whether a real basin was chosen.
                StateSelected=" ";
                StateBasinList_WL.setAdapter(BasinAdapter);
                StateBasinList_WL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        adapter_stations.clear();
                        // Indexing the array gives the same string as the adapter item, because
                        // BasinAdapter was built from BasinsList_WL.
                        BasinSelected = BasinsList_WL[position];

                        // Basin labels are matched in either language. One Hindi label is written
                        // in escaped form, but it selects the list in the same way.
                        switch (BasinSelected) {
                            case "Banas":
                            case "बनास":
                                adapter_stations.addAll(BANAS_StationsList_WL);
                                break;
                            case "Barak":
                            case "बराक":
                                adapter_stations.addAll(Barak_StationsList_WL);
                                break;
                            case "Brahmani and Baitrani":
                            case "ब्राह्मणी और बैतरणी":
                                adapter_stations.addAll(BRAHMANI_BAITRANI_StationsList_WL);
                                break;
                            case "Brahmaputra":
                            case "\u092c\u094d\u0930\u0939\u094d\u092e\u092a\u0941\u0924\u094d\u0930":
                                adapter_stations.addAll(BRAHMAPUTRA_StationsList_WL);
                                break;
                            case "Cauvery":
                            case "कावेरी":
                                adapter_stations.addAll(CAUVERY_StationsList_WL);
                                break;
                            case "Damanganga":
                            case "दमनगंगा":
                                adapter_stations.addAll(DAMANGANGA_StationsList_WL);
                                break;
                            case "Damodar":
                            case "दामोदर":
                                adapter_stations.addAll(DAMODAR_StationsList_WL);
                                break;
                            case "East Flowing Rivers":
                            case "पूर्व बहती नदियाँ":
                                adapter_stations.addAll(EAST_FLOWING_RIVER_StationsList_WL);
                                break;
                            case "Ganga":
                            case "गंगा":
                                adapter_stations.addAll(GANGA_StationsList_WL);
                                break;
                            case "Godavari":
                            case "गोदावरी":
                                adapter_stations.addAll(GODAVARI_StationsList_WL);
                                break;
                            case "Jhelum":
                            case "झेलम":
                                adapter_stations.addAll(JHELUM_StationsList_WL);
                                break;
                            case "Krishna":
                            case "कृष्णा":
                                adapter_stations.addAll(KRISHNA_StationsList_WL);
                                break;
                            case "Mahanadi":
                            case "महानदी":
                                adapter_stations.addAll(MAHANADI_StationsList_WL);
                                break;
                            case "Mahi and Sabarmati":
                            case "माहि और साबरमती":
                                adapter_stations.addAll(MAHI_SABARMATI_StationsList_WL);
                                break;
                            case "Narmada":
                            case "नर्मदा":
                                adapter_stations.addAll(NARMADA_StationsList_WL);
                                break;
                            case "Pennar":
                            case "पेन्नार":
                                adapter_stations.addAll(PENNAR_StationsList_WL);
                                break;
                            case "Periyar":
                            case "पेरियार":
                                adapter_stations.addAll(PERIYAR_StationsList_WL);
                                break;
                            case "Rivers between Pennar and Kanyakumari":
                            case "पेन्नार और कन्याकुमारी के बीच की नदियाँ":
                                adapter_stations.addAll(Rivers_between_Pennar_and_Kanyakumari_StationsList_WL);
                                break;
                            case "Sankosh":
                            case "संकोश":
                                adapter_stations.addAll(SANKOSH_StationsList_WL);
                                break;
                            case "Tapi":
                            case "तापी":
                                adapter_stations.addAll(TAPI_StationsList_WL);
                                break;
                            case "Teesta":
                            case "तीस्ता":
                                adapter_stations.addAll(TEESTA_StationsList_WL);
                                break;
                            case "Wainganga":
                            case "वैनगंगा":
                                adapter_stations.addAll(Wainganga_StationsList_WL);
                                break;
                        }
                        // Same reset as in state mode: the prompt row is shown first, and a new
                        // station listener replaces the previous one.
                        LevelStationsList.setSelection(0);
                        LevelStationsList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The same lookup as in state mode. Only StationSelected matters
                                // for the detail request; the basin itself is not sent.
                                StationSelected = parent.getItemAtPosition(position).toString();

                                //To get INFO
                                if (LanguageSelectedforjson.equals("English")) {
                                    parseJson_English(queue);
                                }else if (LanguageSelectedforjson.equals("Hindi")) {
                                    parseJson_Hindi(queue);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        });

        // clearCheck reports no checked button, which matches neither branch. check then reports
        // the State button, which installs the states adapter and its listeners.
        int checkedRadioButtonId = StateBasinGroup.getCheckedRadioButtonId();
        StateBasinGroup.clearCheck();
        StateBasinGroup.check(checkedRadioButtonId);

        button_speaker=findViewById(R.id.button_speaker);
        button_mute=findViewById(R.id.button_mute);


        ViewLFC.setOnClickListener(this);

        // The mute button is visible while speech is off. Tapping it creates a new engine, since
        // the speaker handler shut the old one down, and swaps in the speaker button, which
        // onClick reads as speech being on.
        button_mute.setOnClickListener(view1 -> {
            if(LanguageSelectedforjson.equals("English")) {
                textToSpeech_English = new TextToSpeech_English(this);
            }
            else if(LanguageSelectedforjson.equals("Hindi")) {
                textToSpeech_Hindi = new TextToSpeech_Hindi(this);
            }
            button_mute.setVisibility(View.GONE);
            button_speaker.setVisibility(View.VISIBLE);
        });

        // Stops and shuts down the current engine, so it cannot be used again until the mute
        // handler replaces it. The visible mute button then tells onClick not to speak.
        button_speaker.setOnClickListener(view1 -> {
            if(LanguageSelectedforjson.equals("English")) {
                textToSpeech_English.stop();
                textToSpeech_English.shutdown();
            }
            else if(LanguageSelectedforjson.equals("Hindi")) {
                textToSpeech_Hindi.stop();
                textToSpeech_Hindi.shutdown();
            }
            button_mute.setVisibility(View.VISIBLE);
            button_speaker.setVisibility(View.GONE);

        });


    }

    /**
     * Fetches the whole English feed and scans every element for the one whose modified_title
     * equals StationSelected. For that element it fills the river, district and level views and
     * builds ForecastText. The result arrives asynchronously in the response callback. onClick
     * reads ForecastText later and does not wait for this request.
     */
    private void parseJson_English(RequestQueue queue) {
        //No forecast is shown for the selected station until its own answer comes
        ForecastText = "";
        final JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, jsonUrl_Level_English, null,response -> {
            // The loop does not stop at a match. After it ends, the shared scratch fields hold the
            // last element's values, and only the views and ForecastText reflect the match.
            for (int i = 0; i < response.length(); i++) {
                // A JSONException skips only the current element. All keys are read before the
                // title check, so if the selected station's element lacks a key or has a
                // non-numeric level, it is skipped and ForecastText stays empty.
                try {
                    JSONObject jsonObject = response.getJSONObject(i);

                    title = jsonObject.getString("modified_title");
                    River = jsonObject.getString("River");
                    AffectedDistricts = jsonObject.getString("District");
                    State = jsonObject.getString("State");
                    trend = jsonObject.getString("trend");

                    WL = jsonObject.getDouble("WL");
                    DL = jsonObject.getDouble("DL");
                    HFL = jsonObject.getDouble("HFL");
                    WIMS = jsonObject.getDouble("WIMS_Value");
                    ForecastDay1 = jsonObject.getDouble("ForecastDay1");
                    ForecastDate1 = jsonObject.getString("ForecastDate1");

                    // Exact string match. If two elements share the same title, the later one
                    // overwrites the views and ForecastText.
                    if(StationSelected.equals(title)){

                        RiverName.setText(River);
                        DistrictsName.setText(AffectedDistricts);

                        // For the current reading, both -1 and -99 mean no value. Each threshold
                        // below has only -99 as its marker.
                        if((WIMS == -1) || (WIMS == -99)){
                            textview_WIMS.setText("NA");
                        }
                        else{
                            // Concatenating the Double uses its decimal string. A reading of 100
                            // shows as 100.0 m, and 123.4 as 123.4 m.
                            textview_WIMS.setText(WIMS+" m");
                        }

                        if(WL == -99){
                            textview_WL.setText("NA");
                        }
                        else{
                            textview_WL.setText(WL+" m");
                        }

                        if(DL == -99){
                            textview_DL.setText("NA");
                        }
                        else{
                            textview_DL.setText(DL+" m");
                        }

                        if(HFL == -99){
                            textview_HFL.setText("NA");
                        }
                        else{
                            textview_HFL.setText(HFL+" m");
                        }

                        // Built before the marker check, so the -1 or -99 value would appear in
                        // the text if the next lines did not blank it.
                        FCText1 = "Current Water Level at station "+title+" is "+WIMS+" m."+
                                " It has a "+trend+" trend.";
                        FCText2 = " Forecasted Water Level at "+ForecastDate1+" is expected to be "+ForecastDay1+" m";
                        // Used only on the no-forecast path, to say that no forecast exists.
                        FCText5 = " Currently, no Flood Forecast is available for this location.";
                        //Without a current reading there is no level to state or compare
                        if((WIMS == -1) || (WIMS == -99)){
                            // With FCText1 empty, the joined text starts straight at the next
                            // fragment.
                            FCText1 = "";
                        }

                        // A forecast of -1 or -99 means there is none, so the advice is based on
                        // the current reading alone. Any other value takes the forecast branch
                        // further down.
                        if ((ForecastDay1 == -1) || (ForecastDay1 == -99.0)){
                            //From WIMS
                            if(WIMS < WL){
                                // Every number falls into exactly one rung of this ladder, because
                                // each later test starts where the earlier one stops.
                                FCText3=" Water Level is below Warning Level.";
                                FCText4=" So, there is no flood situation around "+title+".";
                            }
                            else if((WIMS >= WL) && (WIMS < DL)){
                                FCText3=" Water Level is above Warning Level but below Danger Level.";
                                FCText4=" So, there is low chance of flood around "+title+". However, it is advised to keep a watch until the Water Level goes below the Warning Level.";
                            }
                            else if ((WIMS >= DL) && (WIMS < HFL)){
                                FCText3=" Water Level is above Danger Level but below Highest Flood Level.";
                                FCText4=" So, there is a chance of flooding around "+title+". Do not go near the river. Be careful. Keep on checking Flood Situation on the App.";
                            }
                            else if (WIMS >= HFL){
                                FCText3=" Water Level is above the Highest Flood Level.";
                                FCText4=" So, there is a chance of high flooding around "+title+". Move away from the river banks. Be careful. Keep on checking Flood Situation on the App.";
                            }
                            // The level advice is kept only when all three thresholds and the
                            // reading are real values. Otherwise the ladder above compared against
                            // marker values, so its fragments are dropped and only the reading, if
                            // any, and the no-forecast note remain. With WIMS -99 this gives
                            // FCText5 alone.
                            if((WL != -99) && (DL != -99) && (HFL != -99) && (WIMS != -1) && (WIMS != -99)) {
                                ForecastText = FCText1 + FCText3 + FCText4 + FCText5;
                            }
                            else{
                                ForecastText = FCText1 + FCText5;
                            }
                        }
                        else {
                            //From WIMS & Forecast
                            if(ForecastDay1 < WL){
                                FCText3=" which is below Warning Level.";
                                FCText4=" So, there is no possibility of flood around "+title+" in the next few hours.";
                            }
                            else if((ForecastDay1 >= WL) && (ForecastDay1 < DL)){
                                FCText3=" which is above Warning Level but below Danger Level.";
                                FCText4=" So, there is low possibility of flood around "+title+" in the next few hours. However, it is advised to keep a watch on the Flood Forecast until the Water Level goes below the Warning Level.";
                            }
                            else if ((ForecastDay1 >= DL) && (ForecastDay1 < HFL)){
                                FCText3=" which is above Danger Level but below Highest Flood Level.";
                                FCText4=" So, there is a possibility of flooding around "+title+" in the next few hours. Do not go near the river. Be careful. Keep on checking Flood Forecast on the App.";
                            }
                            else if (ForecastDay1 >= HFL){
                                FCText3=" which is above the Highest Flood Level.";
                                FCText4=" So, there is possibility of high flooding around "+title+" in the next few hours. Move away from the river banks. Be careful. Keep on checking Flood Forecast on the App.";
                            }
                            // The reading is not tested here, so with no reading the text begins
                            // with FCText2. Missing thresholds drop the level advice but keep the
                            // forecast sentence.
                            if((WL != -99) && (DL != -99) && (HFL != -99)) {
                                ForecastText = FCText1 + FCText2 + FCText3 + FCText4;
                            }
                            else{
                                ForecastText = FCText1 + FCText2;
                            }
                        }
                    }
                } catch (JSONException e) {
                    // The element is skipped and the loop continues with the next one.
                    e.printStackTrace();
                }
            }
        },error -> {
            // On a network or parse failure only a toast is shown. ForecastText keeps the empty
            // value set at the top of this method.
            Toast.makeText(Level_Forecast_ffs.this,
                    "Unable to extract The Advisory Flood Forecast. Please check your internet connection or try after sometime.", Toast.LENGTH_SHORT)
                    .show();
        });
        // Volley runs the request off the main thread and delivers this response on the main
        // thread, so the view updates above happen there.
        queue.add(request);
    }

    /**
     * Same flow as parseJson_English, but it reads the Hindi feed and builds Hindi fragments. It
     * uses the same keys, the same -1 and -99 markers, and the same threshold ladder and joining
     * rules.
     */
    private void parseJson_Hindi(RequestQueue queue) {
        //No forecast is shown for the selected station until its own answer comes
        ForecastText = "";
        final JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, jsonUrl_Level_Hindi, null,response -> {
            for (int i = 0; i < response.length(); i++) {
                try {
                    JSONObject jsonObject = response.getJSONObject(i);

                    title = jsonObject.getString("modified_title");
                    River = jsonObject.getString("River");
                    AffectedDistricts = jsonObject.getString("District");
                    State = jsonObject.getString("State");
                    trend = jsonObject.getString("trend");

                    WL = jsonObject.getDouble("WL");
                    DL = jsonObject.getDouble("DL");
                    HFL = jsonObject.getDouble("HFL");
                    WIMS = jsonObject.getDouble("WIMS_Value");
                    ForecastDay1 = jsonObject.getDouble("ForecastDay1");
                    ForecastDate1 = jsonObject.getString("ForecastDate1");

                    // The station title from the Hindi feed must equal the spinner row, which
                    // comes from the Hindi station lists.
                    if(StationSelected.equals(title)){

                        RiverName.setText(River);
                        DistrictsName.setText(AffectedDistricts);

                        if((WIMS == -1) || (WIMS == -99)){
                            textview_WIMS.setText("NA");
                        }
                        else{
                            textview_WIMS.setText(WIMS+" m");
                        }

                        if(WL == -99){
                            textview_WL.setText("NA");
                        }
                        else{
                            textview_WL.setText(WL+" m");
                        }

                        if(DL == -99){
                            textview_DL.setText("NA");
                        }
                        else{
                            textview_DL.setText(DL+" m");
                        }

                        if(HFL == -99){
                            textview_HFL.setText("NA");
                        }
                        else{
                            textview_HFL.setText(HFL+" m");
                        }

                        // Hindi fragments fill the same FCText1 to FCText5 slots as the English
                        // ones, and the same composition below decides which slots are used.
                        FCText1 = "स्टेशन  "+title+" में वर्तमान जल स्तर "+WIMS+" मीटर है। "+"इसका ट्रेंड "+trend+" है। ";
                        FCText2 = ForecastDate1+" पर पूर्वानुमानित जल स्तर "+ForecastDay1+" मीटर होने की उम्मीद है।";
                        FCText5 = " \u0935\u0930\u094d\u0924\u092e\u093e\u0928 \u092e\u0947\u0902, \u0907\u0938 \u0938\u094d\u0925\u093e\u0928 \u0915\u0947 \u0932\u093f\u090f \u0915\u094b\u0908 \u092c\u093e\u0922\u093c \u092a\u0942\u0930\u094d\u0935\u093e\u0928\u0941\u092e\u093e\u0928 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948\u0964";
                        //Without a current reading there is no level to state or compare
                        if((WIMS == -1) || (WIMS == -99)){
                            FCText1 = "";
                        }


                        // The no-forecast path, as in English: advice comes from the reading, and
                        // FCText5 is appended.
                        if ((ForecastDay1 == -1) || (ForecastDay1 == -99.0)){
                            //From WIMS
                            if(WIMS < WL){
                                FCText3=" जल स्तर चेतावनी स्तर से नीचे है।";
                                FCText4=" \u0907\u0938\u0932\u093f\u090f "+title+" \u0915\u0947 \u0906\u0938-\u092a\u093e\u0938 \u092c\u093e\u0922\u093c \u0915\u0940 \u0915\u094b\u0908 \u0938\u094d\u0925\u093f\u0924\u093f \u0928\u0939\u0940\u0902 \u0939\u0948\u0964";
                            }
                            else if((WIMS >= WL) && (WIMS < DL)){
                                FCText3=" जल स्तर चेतावनी स्तर से ऊपर है लेकिन खतरे के स्तर से नीचे है।";
                                FCText4=" \u0907\u0938\u0932\u093f\u090f "+title+" \u0915\u0947 \u0906\u0938-\u092a\u093e\u0938 \u092c\u093e\u0922\u093c \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0915\u092e \u0939\u0948\u0964 \u0939\u093e\u0932\u093e\u0901\u0915\u093f, \u092f\u0939 \u0938\u0932\u093e\u0939 \u0926\u0940 \u091c\u093e\u0924\u0940 \u0939\u0948 \u0915\u093f \u091c\u092c \u0924\u0915 \u091c\u0932 \u0938\u094d\u0924\u0930 \u091a\u0947\u0924\u093e\u0935\u0928\u0940 \u0938\u094d\u0924\u0930 \u0938\u0947 \u0928\u0940\u091a\u0947 \u0928 \u091a\u0932\u093e \u091c\u093e\u090f, \u0924\u092c \u0924\u0915 \u092c\u093e\u0922\u093c \u0915\u0940 \u0938\u094d\u0925\u093f\u0924\u093f \u092a\u0930 \u0928\u091c\u093c\u0930 \u0930\u0916\u0947\u0902\u0964";
                            }
                            else if ((WIMS >= DL) && (WIMS < HFL)){
                                FCText3=" \u091c\u0932 \u0938\u094d\u0924\u0930 \u0916\u0924\u0930\u0947 \u0915\u0947 \u0938\u094d\u0924\u0930 \u0938\u0947 \u090a\u092a\u0930 \u0939\u0948 \u0932\u0947\u0915\u093f\u0928 \u0909\u091a\u094d\u091a\u0924\u092e \u092c\u093e\u0922\u093c \u0938\u094d\u0924\u0930 \u0938\u0947 \u0928\u0940\u091a\u0947 \u0939\u0948\u0964";
                                FCText4=" \u0907\u0938\u0932\u093f\u090f "+title+" \u0915\u0947 \u0906\u0938-\u092a\u093e\u0938 \u092c\u093e\u0922\u093c \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0939\u0948\u0964 \u0928\u0926\u0940 \u0915\u0947 \u092a\u093e\u0938 \u0928 \u091c\u093e\u090f\u0902\u0964 \u0938\u093e\u0935\u0927\u093e\u0928 \u0930\u0939\u0947\u0902\u0964 \u0910\u092a \u092a\u0930 \u092c\u093e\u0922\u093c \u0915\u0940 \u0938\u094d\u0925\u093f\u0924\u093f \u091a\u0947\u0915 \u0915\u0930\u0924\u0947 \u0930\u0939\u0947\u0902\u0964";
                            }
                            else if (WIMS >= HFL){
                                FCText3=" \u091c\u0932 \u0938\u094d\u0924\u0930 \u0909\u091a\u094d\u091a\u0924\u092e \u092c\u093e\u0922\u093c \u0938\u094d\u0924\u0930 \u0938\u0947 \u090a\u092a\u0930 \u0939\u0948\u0964";
                                FCText4=" \u0907\u0938\u0932\u093f\u090f "+title+" \u0915\u0947 \u0906\u0938-\u092a\u093e\u0938 \u092c\u093e\u0922\u093c \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u095b\u094d\u092f\u093e\u0926\u093e \u0939\u0948\u0964 \u0928\u0926\u0940 \u0924\u091f \u0938\u0947 \u0926\u0942\u0930 \u0939\u091f \u091c\u093e\u090f\u0901\u0964 \u0938\u093e\u0935\u0927\u093e\u0928 \u0930\u0939\u0947\u0902\u0964 \u0910\u092a \u092a\u0930 \u092c\u093e\u0922\u093c \u0915\u0940 \u0938\u094d\u0925\u093f\u0924\u093f \u091a\u0947\u0915 \u0915\u0930\u0924\u0947 \u0930\u0939\u0947\u0902\u0964";
                            }
                            // The same all-values-present test as in English decides whether the
                            // level advice is kept.
                            if((WL != -99) && (DL != -99) && (HFL != -99) && (WIMS != -1) && (WIMS != -99)) {
                                ForecastText = FCText1 + FCText3 + FCText4 + FCText5;
                            }
                            else{
                                ForecastText = FCText1 + FCText5;
                            }
                        }
                        else{
                            //From WIMS & Forecast
                            if(ForecastDay1 < WL){
                                FCText3=" जो चेतावनी स्तर से नीचे है।";
                                FCText4=" \u0907\u0938\u0932\u093f\u090f \u0905\u0917\u0932\u0947 \u0915\u0941\u091b \u0918\u0902\u091f\u094b\u0902 \u092e\u0947\u0902 "+title+" \u0915\u0947 \u0906\u0938-\u092a\u093e\u0938 \u092c\u093e\u0922\u093c \u0915\u0940 \u0915\u094b\u0908 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0928\u0939\u0940\u0902 \u0939\u0948\u0964";
                            }
                            else if((ForecastDay1 >= WL) && (ForecastDay1 < DL)){
                                FCText3=" जो चेतावनी स्तर से ऊपर है लेकिन खतरे के स्तर से नीचे है।";
                                FCText4=" \u0910\u0938\u0947 \u092e\u0947\u0902 \u0905\u0917\u0932\u0947 \u0915\u0941\u091b \u0918\u0902\u091f\u094b\u0902 \u092e\u0947\u0902 "+title+" \u0915\u0947 \u0906\u0938-\u092a\u093e\u0938 \u092c\u093e\u0922\u093c \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0915\u092e \u0939\u0948\u0964 \u0939\u093e\u0932\u093e\u0901\u0915\u093f, \u092f\u0939 \u0938\u0932\u093e\u0939 \u0926\u0940 \u091c\u093e\u0924\u0940 \u0939\u0948 \u0915\u093f \u091c\u092c \u0924\u0915 \u091c\u0932 \u0938\u094d\u0924\u0930 \u091a\u0947\u0924\u093e\u0935\u0928\u0940 \u0938\u094d\u0924\u0930 \u0938\u0947 \u0928\u0940\u091a\u0947 \u0928 \u091a\u0932\u093e \u091c\u093e\u090f, \u0924\u092c \u0924\u0915 \u092c\u093e\u0922\u093c \u0915\u0947 \u092a\u0942\u0930\u094d\u0935\u093e\u0928\u0941\u092e\u093e\u0928 \u092a\u0930 \u0928\u091c\u093c\u0930 \u0930\u0916\u0947\u0902\u0964";
                            }
                            else if ((ForecastDay1 >= DL) && (ForecastDay1 < HFL)){
                                FCText3=" \u091c\u094b \u0916\u0924\u0930\u0947 \u0915\u0947 \u0938\u094d\u0924\u0930 \u0938\u0947 \u090a\u092a\u0930 \u0939\u0948 \u0932\u0947\u0915\u093f\u0928 \u0909\u091a\u094d\u091a\u0924\u092e \u092c\u093e\u0922\u093c \u0938\u094d\u0924\u0930 \u0938\u0947 \u0928\u0940\u091a\u0947 \u0939\u0948\u0964";
                                FCText4=" \u0907\u0938\u0932\u093f\u090f \u0905\u0917\u0932\u0947 \u0915\u0941\u091b \u0918\u0902\u091f\u094b\u0902 \u092e\u0947\u0902 "+title+" \u0915\u0947 \u0906\u0938-\u092a\u093e\u0938 \u092c\u093e\u0922\u093c \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948\u0964 \u0928\u0926\u0940 \u0915\u0947 \u092a\u093e\u0938 \u0928 \u091c\u093e\u090f\u0902\u0964 \u0938\u093e\u0935\u0927\u093e\u0928 \u0930\u0939\u0947\u0902\u0964 \u0910\u092a \u092a\u0930 \u092c\u093e\u0922\u093c \u0915\u093e \u092a\u0942\u0930\u094d\u0935\u093e\u0928\u0941\u092e\u093e\u0928 \u091a\u0947\u0915 \u0915\u0930\u0924\u0947 \u0930\u0939\u0947\u0902\u0964";
                            }
                            else if (ForecastDay1 >= HFL){
                                FCText3=" \u091c\u094b \u0909\u091a\u094d\u091a\u0924\u092e \u092c\u093e\u0922\u093c \u0938\u094d\u0924\u0930 \u0938\u0947 \u090a\u092a\u0930 \u0939\u0948\u0964";
                                FCText4=" \u0907\u0938\u0932\u093f\u090f \u0905\u0917\u0932\u0947 \u0915\u0941\u091b \u0918\u0902\u091f\u094b\u0902 \u092e\u0947\u0902 "+title+" \u0915\u0947 \u0906\u0938-\u092a\u093e\u0938 \u092c\u093e\u0922\u093c \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u095b\u094d\u092f\u093e\u0926\u093e \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948\u0964 \u0928\u0926\u0940 \u0924\u091f \u0938\u0947 \u0926\u0942\u0930 \u0939\u091f \u091c\u093e\u090f\u0901\u0964 \u0938\u093e\u0935\u0927\u093e\u0928 \u0930\u0939\u0947\u0902\u0964 \u0910\u092a \u092a\u0930 \u092c\u093e\u0922\u093c \u0915\u093e \u092a\u0942\u0930\u094d\u0935\u093e\u0928\u0941\u092e\u093e\u0928 \u091a\u0947\u0915 \u0915\u0930\u0924\u0947 \u0930\u0939\u0947\u0902\u0964";
                            }
                            // The thresholds are tested but not the reading, matching the English
                            // method.
                            if((WL != -99) && (DL != -99) && (HFL != -99)) {
                                ForecastText = FCText1 + FCText2 + FCText3 + FCText4;
                            }
                            else{
                                ForecastText = FCText1 + FCText2;
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A bad element is skipped; the other elements are still scanned.
                    e.printStackTrace();
                }
            }
        },error -> {
            // The Hindi failure toast. ForecastText stays empty, as in English.
            Toast.makeText(Level_Forecast_ffs.this,
                    "\u0938\u0932\u093e\u0939\u0915\u093e\u0930 \u092c\u093e\u0922\u093c \u092a\u0942\u0930\u094d\u0935\u093e\u0928\u0941\u092e\u093e\u0928 \u0928\u093f\u0915\u093e\u0932\u0928\u0947 \u092e\u0947\u0902 \u0905\u0938\u092e\u0930\u094d\u0925\u0964 \u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0928\u0947\u0915\u094d\u0936\u0928 \u091c\u093e\u0902\u091a\u0947\u0902 \u092f\u093e \u0915\u0941\u091b \u0926\u0947\u0930 \u092c\u093e\u0926 \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902\u0964", Toast.LENGTH_SHORT)
                    .show();
        });
        queue.add(request);
    }

    /**
     * The new thread only enqueues the request. Volley performs the fetch and delivers the
     * response on the main thread, so the lists are filled there and not on this thread.
     */
    private void parseJson_English_StationListsInBackground(){
        Thread thread =new Thread(() -> parseJson_English_StationLists(queue));
        thread.start();
    }

    /**
     * Appends each element's title to at most one state list and at most one basin list, by exact
     * match on the feed's State and Basin strings. Elements whose names match none of these are
     * not listed anywhere. The lists are never cleared, so a second call would add every title
     * again.
     */
    private void parseJson_English_StationLists(RequestQueue queue) {
        final JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, jsonUrl_Level_English, null,response -> {
            for (int i = 0; i < response.length(); i++) {
                try {
                    JSONObject jsonObject = response.getJSONObject(i);

                    // These writes reuse the scratch fields that the detail parser also writes;
                    // both run in main-thread callbacks.
                    title = jsonObject.getString("modified_title");
                    State = jsonObject.getString("State");
                    Basin = jsonObject.getString("Basin");

                    if(State.equals("Andhra Pradesh")){
                        Andhra_Pradesh_StationsList_WL.add(title);
                    }
                    if(State.equals("Arunachal Pradesh")){
                        Arunachal_Pradesh_StationsList_WL.add(title);
                    }
                    if(State.equals("Assam")){
                        Assam_StationsList_WL.add(title);
                    }
                    if(State.equals("Bihar")){
                        Bihar_StationsList_WL.add(title);
                    }
                    if(State.equals("Chhattisgarh")){
                        Chhattisgarh_StationsList_WL.add(title);
                    }
                    // The feed's spelling, with an ampersand, differs from the spinner label. The
                    // switch in onCreate maps the label to this list.
                    if(State.equals("Daman & Diu")){
                        Daman_and_Diu_StationsList_WL.add(title);
                    }
                    if(State.equals("NCT of Delhi")){
                        NCT_of_Delhi_StationsList_WL.add(title);
                    }
                    if(State.equals("Gujarat")){
                        Gujarat_StationsList_WL.add(title);
                    }
                    if(State.equals("Haryana")){
                        Haryana_StationsList_WL.add(title);
                    }
                    if(State.equals("Himachal Pradesh")){
                        Himachal_Pradesh_StationsList_WL.add(title);
                    }
                    if(State.equals("Jammu & Kashmir")){
                        Jammu_and_Kashmir_StationsList_WL.add(title);
                    }
                    if(State.equals("Jharkhand")){
                        Jharkhand_StationsList_WL.add(title);
                    }
                    if(State.equals("Karnataka")){
                        Karnataka_StationsList_WL.add(title);
                    }
                    if(State.equals("Kerala")){
                        Kerala_StationsList_WL.add(title);
                    }
                    if(State.equals("Madhya Pradesh")){
                        Madhya_Pradesh_StationsList_WL.add(title);
                    }
                    if(State.equals("Maharashtra")){
                        Maharashtra_StationsList_WL.add(title);
                    }
                    if(State.equals("Odisha")){
                        Odisha_StationsList_WL.add(title);
                    }
                    if(State.equals("Rajasthan")){
                        Rajasthan_StationsList_WL.add(title);
                    }
                    if(State.equals("Sikkim")){
                        Sikkim_StationsList_WL.add(title);
                    }
                    if(State.equals("Tamil Nadu")){
                        Tamil_Nadu_StationsList_WL.add(title);
                    }
                    if(State.equals("Telangana")){
                        Telangana_StationsList_WL.add(title);
                    }
                    if(State.equals("Tripura")){
                        Tripura_StationsList_WL.add(title);
                    }
                    if(State.equals("Uttar Pradesh")){
                        Uttar_Pradesh_StationsList_WL.add(title);
                    }
                    if(State.equals("Uttarakhand")){
                        Uttarakhand_StationsList_WL.add(title);
                    }
                    if(State.equals("West Bengal")){
                        West_Bengal_StationsList_WL.add(title);
                    }


                    // Basin names must match the feed exactly, including case, for example Barak
                    // BASIN in mixed case. A title can land in both a state list and a basin list.
                    if(Basin.equals("BANAS BASIN")){
                        BANAS_StationsList_WL.add(title);
                    }
                    if(Basin.equals("Barak BASIN")){
                        Barak_StationsList_WL.add(title);
                    }
                    if(Basin.equals("BRAHMANI-BAITRANI BASIN")){
                        BRAHMANI_BAITRANI_StationsList_WL.add(title);
                    }
                    if(Basin.equals("BRAHMAPUTRA BASIN")){
                        BRAHMAPUTRA_StationsList_WL.add(title);
                    }
                    if(Basin.equals("CAUVERY BASIN")){
                        CAUVERY_StationsList_WL.add(title);
                    }
                    if(Basin.equals("DAMANGANGA BASIN")){
                        DAMANGANGA_StationsList_WL.add(title);
                    }
                    if(Basin.equals("DAMODAR BASIN")){
                        DAMODAR_StationsList_WL.add(title);
                    }
                    if(Basin.equals("EAST FLOWING RIVER BASINS")){
                        EAST_FLOWING_RIVER_StationsList_WL.add(title);
                    }
                    if(Basin.equals("GANGA BASIN")){
                        GANGA_StationsList_WL.add(title);
                    }
                    if(Basin.equals("GODAVARI BASIN")){
                        GODAVARI_StationsList_WL.add(title);
                    }
                    if(Basin.equals("JHELUM BASIN")){
                        JHELUM_StationsList_WL.add(title);
                    }
                    if(Basin.equals("KRISHNA BASIN")){
                        KRISHNA_StationsList_WL.add(title);
                    }
                    if(Basin.equals("MAHANADI BASIN")){
                        MAHANADI_StationsList_WL.add(title);
                    }
                    if(Basin.equals("MAHI AND SABARMATI BASIN")){
                        MAHI_SABARMATI_StationsList_WL.add(title);
                    }
                    if(Basin.equals("NARMADA BASIN")){
                        NARMADA_StationsList_WL.add(title);
                    }
                    if(Basin.equals("PENNAR BASIN")){
                        PENNAR_StationsList_WL.add(title);
                    }
                    if(Basin.equals("PERIYAR BASIN")){
                        PERIYAR_StationsList_WL.add(title);
                    }
                    // The only basin key with a long mixed-case name. Any change to the feed's
                    // spelling would leave this list holding only its prompt.
                    if(Basin.equals("Rivers between Pennar and Kanyakumari BASIN")){
                        Rivers_between_Pennar_and_Kanyakumari_StationsList_WL.add(title);
                    }
                    if(Basin.equals("SANKOSH BASIN")){
                        SANKOSH_StationsList_WL.add(title);
                    }
                    if(Basin.equals("TAPI BASIN")){
                        TAPI_StationsList_WL.add(title);
                    }
                    if(Basin.equals("TEESTA BASIN")){
                        TEESTA_StationsList_WL.add(title);
                    }
                    if(Basin.equals("Wainganga BASIN")){
                        Wainganga_StationsList_WL.add(title);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },error -> {
            Toast.makeText(Level_Forecast_ffs.this,
                    "Unable to extract The Advisory Flood Forecast. Please check your internet connection or try after sometime.", Toast.LENGTH_SHORT)
                    .show();
        });
        // Queued once from onCreate, on the shared queue.
        queue.add(request);
    }

    /**
     * Same pattern as the English loader: a thread that only enqueues the request.
     */
    private void parseJson_Hindi_StationListsInBackground(){
        Thread thread =new Thread(() -> parseJson_Hindi_StationLists(queue));
        thread.start();
    }

    /**
     * Same filing as the English loader, except that state names are matched in Hindi. Basin names
     * are still matched with the English keys.
     */
    private void parseJson_Hindi_StationLists(RequestQueue queue) {
        final JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, jsonUrl_Level_Hindi, null,response -> {
            for (int i = 0; i < response.length(); i++) {
                try {
                    JSONObject jsonObject = response.getJSONObject(i);

                    title = jsonObject.getString("modified_title");
                    State = jsonObject.getString("State");
                    Basin = jsonObject.getString("Basin");

                    if(State.equals("आंध्र प्रदेश")){
                        Andhra_Pradesh_StationsList_WL.add(title);
                    }
                    if(State.equals("अरुणाचल प्रदेश")){
                        Arunachal_Pradesh_StationsList_WL.add(title);
                    }
                    if(State.equals("असम")){
                        Assam_StationsList_WL.add(title);
                    }
                    if(State.equals("बिहार")){
                        Bihar_StationsList_WL.add(title);
                    }
                    if(State.equals("छत्तीसगढ")){
                        Chhattisgarh_StationsList_WL.add(title);
                    }
                    if(State.equals("दमन और दीव")){
                        Daman_and_Diu_StationsList_WL.add(title);
                    }
                    // The Hindi feed's name for Delhi differs from the spinner's Hindi label. The
                    // switch in onCreate maps that label to this list.
                    if(State.equals("दिल्ली की एन.सी.टी")){
                        NCT_of_Delhi_StationsList_WL.add(title);
                    }
                    if(State.equals("गुजरात")){
                        Gujarat_StationsList_WL.add(title);
                    }
                    if(State.equals("हरयाणा")){
                        Haryana_StationsList_WL.add(title);
                    }
                    if(State.equals("हिमाचल प्रदेश")){
                        Himachal_Pradesh_StationsList_WL.add(title);
                    }
                    if(State.equals("जम्मू और कश्मीर")){
                        Jammu_and_Kashmir_StationsList_WL.add(title);
                    }
                    if(State.equals("झारखंड")){
                        Jharkhand_StationsList_WL.add(title);
                    }
                    if(State.equals("कर्नाटक")){
                        Karnataka_StationsList_WL.add(title);
                    }
                    if(State.equals("केरल")){
                        Kerala_StationsList_WL.add(title);
                    }
                    if(State.equals("मध्य प्रदेश")){
                        Madhya_Pradesh_StationsList_WL.add(title);
                    }
                    if(State.equals("महाराष्ट्र")){
                        Maharashtra_StationsList_WL.add(title);
                    }
                    if(State.equals("ओडिशा")){
                        Odisha_StationsList_WL.add(title);
                    }
                    if(State.equals("राजस्थान")){
                        Rajasthan_StationsList_WL.add(title);
                    }
                    if(State.equals("सिक्किम")){
                        Sikkim_StationsList_WL.add(title);
                    }
                    if(State.equals("तमिलनाडु")){
                        Tamil_Nadu_StationsList_WL.add(title);
                    }
                    if(State.equals("तेलंगाना")){
                        Telangana_StationsList_WL.add(title);
                    }
                    if(State.equals("त्रिपुरा")){
                        Tripura_StationsList_WL.add(title);
                    }
                    if(State.equals("उत्तर प्रदेश")){
                        Uttar_Pradesh_StationsList_WL.add(title);
                    }
                    if(State.equals("उत्तराखंड")){
                        Uttarakhand_StationsList_WL.add(title);
                    }
                    if(State.equals("पश्चिम बंगाल")){
                        West_Bengal_StationsList_WL.add(title);
                    }


                    // The same English basin keys as in the English loader, so the Hindi feed must
                    // carry basin names in that form.
                    if(Basin.equals("BANAS BASIN")){
                        BANAS_StationsList_WL.add(title);
                    }
                    if(Basin.equals("Barak BASIN")){
                        Barak_StationsList_WL.add(title);
                    }
                    if(Basin.equals("BRAHMANI-BAITRANI BASIN")){
                        BRAHMANI_BAITRANI_StationsList_WL.add(title);
                    }
                    if(Basin.equals("BRAHMAPUTRA BASIN")){
                        BRAHMAPUTRA_StationsList_WL.add(title);
                    }
                    if(Basin.equals("CAUVERY BASIN")){
                        CAUVERY_StationsList_WL.add(title);
                    }
                    if(Basin.equals("DAMANGANGA BASIN")){
                        DAMANGANGA_StationsList_WL.add(title);
                    }
                    if(Basin.equals("DAMODAR BASIN")){
                        DAMODAR_StationsList_WL.add(title);
                    }
                    if(Basin.equals("EAST FLOWING RIVER BASINS")){
                        EAST_FLOWING_RIVER_StationsList_WL.add(title);
                    }
                    if(Basin.equals("GANGA BASIN")){
                        GANGA_StationsList_WL.add(title);
                    }
                    if(Basin.equals("GODAVARI BASIN")){
                        GODAVARI_StationsList_WL.add(title);
                    }
                    if(Basin.equals("JHELUM BASIN")){
                        JHELUM_StationsList_WL.add(title);
                    }
                    if(Basin.equals("KRISHNA BASIN")){
                        KRISHNA_StationsList_WL.add(title);
                    }
                    if(Basin.equals("MAHANADI BASIN")){
                        MAHANADI_StationsList_WL.add(title);
                    }
                    if(Basin.equals("MAHI AND SABARMATI BASIN")){
                        MAHI_SABARMATI_StationsList_WL.add(title);
                    }
                    if(Basin.equals("NARMADA BASIN")){
                        NARMADA_StationsList_WL.add(title);
                    }
                    if(Basin.equals("PENNAR BASIN")){
                        PENNAR_StationsList_WL.add(title);
                    }
                    if(Basin.equals("PERIYAR BASIN")){
                        PERIYAR_StationsList_WL.add(title);
                    }
                    if(Basin.equals("Rivers between Pennar and Kanyakumari BASIN")){
                        Rivers_between_Pennar_and_Kanyakumari_StationsList_WL.add(title);
                    }
                    if(Basin.equals("SANKOSH BASIN")){
                        SANKOSH_StationsList_WL.add(title);
                    }
                    if(Basin.equals("TAPI BASIN")){
                        TAPI_StationsList_WL.add(title);
                    }
                    if(Basin.equals("TEESTA BASIN")){
                        TEESTA_StationsList_WL.add(title);
                    }
                    if(Basin.equals("Wainganga BASIN")){
                        Wainganga_StationsList_WL.add(title);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },error -> {
            // A failed load leaves every list holding only its prompt, and the toast is the only
            // sign.
            Toast.makeText(Level_Forecast_ffs.this,
                    "\u0938\u0932\u093e\u0939\u0915\u093e\u0930 \u092c\u093e\u0922\u093c \u092a\u0942\u0930\u094d\u0935\u093e\u0928\u0941\u092e\u093e\u0928 \u0928\u093f\u0915\u093e\u0932\u0928\u0947 \u092e\u0947\u0902 \u0905\u0938\u092e\u0930\u094d\u0925\u0964 \u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0928\u0947\u0915\u094d\u0936\u0928 \u091c\u093e\u0902\u091a\u0947\u0902 \u092f\u093e \u0915\u0941\u091b \u0926\u0947\u0930 \u092c\u093e\u0926 \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902\u0964", Toast.LENGTH_SHORT)
                    .show();
        });
        queue.add(request);
    }

    /**
     * Builds the image address from the feed prefix, the raw station title and .png. Station X
     * gives the prefix followed by X.png, with no escaping of the title. The shared loader shows
     * the loading drawable first and the error drawable on failure.
     */
    private void loadImage() {
        imageUrl = DataServer.url("https://aff.india-water.gov.in/FFS/")+StationSelected+".png";

        // If you are using NetworkImageView
        ImageVolleyRequest volleyRequest = ImageVolleyRequest.getInstance(getApplicationContext());
        imageLoader = volleyRequest.getImageLoader();
        imageLoader.get(imageUrl, ImageLoader.getImageListener(imageView2,
                R.drawable.loading, R.drawable.error));
        // The custom image view is also bound to the same address and loader, so it displays the
        // fetched image.
        imageView2.setImageUrl(imageUrl, imageLoader);
    }

    @Override
    public void onClick(View view) {
        // Only the ViewLFC button is handled. Any other view passed in is ignored.
        if (view == ViewLFC) {

            // State mode is rejected while the states spinner shows its prompt in either language.
            // Basin mode, marked by a single space, is rejected while the first basin entry is
            // selected. Example: choosing Basin and leaving the first row shows the please-select
            // toast.
            if(StateSelected.equals("Select State") || StateSelected.equals("राज्य चुनें") || (StateSelected.equals(" ") && BasinsList_WL[0].equals(BasinSelected))){
                Toast.makeText(Level_Forecast_ffs.this,
                        getString(R.string.Please_select_state), Toast.LENGTH_SHORT).show();
            }
            else if (StationSelected.equals(getString(R.string.select_station))) {
                Toast.makeText(Level_Forecast_ffs.this,
                        getString(R.string.Please_select_station), Toast.LENGTH_SHORT).show();
            }

            else{
                // Shows whatever ForecastText holds at this moment. If the station's request has
                // not returned yet, the text is empty, though the image still loads.
                loadImage();
                textview_ForecastText.setText(ForecastText);
                //Speaking from Text to Speech
                if (LanguageSelectedforjson.equals("English") && (button_speaker.getVisibility()==View.VISIBLE)) {
                    textToSpeech_English.speak(ForecastText);
                }
                if (LanguageSelectedforjson.equals("Hindi") && (button_speaker.getVisibility()==View.VISIBLE)) {
                    textToSpeech_Hindi.speak(ForecastText);
                }
                // A one-shot listener added on each click. It measures the new text after layout
                // and removes itself on its first call, so repeated clicks do not stack listeners.
                textview_ForecastText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to prevent multiple calls
                        textview_ForecastText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // Get the number of lines
                        int lineCount = textview_ForecastText.getLineCount();

                        // Example: 7 lines gives 13 sp, 5 lines gives 14 sp, and 4 or fewer gives
                        // 16 sp. The count is taken at the size left by the previous click.
                        if (lineCount > 6) {
                            textview_ForecastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13); // Set smaller text size if text overflows
                            textview_ForecastText.requestLayout();
                        } else if (lineCount > 4) {
                            // Reduce text size if more than 4 lines are present
                            textview_ForecastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // Set smaller text size if text overflows
                            textview_ForecastText.requestLayout();
                        } else {
                            // Resetting to 16 sp lets a short text that follows a long one grow
                            // back to full size.
                            textview_ForecastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16); // Set initial text size
                        }
                    }
                });
            }

        }
    }

    /**
     * Stops any speech and shuts down both engines as the activity ends. Both were created in
     * onCreate, so they exist when this runs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(textToSpeech_English!=null || textToSpeech_English.isSpeaking()) {
            textToSpeech_English.stop();
            textToSpeech_English.shutdown();
        }
        if(textToSpeech_Hindi!=null || textToSpeech_Hindi.isSpeaking()) {
            textToSpeech_Hindi.stop();
            textToSpeech_Hindi.shutdown();
        }
    }

    /**
     * Stops speech when the screen loses focus, and closes the start-edge drawer if it is open so
     * it is closed when the user returns.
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
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        }

    }

    /**
     * Stops speech without shutting the engines down, so they can still speak when the activity is
     * shown again.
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
