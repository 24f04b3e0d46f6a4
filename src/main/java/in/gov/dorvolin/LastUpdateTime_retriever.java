package in.gov.dorvolin;

import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

// Fetches the text at a URL in the background and shows it in the TextView (the maps' last update time)
public class LastUpdateTime_retriever {
    private final TextView textView;

    public LastUpdateTime_retriever(TextView textView) {
        this.textView = textView;
    }

    /**
     * Each call builds its own queue. On an error the view is not touched, so the previous text
     * stays.
     */
    public void retrieveTextFromUrl(String url) {
        // the queue serves this one request, and stops once it is answered
        RequestQueue queue = Volley.newRequestQueue(textView.getContext());
        queue.add(new StringRequest(Request.Method.GET, url, text -> {
            // Volley delivers responses on the main thread, so the view can be set here directly.
            textView.setText(text);
            queue.stop();
        }, error -> queue.stop()));
    }
}
