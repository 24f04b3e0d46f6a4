/*
 * Shows the splash layout while its progress bar fills one step every 100 ms, then opens
 * MainActivity and closes itself. All the ticks run through one Handler created with the activity,
 * and onDestroy clears that Handler's queue.
 */
package in.gov.dorvolin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class Splash_Screen extends AppCompatActivity {
    private ProgressBar progressBar;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        progressBar = findViewById(R.id.progressBar2);

        Runnable progressRunnable = new Runnable() {
            // The counter lives in the runnable, so each tick reuses it: starting from 0, it
            // reaches 100 after 100 ticks, which is about 10 seconds.
            int progress = 0;

            @Override
            public void run() {
                progress++;
                progressBar.setProgress(progress);
                if (progress == 100) {
                    // Progress bar completed
                    handler.removeCallbacks(this);
                    // Start the main activity
                    Intent intent = new Intent(Splash_Screen.this, MainActivity.class);
                    startActivity(intent);
                    // Finishing keeps the splash out of the back stack, so Back from MainActivity
                    // does not return here.
                    finish();
                } else {
                    // Continue updating progress
                    handler.postDelayed(this, 100);
                }
            }
        };

        handler.postDelayed(progressRunnable, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash closed early starts nothing
        handler.removeCallbacksAndMessages(null);
    }
}
