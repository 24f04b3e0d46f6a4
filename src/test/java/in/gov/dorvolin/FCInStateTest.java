/*
 * Checks FC_inState, the per-state flood situation screen, against the stub server. Choosing a
 * state shows its message and its lists of stations above warning, danger and highest flood
 * levels. The message links to the map screen centred on that state, and Hindi choices read Hindi
 * data. An unreachable server shows the error toast. open saves the language preference before
 * building the activity and then selects the state by its index in StateList_WL.
 */
package in.gov.dorvolin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FCInStateTest {

    @Rule
    public final StubServer server = new StubServer();

    private static FC_inState open(String language, String state) throws Exception {
        // commit writes synchronously, so the saved language is stored before the activity is
        // built on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString("Current_Language", language).commit();
        FC_inState activity = Robolectric.buildActivity(FC_inState.class).setup().get();
        Spinner states = activity.findViewById(R.id.spinner_StateList);
        // The name must appear exactly in StateList_WL for the current locale; the Hindi test
        // passes a Hindi name, and indexOf gives -1 for a name that is not listed.
        states.setSelection(Arrays.asList(activity.getResources().getStringArray(R.array.StateList_WL)).indexOf(state));
        return activity;
    }

    private static String text(FC_inState activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aStatesMessageLinksToItsMapAndItsStationListsShow() throws Exception {
        FC_inState activity = open("English", "Assam");
        TextView message = activity.findViewById(R.id.textView_current_msg);
        // The message is filled once the data arrives, so the test waits for its text; the three
        // station lists are read only after that wait.
        StubServer.waitUntil(() -> message.getText().toString().startsWith("Assam: Guwahati is in Extreme"));
        assertEquals("Guwahati", text(activity, R.id.textview_StnAboveWL_WIMS));
        assertEquals("Guwahati", text(activity, R.id.textview_StnAboveDL_WIMS));
        assertEquals("Guwahati", text(activity, R.id.textview_StnAboveHFL_WIMS));

        Spanned link = (Spanned) message.getText();
        // Clicking the message's first ClickableSpan acts as a user tapping the link. Assam must
        // open Map_Level_ffs at zoom 6.8 centred on 26.20, 92.94, all passed as double extras.
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(message);
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Map_Level_ffs.class.getName(), map.getComponent().getClassName());
        assertEquals(6.8, map.getDoubleExtra("zoomLevel", 0), 0);
        assertEquals(26.20, map.getDoubleExtra("latitude", 0), 0);
        assertEquals(92.94, map.getDoubleExtra("longitude", 0), 0);

        // a state without a record shows nothing of the state before
        ((Spinner) activity.findViewById(R.id.spinner_StateList)).setSelection(
                Arrays.asList(activity.getResources().getStringArray(R.array.StateList_WL)).indexOf("Kerala"));
        // Waiting for an empty message and then finding an empty list shows that the Assam texts
        // are cleared rather than left over for Kerala.
        StubServer.waitUntil(() -> message.getText().length() == 0);
        assertEquals("", text(activity, R.id.textview_StnAboveWL_WIMS));
    }

    @Test
    @Config(qualifiers = "hi")
    public void hindiStatesReadTheHindiFile() throws Exception {
        // Under the hi qualifier the spinner lists Hindi state names. Telangana's message names
        // Bhadrachalam, which must appear in the danger list but not in the highest flood list.
        FC_inState activity = open("Hindi", "तेलंगाना");
        StubServer.waitUntil(() -> text(activity, R.id.textView_current_msg).startsWith("तेलंगाना: Bhadrachalam"));
        assertEquals("Bhadrachalam", text(activity, R.id.textview_StnAboveDL_WIMS));
        assertEquals("", text(activity, R.id.textview_StnAboveHFL_WIMS));
    }

    @Test
    public void missingDataShowsTheErrorToast() throws Exception {
        // With the stub server stopped, DataServer.url rewrites each https host to port 9 on the
        // loopback address, where nothing answers, so the screen's data request fails.
        StubServer.stop();
        System.setProperty("dorvolin.server", "http://127.0.0.1:9/");
        open("English", "Bihar");
        // The toast appears only after the failed request, so the test waits for it before
        // comparing its text.
        StubServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unable to extract The Advisory Flood Forecast. Please check your internet connection or try after sometime.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoButtonExplainsTheFloodSituations() throws Exception {
        // Select State is the placeholder item, so no state data is needed; the info dialog's
        // message is read through HomeScreenTest.dialogMessage.
        FC_inState activity = open("English", "Select State");
        activity.findViewById(R.id.infoButton).performClick();
        assertEquals(activity.getString(R.string.FloodSituationsText), HomeScreenTest.dialogMessage());
    }
}
