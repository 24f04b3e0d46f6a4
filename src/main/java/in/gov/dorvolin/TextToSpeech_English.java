/*
 * Wraps an Android TextToSpeech engine for English speech. The constructor starts the engine with
 * this object as its init listener, and onInit then selects the English locale. The other methods
 * pass speak, stop, status and shutdown calls straight to the engine.
 */
package in.gov.dorvolin;

import android.content.Context;
import android.os.Build;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class TextToSpeech_English implements TextToSpeech.OnInitListener {
    private TextToSpeech textToSpeech_English;
    private Context ctx;

    public TextToSpeech_English(Context ctx) {
        this.ctx = ctx;
        textToSpeech_English = new TextToSpeech(ctx, this);
    }

    @Override
    public void onInit(int status) {
        // The status is checked only against ERROR, so any other value is treated as success.
        if (status != TextToSpeech.ERROR) {
            textToSpeech_English.setLanguage(Locale.ENGLISH);
        }
    }

    public void speak(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // QUEUE_FLUSH drops whatever is queued or playing. Below API 21 this call is skipped
            // and nothing is spoken.
            textToSpeech_English.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    public void shutdown() {
        textToSpeech_English.shutdown();
    }

    public void stop() {
        textToSpeech_English.stop();
    }

    public boolean isSpeaking() {
        return textToSpeech_English.isSpeaking();
    }
}
