/*
 * Builds a spoken and written flood situation message for one station and shows it with a station
 * image inside the base activity's drawer. onCreate reads station levels from the launching Intent
 * and the saved language, then assembles ForecastText from fragments FCText1 to FCText5. The
 * current level is compared against the warning, danger and highest flood levels, or the forecast
 * level is used when one exists. Pressing ViewLFC loads the image, shows the text, and speaks it
 * while the speaker button is visible. The mute and speaker buttons create or shut down the text
 * to speech engines, and the lifecycle methods stop speech when the screen leaves the foreground.
 */
package in.gov.dorvolin;

import android.annotation.SuppressLint;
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

//Activity showing text using text to Speech and Map for selected station
public class Level_Forecast_Map_Image_ffs extends MyBaseActivity implements View.OnClickListener {
    private TextView StateName_textview, StationName_textview, DistrictName_textview, RiverName_textview, textview_ForecastText;
    private TextView textview_WIMS,textview_WL,textview_DL,textview_HFL;
    private Button ViewLFC;
    private String title,LanguageSelectedforjson;
    String River,AffectedDistricts,State,trend,ForecastDate1;
    private ImageButton button_speaker, button_mute;
    String ForecastText;
    private String image_url;
    /**
     * Message fragments: 1 states the current level and trend, 2 the forecast level and date, 3
     * the level band, 4 the advice for that band, and 5 that no forecast exists. Only some are
     * joined into ForecastText, depending on which values are missing.
     */
    String FCText1 ,FCText2 ,FCText3 ,FCText4 ,FCText5;
    TextToSpeech_English textToSpeech_English;
    TextToSpeech_Hindi textToSpeech_Hindi;
    private ImageLoader imageLoader;
    private CustomNetworkImageView imageView2;
    /**
     * Station levels from the Intent, in metres. The code treats -99 as not available for all of
     * them, and also -1 for WIMS and ForecastDay1.
     */
    Double WIMS,ForecastDay1,WL,DL,HFL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        // A null parent with attachToRoot false inflates the layout unattached, so it can be
        // inserted into the drawer by hand on the next line.
        @SuppressLint("InflateParams") View contentView = inflater.inflate(R.layout.activity_level_forecast_map_image_ffs, null, false);
        // Index 0 puts this screen's content before any children the drawer already holds.
        drawer.addView(contentView, 0);
        ViewLFC = findViewById(R.id.button_viewLFC);
        imageView2 = findViewById(R.id.imageView_FC);
        StateName_textview = findViewById(R.id.StateName_textview);
        StationName_textview =findViewById(R.id.StationName_textview);
        DistrictName_textview =  findViewById(R.id.textView_DistrictsName);
        RiverName_textview = findViewById(R.id.textView_RiverName);
        textview_ForecastText = findViewById(R.id.textView_Forecast);
        textview_WIMS = findViewById(R.id.textView_WIMS);
        textview_WL = findViewById(R.id.textView_WL_Value);
        textview_DL = findViewById(R.id.textView_DL_Value);
        textview_HFL = findViewById(R.id.textView_HFL_Value);


        final SharedPreferences settings = this.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The default "" matches neither "English" nor "Hindi", so with no stored language no
        // forecast text is built and nothing is spoken.
        LanguageSelectedforjson = settings.getString("Current_Language", "");

        //Initialize Text to Speech conversion for English and Hindi
        textToSpeech_English=new TextToSpeech_English(this);
        // Both engines are created whatever the language, so onPause, onStop and onDestroy act on
        // both.
        textToSpeech_Hindi=new TextToSpeech_Hindi(this);

        // A missing string extra yields null, for example "null.png" in loadImage. A missing
        // double extra yields 0, which shows as "0.0 m" rather than NA.
        title = getIntent().getStringExtra("StationSelected");
        River = getIntent().getStringExtra("River");
        AffectedDistricts = getIntent().getStringExtra("AffectedDistricts");
        State=getIntent().getStringExtra("State");
        trend = getIntent().getStringExtra("trend");
        WIMS  = getIntent().getDoubleExtra("WIMS",0);
        ForecastDay1 = getIntent().getDoubleExtra("ForecastDay1",0);
        ForecastDate1 = getIntent().getStringExtra("ForecastDate1");
        WL =getIntent().getDoubleExtra("WL",0);
        DL =getIntent().getDoubleExtra("DL",0);
        HFL =getIntent().getDoubleExtra("HFL",0);

