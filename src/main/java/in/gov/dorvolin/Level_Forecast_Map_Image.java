/*
 * Shows the flood forecast for one station, using values passed in Intent extras. onCreate reads
 * the station names and water levels, puts them into text views with "NA" for sentinel values, and
 * builds a forecast paragraph in English or Hindi, depending on the saved language. Pressing the
 * view button displays that paragraph and fetches the station's forecast image. If the speaker
 * button is showing, the same press reads the text aloud through the speech helper for that
 * language. The mute and speaker buttons swap visibility to record whether speech is on, and the
 * lifecycle methods stop speech when the screen pauses, stops or is destroyed.
 */
package in.gov.dorvolin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.android.volley.toolbox.ImageLoader;

public class Level_Forecast_Map_Image extends MyBaseActivity implements View.OnClickListener{
    private String image_url;
    private CustomNetworkImageView imageView2;
    private ImageLoader imageLoader;
    private TextView StateName_textview, StationName_textview, RiverName_textview, DistrictName_textview, textview_ForecastText, textview_WIMS, textview_WL, textview_DL, textview_HFL;
    private String title, LanguageSelectedforjson;
    String River, State, AffectedDistricts;
    String ForecastText;
    String FCText1, FCText2, FCText3, FCText4;
    String trend1, trend2;
    private Button ViewLFC;
    private ImageButton button_mute, button_speaker;
    TextToSpeech_English textToSpeech_English;
    TextToSpeech_Hindi textToSpeech_Hindi;
    String FloodCondition;
    /**
     * Boxed Doubles, but each comparison below is against a primitive literal such as -99D, so the
     * value is unboxed and compared numerically.
     */
    Double WIMS, ForecastMax, WL, DL, HFL, TrendValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent and then added to the inherited drawer at index 0,
        // so it is the first child, which DrawerLayout treats as the main content beneath the
        // drawer panel.
        View contentView = inflater.inflate(R.layout.activity_level_forecast_map_image, null, false);
        drawer.addView(contentView, 0);



        ViewLFC = findViewById(R.id.button_viewLFC);



        imageView2 = findViewById(R.id.imageView_FC);

        //Find View
        StateName_textview = findViewById(R.id.StateName_textview);
        StationName_textview = findViewById(R.id.StationName_textview);
        DistrictName_textview = findViewById(R.id.textView_DistrictsName);
        RiverName_textview = findViewById(R.id.textView_RiverName);
        textview_ForecastText = findViewById(R.id.textView_Forecast);
        textview_WIMS = findViewById(R.id.textView_WIMS);
        textview_WL = findViewById(R.id.textView_WL_Value);
        textview_DL = findViewById(R.id.textView_DL_Value);
        textview_HFL = findViewById(R.id.textView_HFL_Value);


        SharedPreferences prefs_LanguageSelected = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // The default is an empty string when no language was saved, and that matches neither the
        // "English" nor the "Hindi" check used throughout this class.
        LanguageSelectedforjson = prefs_LanguageSelected.getString("Current_Language","");


        //TextToSpeech
        textToSpeech_English =  new TextToSpeech_English(this);
        textToSpeech_Hindi =  new TextToSpeech_Hindi(this);


        title = getIntent().getStringExtra("StationSelected");
        River = getIntent().getStringExtra("River");
        AffectedDistricts = getIntent().getStringExtra("AffectedDistricts");
        State = getIntent().getStringExtra("State");
        FloodCondition = getIntent().getStringExtra("FloodCondition");
        trend1 = getIntent().getStringExtra("trend1");
        trend2 = getIntent().getStringExtra("trend2");
        // getDoubleExtra returns 0 when an extra is missing, so a missing level shows as "0.0 m"
        // rather than "NA".
        WIMS = getIntent().getDoubleExtra("WIMS",0D);
        ForecastMax = getIntent().getDoubleExtra("ForecastMax",0D);
        WL = getIntent().getDoubleExtra("WL",0D);
        DL = getIntent().getDoubleExtra("DL",0D);
        HFL = getIntent().getDoubleExtra("HFL",0D);
        TrendValue = getIntent().getDoubleExtra("TrendValue",0D);



