/*
 * Serves as an abstract base activity that builds the shared screen frame: a toolbar acting as the
 * action bar, a drawer with a hamburger toggle, a navigation menu and a progress bar. Tapping a
 * menu entry shows the progress bar and then starts the matching activity, or opens the user
 * manual in whatever app handles a web address. onResume hides the progress bar again, so it is
 * visible only from the tap until this activity comes back to the foreground. All views are looked
 * up in onCreate, so every public field is null before it runs.
 */
package in.gov.dorvolin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class MyBaseActivity extends AppCompatActivity {

    public NavigationView navView;
    public DrawerLayout drawer;
    public Toolbar toolbar;
    public ActionBarDrawerToggle toggle;
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_base);

        progressBar = findViewById(R.id.progressBar);
        drawer = findViewById(R.id.drawer);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This comes after setSupportActionBar, so the title is placed on the toolbar.
        getSupportActionBar().setTitle(getString(R.string.Menu));
        // The two zeros sit in the slots for the string resources that describe opening and
        // closing the drawer.
        toggle = new ActionBarDrawerToggle(this,drawer,toolbar,0,0);
        drawer.addDrawerListener(toggle);
        // Makes the hamburger icon match the drawer's current open or closed state.
        toggle.syncState();

        navView = findViewById(R.id.navView);
        navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Any item id not listed below starts nothing and leaves the progress bar as it
                // was.
                switch (item.getItemId()){
                    case R.id.Button_Home:
                        // Each branch shows the progress bar before launching; onResume hides it
                        // once the user returns here.
                        progressBar.setVisibility(View.VISIBLE);
                        startActivity(new Intent(MyBaseActivity.this, MainActivity.class));
                        break;
                    case R.id.Button1_LA:
                        progressBar.setVisibility(View.VISIBLE);
                        startActivity(new Intent(MyBaseActivity.this, Level_Forecast.class));
                        break;
                    case R.id.Button1_LF:
                        progressBar.setVisibility(View.VISIBLE);
                        startActivity(new Intent(MyBaseActivity.this, Level_Forecast_ffs.class));
                        break;
                    case R.id.Button_Map_LA:
                        progressBar.setVisibility(View.VISIBLE);
                        startActivity(new Intent(MyBaseActivity.this, Map_Level.class));
                        break;
                    case R.id.Button_Map_LF:
                        progressBar.setVisibility(View.VISIBLE);
                        startActivity(new Intent(MyBaseActivity.this, Map_Level_ffs.class));
                        break;
                    case R.id.Button_Aboutus:
                        progressBar.setVisibility(View.VISIBLE);
                        startActivity(new Intent(MyBaseActivity.this, About_us.class));
                        break;
                    case R.id.Button_Contactus:
                        progressBar.setVisibility(View.VISIBLE);
                        startActivity(new Intent(MyBaseActivity.this, Contact_us.class));
                        break;
                    case R.id.Button_UserManual:
                        progressBar.setVisibility(View.VISIBLE);
                        // ACTION_VIEW with a web URI lets the system choose which app opens the
                        // manual.
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://docs.example/Manual/FloodWatchUserManual.pdf"));
                        startActivity(i);
                        break;
                }
                // Returning false means the tapped entry is not highlighted as the selected item
                // in the navigation view.
                return false;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreate, and clears the
        // indicator that a menu tap turned on.
        progressBar.setVisibility(View.GONE);
    }
}