        //Set the values
        StationName_textview.setText(title);
        StateName_textview.setText(State);
        DistrictName_textview.setText(AffectedDistricts);
        RiverName_textview.setText(River);
        // Double concatenation prints the decimal form, so 50 becomes "50.0 m".
        if(!(WIMS == -1 || WIMS == -99))
            textview_WIMS.setText(WIMS+" m");
        else
            textview_WIMS.setText("NA");
        if(WL == -99)
            textview_WL.setText("NA");
        else
            textview_WL.setText(WL+" m");
        if(DL == -99)
            textview_DL.setText("NA");
        else
            textview_DL.setText(DL+" m");
        if(HFL == -99)
            textview_HFL.setText("NA");
        else
            textview_HFL.setText(HFL+" m");

        //Create the forecast text
        if(LanguageSelectedforjson.equals("English"))
        {
            // Rereads the same WIMS extra, so the number matches the field, for example "... is
            // 52.3 m. It has a rising trend." when trend is "rising".
            FCText1 = "Current Water Level at station "+title+" is "+getIntent().getDoubleExtra("WIMS",0)+" m. It has a "+trend+" trend.";
            FCText2 = " Forecasted Water Level at "+ForecastDate1+" is expected to be "+ForecastDay1+" m";
            FCText5 = " Presently, no Flood Forecast is present for this location.";
            //Without a current reading there is no level to state or compare
            if(WIMS == -1 || WIMS == -99)
                FCText1 = "";

            // No forecast value, so the current level is placed in one of four bands: below WL,
            // from WL up to DL, from DL up to HFL, or at or above HFL. Example: WIMS 52.3, WL 50,
            // DL 51, HFL 53 falls in the third band.
            if(ForecastDay1 == -1 || ForecastDay1 == -99)
            {
                if(WIMS<WL)
                {
                    FCText3 = " Water Level is below Warning Level.";
                    FCText4 = " So, there is no flood situation around "+title+".";
                }
                else  if (WIMS >= WL && WIMS < DL)
                {
                    FCText3 = " Water Level is above Warning Level but below Danger Level.";
                    FCText4 = " So, there is low chance of flood around "+title+". However, it is advised to keep a watch until the Water Level goes below the Warning Level.";
                }
                else  if (WIMS >= DL && WIMS < HFL)
                {
                    FCText3 = " Water Level is above Danger Level but below Highest Flood Level.";
                    FCText4 = " So, there is a chance of flooding around "+title+". Do not go near the river. Be careful. Keep on checking Flood Situation on the App.";
                }
                else  if (WIMS >= HFL)
                {
                    FCText3 = " Water Level is above the Highest Flood Level.";
                    FCText4 = " So, there is a chance of high flooding around "+title+". Move away from the river banks. Be careful. Keep on checking Flood Situation on the App.";
                }

                // If any threshold or the current reading is unavailable, the band and advice are
                // dropped. The result is then just FCText1, which may be empty, plus the
                // no-forecast notice.
                if(WL== -99||DL== -99 || HFL == -99 || WIMS == -1 || WIMS == -99)
                    ForecastText = FCText1 + FCText5;
                else
                    ForecastText = FCText1 + FCText3 + FCText4 + FCText5;
            } else
            {
                // Same four bands, applied to the forecast value. FCText3 begins with "which" so
                // that it continues FCText2's sentence. Example: ForecastDay1 50.5 with WL 50 and
                // DL 51 gives "above Warning Level but below Danger Level".
                if(ForecastDay1 <WL)
                {
                    FCText3 = " which is below Warning Level.";
                    FCText4 = " So, there is no possibility of flood around "+title+" in the next few hours.";
                }
                else  if (ForecastDay1 >= WL && ForecastDay1 < DL)
                {
                    FCText3 = " which is above Warning Level but below Danger Level.";
                    FCText4 = " So, there is low possibility of flood around "+title+" in the next few hours. However, it is advised to keep a watch on the Flood Forecast until the Water Level goes below the Warning Level.";
                }
                else  if (ForecastDay1 >= DL && ForecastDay1 < HFL)
                {
                    FCText3 = " which is above Danger Level but below Highest Flood Level.";
                    FCText4 = " So, there is a possibility of flooding around around "+title+" in the next few hours. Do not go near the river. Be careful. Keep on checking Flood Forecast on the App.";
                }
                else  if (ForecastDay1 >= HFL)
                {
                    FCText3 = " which is above the Highest Flood Level.";
                    FCText4 = " So, there is possibility of high flooding around "+title+" in the next few hours. Move away from the river banks. Be careful. Keep on checking Flood Forecast on the App.";
                }
                // A missing threshold leaves only the level and forecast sentences. A missing
                // current reading is already covered, because FCText1 was emptied above.
                if(WL== -99||DL== -99 || HFL == -99)
                    ForecastText = FCText1+FCText2;
                else
                    ForecastText = FCText1+FCText2+ FCText3 + FCText4 ;
            }
        }
        // Hindi mirrors the English branch condition for condition. The two language values
        // differ, so at most one of these independent ifs runs.
        if(LanguageSelectedforjson.equals("Hindi"))
        {
            FCText1 ="स्टेशन  "+title+" में वर्तमान जल स्तर "+getIntent().getDoubleExtra("WIMS",0)+" मीटर है। इसका ट्रेंड "+trend+" है। ";
            FCText2 =ForecastDate1+" पर पूर्वानुमानित जल स्तर "+ForecastDay1+" मीटर होने की उम्मीद है।";
            FCText5 = " वर्तमान में, इस स्थान के लिए कोई बाढ़ पूर्वानुमान मौजूद नहीं है।";
            //Without a current reading there is no level to state or compare
            if(WIMS == -1 || WIMS == -99)
                FCText1 = "";

            // No forecast value, so the current level is banded exactly as in the English branch.
            if(ForecastDay1 == -1 || ForecastDay1 == -99)
            {
                if(WIMS<WL)
                {
                    FCText3 = " जल स्तर चेतावनी स्तर से नीचे है।";
                    FCText4 = " इसलिए "+title+" के आस-पास बाढ़ की कोई स्थिति नहीं है।।";
                }
                else  if (WIMS >= WL && WIMS < DL)
                {
                    FCText3 = " जल स्तर चेतावनी स्तर से ऊपर है लेकिन खतरे के स्तर से नीचे है।";
                    FCText4 =  " इसलिए "+title+" के आस-पास बाढ़ की संभावना कम है। हालाँकि, यह सलाह दी जाती है कि जब तक जल स्तर चेतावनी स्तर से नीचे न चला जाए, तब तक बाढ़ की स्थिति पर नज़र रखें।";
                }
                else  if (WIMS >= DL && WIMS < HFL)
                {
                    FCText3 = " जल स्तर खतरे के स्तर से ऊपर है लेकिन उच्चतम बाढ़ स्तर से नीचे है।";
                    FCText4 = " इसलिए "+title+" के आस-पास बाढ़ की संभावना है। नदी के पास न जाएं। सावधान रहें। ऐप पर बाढ़ की स्थिति चेक करते रहें।";
                }
                else  if (WIMS >= HFL)
                {
                    FCText3 = " जल स्तर उच्चतम बाढ़ स्तर से ऊपर है।";
                    FCText4 = " इसलिए "+title+" के आस-पास बाढ़ की संभावना ज़्यादा है। नदी तट से दूर हट जाएँ। सावधान रहें। ऐप पर बाढ़ की स्थिति चेक करते रहें।";
                }

                // Same fallback as the English branch: the no-forecast notice without band or
                // advice when any value is missing.
                if(WL== -99||DL== -99 || HFL == -99 || WIMS == -1 || WIMS == -99)
                    ForecastText = FCText1 + FCText5;
                else
                    ForecastText = FCText1 + FCText3 + FCText4 + FCText5;
            } else
            {
                // The forecast value is banded. FCText2 already ends its sentence, so these
                // fragments begin with "जो".
                if(ForecastDay1 <WL)
                {
                    FCText3 = " जो चेतावनी स्तर से नीचे है।";
                    FCText4 =  " इसलिए अगले कुछ घंटों में "+title+" के आस-पास बाढ़ की कोई संभावना नहीं है।";
                }
                else  if (ForecastDay1 >= WL && ForecastDay1 < DL)
                {
                    FCText3 = " जो चेतावनी स्तर से ऊपर है लेकिन खतरे के स्तर से नीचे है।";
                    FCText4 =  " ऐसे में अगले कुछ घंटों में "+title+" के आस-पास बाढ़ की संभावना कम है। हालाँकि, यह सलाह दी जाती है कि जब तक जल स्तर चेतावनी स्तर से नीचे न चला जाए, तब तक बाढ़ के पूर्वानुमान पर नज़र रखें।";
                }
                else  if (ForecastDay1 >= DL && ForecastDay1 < HFL)
                {
                    FCText3 = " जो खतरे के स्तर से ऊपर है लेकिन उच्चतम बाढ़ स्तर से नीचे है।";
                    FCText4 =  " इसलिए अगले कुछ घंटों में "+title+" के आस-पास बाढ़ की संभावना हो सकती है। नदी के पास न जाएं। सावधान रहें। ऐप पर बाढ़ का पूर्वानुमान चेक करते रहें।";
                }
                else  if (ForecastDay1 >= HFL)
                {
                    FCText3 = " जो उच्चतम बाढ़ स्तर से ऊपर है।";
                    FCText4 =  " इसलिए अगले कुछ घंटों में "+title+" के आस-पास बाढ़ की संभावना ज़्यादा हो सकती है। नदी तट से दूर हट जाएँ। सावधान रहें। ऐप पर बाढ़ का पूर्वानुमान चेक करते रहें।";
                }

                if(WL== -99||DL== -99 || HFL == -99)
                    ForecastText = FCText1+FCText2;
                else
                    ForecastText = FCText1+FCText2+ FCText3 + FCText4 ;
            }
        }
        // Exactly one of these two buttons is visible after either is clicked. A visible speaker
        // button means speech is on, and onClick checks that.
        button_speaker=findViewById(R.id.button_speaker);
        button_mute=findViewById(R.id.button_mute);