        //Set value to TextView
        StationName_textview.setText(title);
        StateName_textview.setText(State);
        DistrictName_textview.setText(AffectedDistricts);
        RiverName_textview.setText(River);

        // The current level counts as unavailable for either -1 or -99, while WL, DL and HFL below
        // use only -99; an available value is shown with a unit, for example 52.3 becomes "52.3
        // m".
        if (WIMS == -1D || WIMS == -99D){
            textview_WIMS.setText("NA");
        }
       else{
            textview_WIMS.setText(WIMS + " m");
        }


        if (WL == -99D){
            textview_WL.setText("NA");
        }
        else{
            textview_WL.setText(WL + " m");
        }

        if (DL == -99D){
            textview_DL.setText("NA");
        }
        else{
            textview_DL.setText(DL + " m");
        }

        if (HFL == -99D){
            textview_HFL.setText("NA");
        }
        else{
            textview_HFL.setText(HFL + " m");
        }




        if (LanguageSelectedforjson.equals("English")){

            // trend1 and trend2 are inserted verbatim, so with trend2 "rise" and TrendValue 0.45
            // the second sentence reads "expected to rise by maximum 0.45 m."
            FCText1 = "Current Water Level at station " + title + " is " + WIMS +  " m. It has a " + trend1 + " trend.";
            FCText2 =  " Water Level in the next seven days is expected to " + trend2 + " by maximum " + TrendValue + " m.";

            // A FloodCondition outside these four strings matches no case, leaving FCText3 and
            // FCText4 unassigned.
            switch (FloodCondition) {
                case "Normal":
                    FCText3 =  " Maximum Water Level is below Warning Level.";
                    FCText4 = " So, there is no possibility of flood around " + title + " in the next 7 days.";
                    break;
                case "Above Normal":
                    FCText3 =  " Maximum Water Level is above Warning Level but below Danger Level.";
                    FCText4 = " So, there is low possibility of flood around " + title + " in the next 7 days. However, it is advised to keep a watch on the Flood Forecast until the Water Level goes below the Warning Level.";
                    break;
                case "Severe":
                    FCText3 =  " Maximum Water Level is above Danger Level but below Highest Flood Level.";
                    FCText4 =  " So, there is a possibility of flooding around " + title + " in the next 7 days. Do not go near the river. Be careful. Keep on checking Flood Forecast on the App.";
                    break;
                case "Extreme":
                    FCText3 =  " Maximum Water Level is above the Highest Flood Level.";
                    FCText4 =  " So, there is high possibility of flooding around " + title + " in the next 7 days. Move away from the river banks. Be careful. Keep on checking Flood Forecast on the App.";
                    break;

            }

        }
        // Each Hindi sentence mirrors the English branch above it in the same slot, so the
        // composition below works the same for both languages.
        if (LanguageSelectedforjson.equals("Hindi")){
            FCText1 = "स्टेशन  " + title + " में वर्तमान जल स्तर " + WIMS +  " मीटर है। इसका ट्रेंड " + trend1 + " है।";
            FCText2 =  " अगले सात दिनों में जलस्तर अधिकतम " + TrendValue + " मीटर " + trend2 + " की उम्मीद है।";

            switch (FloodCondition) {
                case "Normal":
                    FCText3 =  " अधिकतम जल स्तर चेतावनी स्तर से नीचे है।";
                    FCText4 = " इसलिए अगले 7 दिनों में " + title + " के आस-पास बाढ़ की कोई संभावना नहीं है।";
                    break;
                case "Above Normal":
                    FCText3 =  " अधिकतम जल स्तर चेतावनी स्तर से ऊपर है लेकिन खतरे के स्तर से नीचे है।";
                    FCText4 =  " इसलिए, अगले 7 दिनों में " + title + " के आस-पास बाढ़ की संभावना कम है। हालाँकि, यह सलाह दी जाती है कि जब तक जल स्तर चेतावनी स्तर से नीचे न चला जाए, तब तक बाढ़ के पूर्वानुमान पर नज़र रखें।";
                    break;
                case "Severe":
                    FCText3 =  " अधिकतम जल स्तर खतरे के स्तर से ऊपर है लेकिन उच्चतम बाढ़ स्तर से नीचे है।";
                    FCText4 =  " इसलिए अगले 7 दिनों में " + title + " के आस-पास बाढ़ की संभावना हो सकती है। नदी के पास न जाएं। सावधान रहें। ऐप पर बाढ़ का पूर्वानुमान चेक करते रहें।";
                    break;

                case "Extreme":
                    FCText3 =  " अधिकतम जल स्तर उच्चतम बाढ़ स्तर से ऊपर है।";
                    FCText4 =  " इसलिए अगले 7 दिनों में " + title + " के आस-पास बाढ़ की संभावना ज़्यादा हो सकती है। नदी तट से दूर हट जाएँ। सावधान रहें। ऐप पर बाढ़ का पूर्वानुमान चेक करते रहें।";
                    break;

            }
        }

