/*
 * Screen that shows the activity_chairman_message layout inside the drawer inherited from
 * MyBaseActivity, set up once in onCreate.
 */
package in.gov.dorvolin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class Chairman_Message extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_chairman_message, null, false);
        // Inserted at index 0, so it comes before any existing children of drawer.
        drawer.addView(contentView, 0);
    }
}
