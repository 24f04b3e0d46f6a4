/*
 * Wraps an Android TextToSpeech engine and switches it to a Hindi locale once the engine reports
 * successful setup; callers then use speak, stop and isSpeaking, and call shutdown to release it.
 */
package in.gov.dorvolin;

import android.content.Context;
import android.os.Build;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class TextToSpeech_Hindi implements TextToSpeech.OnInitListener{
    private TextToSpeech textToSpeech_Hindi;
    private Context ctx;
    public TextToSpeech_Hindi(Context ctx) {
        this.ctx = ctx;
        textToSpeech_Hindi = new TextToSpeech(ctx, this);

    }

    @Override
    public void onInit(int status) {
        if(status == TextToSpeech.SUCCESS){
            // On a failed init, no language is set.
            textToSpeech_Hindi.setLanguage(new Locale("hin"));

        }
    }

    public void speak (String text){

        // The four-argument speak exists only from API 21, so on older devices this call does
        // nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // QUEUE_FLUSH drops any speech already queued or playing.
            textToSpeech_Hindi.speak(text,TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    public void shutdown(){
        textToSpeech_Hindi.shutdown();
    }
    public void stop(){
        textToSpeech_Hindi.stop();
    }

    public boolean  isSpeaking(){
        return textToSpeech_Hindi.isSpeaking();
    }

}