        // The paragraph is assembled from the parts the data supports. FCText1 is included only
        // when the current level is known. FCText3 and FCText4 describe the level against the
        // warning, danger and highest flood levels, so they need all three. For example, with WIMS
        // -99 and WL, DL and HFL all present, the result is FCText2 + FCText3 + FCText4.
        if (WIMS == -1D || WIMS == -99D){ //If current observed level unavailable

            if (WL == -99D || DL == -99D || HFL == -99D){ // If any of three warning, highest levels are unavailable

                ForecastText = FCText2 ;


            }

            else{ //If all of three warning, highest levels are available
                ForecastText = FCText2 + FCText3 + FCText4 ;
            }
        }

        else{ //If current observed levels available
            if (WL == -99D || DL == -99D || HFL == -99D){ // If any of three warning, highest levels are unavailable

                ForecastText = FCText1 + FCText2 ;

            }

            else{ //If all of three warning, highest levels are available
                ForecastText = FCText1 + FCText2 + FCText3 + FCText4 ;
            }

        }

        button_speaker = findViewById(R.id.button_speaker);
        button_mute = findViewById(R.id.button_mute);



        // The activity itself handles this click, which is why onClick compares the view against
        // ViewLFC.
        ViewLFC.setOnClickListener(this);


        // Turns speech on. It builds a fresh helper for the saved language in place of the one the
        // speaker button shut down, then shows the speaker button, whose visibility onClick checks
        // before speaking.
        button_mute.setOnClickListener(view -> {
            if (LanguageSelectedforjson.equals("English")){
                textToSpeech_English =  new TextToSpeech_English(this);
            }
            if (LanguageSelectedforjson.equals("Hindi")){
                textToSpeech_Hindi =  new TextToSpeech_Hindi(this);
            }

            button_mute.setVisibility(View.GONE);
            button_speaker.setVisibility(View.VISIBLE);
        });


