/*
 * Screen that shows the activity_about_us layout inside the drawer inherited from MyBaseActivity.
 */
package in.gov.dorvolin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class About_us extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null root with attachToRoot false gives back the inflated view itself, not yet
        // attached anywhere.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_about_us, null, false);
        // Index 0 puts this content ahead of every child drawer already holds.
        drawer.addView(contentView, 0);
    }
}