        //Set action for button
        ViewLFC.setOnClickListener(this);

        //Set action for mute button i.e. if button is clicked initialize the Text To Speech for selected Language
        button_mute.setOnClickListener(v -> {
            // Re-enables speech by creating a fresh engine for the current language. It replaces
            // the one the speaker button shut down; the other language's engine is left as it is.
            if(LanguageSelectedforjson.equals("English"))
            {
                textToSpeech_English=new TextToSpeech_English(this);

            }
            if(LanguageSelectedforjson.equals("Hindi"))
            {
                textToSpeech_Hindi=new TextToSpeech_Hindi(this);

            }
            // Swapping visibility turns speech back on for later ViewLFC presses.
            button_mute.setVisibility(View.GONE);
            button_speaker.setVisibility(View.VISIBLE);
        });

        //Set action for speaker button i.e. if button is clicked stop the Text To Speech and shut down it on the basis of language selected
        button_speaker.setOnClickListener(v -> {
            // Stops any speech in progress and shuts the engine down. The engine is only recreated
            // when mute is clicked.
            if(LanguageSelectedforjson.equals("English"))
            {
                textToSpeech_English.stop();
                textToSpeech_English.shutdown();
            }
            if(LanguageSelectedforjson.equals("Hindi"))
            {
                textToSpeech_Hindi.stop();
                textToSpeech_Hindi.shutdown();
            }
            // With the speaker hidden, onClick skips speaking until mute is pressed again.
            button_mute.setVisibility(View.VISIBLE);
            button_speaker.setVisibility(View.GONE);
        });

    }

    //Load Image for respective station
    private void loadImage() {
        // The image name is the station title with ".png" appended, so the title must match the
        // file name on the server.
        image_url = DataServer.url("https://aff.india-water.gov.in/FFS/") +title + ".png";
        // The loader comes from a shared instance built on the application context, so it does not
        // hold this activity.
        imageLoader = ImageVolleyRequest.getInstance(getApplicationContext()).getImageLoader();

        // Volley's image listener shows the loading drawable while the request is pending and the
        // error drawable if it fails.
        imageLoader.get(image_url, ImageLoader.getImageListener(imageView2, R.drawable.loading, R.drawable.error));
        imageView2.setImageUrl(image_url, imageLoader);
    }

    @Override
    public void onClick(View v) {
        // ViewLFC is the only view registered with this listener, so other views never reach this
        // branch.
        if(v == ViewLFC)
        {
            loadImage();
            // Shows whatever onCreate assembled; with an unknown language this is null and the
            // view shows no text.
            textview_ForecastText.setText(ForecastText);

            //Using text to speech of respective language to convert the ForecastText to speech
            if (LanguageSelectedforjson.equals("English")&&button_speaker.getVisibility() == View.VISIBLE) {
                textToSpeech_English.speak(ForecastText); }
            if(LanguageSelectedforjson.equals("Hindi") &&button_speaker.getVisibility()==View.VISIBLE){
                textToSpeech_Hindi.speak(ForecastText);
            }

            //After layout, adjust the forecast text size according to its line count
            textview_ForecastText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // Line count is known only after layout, so the size choice is deferred until
                // then.
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes it run once, so the size change and
                    // relayout below do not call it again.
                    textview_ForecastText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int numberOfLines = textview_ForecastText.getLineCount();
                    // More than 6 lines gives 13sp, 5 or 6 lines give 14sp, and up to 4 lines give
                    // 16sp. Example: a 7-line message is shrunk to 13sp.
                    if (numberOfLines > 6) {
                        textview_ForecastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        // Asks for a new layout so the smaller text is measured and drawn.
                        textview_ForecastText.requestLayout();
                    }else if (numberOfLines > 4) {
                        textview_ForecastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        textview_ForecastText.requestLayout();
                    }  else
                        textview_ForecastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            });

            //Using text to speech of respective language to convert the ForecastText to speech
            if (LanguageSelectedforjson.equals("English")) {
                // Speech is gated on the speaker button being visible, as above.
                if (button_speaker.getVisibility() == View.VISIBLE) {
                    textToSpeech_English.speak(ForecastText); }
            }
            else if(LanguageSelectedforjson.equals("Hindi")) {
                // Same gate for Hindi: speech only while the speaker button is showing.
                if (button_speaker.getVisibility() == View.VISIBLE) {
                    textToSpeech_Hindi.speak(ForecastText);
                }
            }
        }
    }

    //Method to shutdown the text to speech if the app is being destroyed
    @Override
    protected void onDestroy() {
        // Both engines are stopped and shut down because onCreate created both, whichever language
        // is in use.
        super.onDestroy();
        if (textToSpeech_English != null||textToSpeech_English.isSpeaking()) {
            textToSpeech_English.stop();
            textToSpeech_English.shutdown();
        }
        if (textToSpeech_Hindi != null||textToSpeech_Hindi.isSpeaking()) {
            textToSpeech_Hindi.stop();
            textToSpeech_Hindi.shutdown();
        }
    }

    //Method to stop the text to speech if the app is being paused
    @Override
    protected void onPause() {
        // Speech is stopped but the engines are not shut down, so they can speak again when the
        // screen returns without pressing mute.
        super.onPause();

        if (textToSpeech_English != null||textToSpeech_English.isSpeaking()) {
            textToSpeech_English.stop();
        }
        if (textToSpeech_Hindi != null||textToSpeech_Hindi.isSpeaking()) {
            textToSpeech_Hindi.stop();
        }
        //Close the drawer if it is open when the app is being paused
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            // Closes the base activity's left drawer so it is not left open on return.
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    //Method to stop the text to speech if the app is being stopped
    @Override
    protected void onStop() {
        // As in onPause, speech stops but both engines stay usable for the next visit.
        super.onStop();
        if (textToSpeech_English != null||textToSpeech_English.isSpeaking()) {
            textToSpeech_English.stop();
        }
        if (textToSpeech_Hindi != null||textToSpeech_Hindi.isSpeaking()) {
            textToSpeech_Hindi.stop();
        }
    }

}