        // Turns speech off. It stops and shuts down the current language's helper and hides the
        // speaker button, so onClick's visibility checks then skip speaking.
        button_speaker.setOnClickListener(view -> {
            if (LanguageSelectedforjson.equals("English")){
                textToSpeech_English.stop();
                textToSpeech_English.shutdown();
            }
            if (LanguageSelectedforjson.equals("Hindi")){
                textToSpeech_Hindi.stop();
                textToSpeech_Hindi.shutdown();
            }


            button_mute.setVisibility(View.VISIBLE);
            button_speaker.setVisibility(View.GONE);

        });

    }

    private void loadImage(){
        // The image address is the server path from DataServer.url with the station title and
        // ".png" appended, so each station maps to one image file.
        image_url = DataServer.url("https://aff.india-water.gov.in/image_AndroidAFF/") +
                title + ".png";
        imageLoader = ImageVolleyRequest.getInstance(getApplicationContext()).getImageLoader();
        // Volley's getImageListener shows R.drawable.loading in imageView2 while the request is
        // pending and R.drawable.error if it fails.
        imageLoader.get(image_url, ImageLoader.getImageListener(imageView2, R.drawable.loading, R.drawable.error));
        imageView2.setImageUrl(image_url, imageLoader);
    }

    @Override
    public void onClick(View view) {

        if (view == ViewLFC){

            // The image and the text are only loaded here on the button press, not in onCreate, so
            // the screen shows just the station details until the user asks for the forecast.
            loadImage();

            textview_ForecastText.setText(ForecastText);


            // Speech is tied to the speaker button being visible, which the mute and speaker
            // listeners keep in step with whether a live helper exists.
            if (LanguageSelectedforjson.equals("English") && button_speaker.getVisibility() == View.VISIBLE){


                textToSpeech_English.speak(ForecastText);

            }
            if (LanguageSelectedforjson.equals("Hindi") && button_speaker.getVisibility() == View.VISIBLE){
                textToSpeech_Hindi.speak(ForecastText);
            }

            //textSize change based on number of lines
            textview_ForecastText.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        public void onGlobalLayout() {

                            textview_ForecastText.getViewTreeObserver().removeOnGlobalLayoutListener(
                                    this);

                            int numoflines = textview_ForecastText.getLineCount();

                            // More than six lines drops the text to 13sp, five or six lines to
                            // 14sp, and four or fewer to 16sp. For example, a seven-line Hindi
                            // paragraph ends at 13sp.
                            if (numoflines > 6){
                                textview_ForecastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                                textview_ForecastText.requestLayout();
                            }
                            else if(numoflines > 4) {
                                textview_ForecastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                textview_ForecastText.requestLayout();
                            }
                            else
                                textview_ForecastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                        }
                    }
            );
            //TextToSpeech with Forecast Text after input
            if (LanguageSelectedforjson.equals("English")){
                // The else-if means at most one language's helper is asked to speak in this block.
                if (button_speaker.getVisibility() == View.VISIBLE){
                    textToSpeech_English.speak(ForecastText);
                }
            }
            else if (LanguageSelectedforjson.equals("Hindi")){
                if (button_speaker.getVisibility() == View.VISIBLE){
                    textToSpeech_Hindi.speak(ForecastText);
                }
            }


        }
    }

    @Override
    protected void onDestroy() {

        // Both helpers are released here, not just the one for the current language, because
        // onCreate created both.
        super.onDestroy();

        if (this.textToSpeech_English != null || textToSpeech_English.isSpeaking()){

            // Stopping before shutdown ends any speech in progress before the helper is released.
            this.textToSpeech_English.stop();
            this.textToSpeech_English.shutdown();
        }
        if (this.textToSpeech_Hindi != null || textToSpeech_Hindi.isSpeaking()){

            this.textToSpeech_Hindi.stop();
            this.textToSpeech_Hindi.shutdown();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Speech is stopped when the screen leaves the foreground so the forecast is not read over
        // another activity.
        if (this.textToSpeech_English != null || textToSpeech_English.isSpeaking()){

            this.textToSpeech_English.stop();
        }
        if (this.textToSpeech_Hindi != null || textToSpeech_Hindi.isSpeaking()){

            this.textToSpeech_Hindi.stop();
        }
        // Closing the navigation drawer here means the screen returns with its content showing,
        // not the drawer.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Unlike onDestroy, this only stops speech and does not shut the helpers down.
        if (this.textToSpeech_English != null || textToSpeech_English.isSpeaking()){

            this.textToSpeech_English.stop();
        }
        if (this.textToSpeech_Hindi != null || textToSpeech_Hindi.isSpeaking()){

            this.textToSpeech_Hindi.stop();
        }
    }
}
