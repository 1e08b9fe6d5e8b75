/*
 * Opens each server-backed screen from Main2Activity and checks the loaded texts. It then cuts the
 * network and expects every such screen to show a "No internet connection" dialog. Content arrives
 * in the background, so the checks go through Start.waitFor rather than a single idle.
 */
package com.example.admin.workout;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.workout.activity.Main2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.example.admin.workout.WorkoutsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Guideline, Policy and About from the content server, and every loading screen offline.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoTest {
    Main2Activity main;

    @Before
    public void setUp() throws Exception {
        Start.host();
        main = Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    /**
     * Clicks a control and idles the main looper, so fragment switches and tab changes have run
     * before the next check.
     */
    private void open(int control) {
        main.findViewById(control).performClick();
        shadowOf(main.getMainLooper()).idle();
    }

    @Test
    public void guidelineTabsShowTheirOwnTexts() throws Exception {
        open(R.id.btnGuideline);
        ListView list = main.findViewById(R.id.listViewGuideline);
        // The adapter is set only once the guideline data has arrived, so the test waits for it
        // before counting.
        Start.waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Drink a glass of water about half an hour before you start.",
                text(list.getAdapter().getView(0, null, list), R.id.txtGuideline));
        // The tabs switch the same list to another group. The list found once above is reused, and
        // only its data changes.
        open(R.id.layoutDuring);
        assertEquals("Breathe out as you push and breathe in as you return.", list.getAdapter().getItem(0));
        open(R.id.layoutAfter);
        assertEquals("Stretch the muscles you worked for a few minutes.", list.getAdapter().getItem(0));
        // Coming back to Before restores its three entries.
        open(R.id.layoutBefore);
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void policyShowsTheFirstEntry() throws Exception {
        open(R.id.btnPolicy);
        Start.waitFor(() -> text(main.getWindow().getDecorView(), R.id.txtPolicy).startsWith("Privacy policy"));
    }

    @Test
    public void aboutShowsTheExpertThenUs() throws Exception {
        open(R.id.btnAbout);
        WebView content = main.findViewById(R.id.wv_content_about_fragment);
        Start.waitFor(() -> shown(content).contains("Our fitness expert"));
        open(R.id.layout_about_us_about_fragment);
        Start.waitFor(() -> shown(content).contains("About us"));
        open(R.id.layout_about_our_fitness_expert_about_fragment);
        Start.waitFor(() -> shown(content).contains("Our fitness expert"));
    }

    /**
     * A WebView's content is read from the shadow's last loadData call. Before any such call, it
     * counts as empty text.
     */
    private static String shown(WebView webView) {
        return shadowOf(webView).getLastLoadData() == null ? "" : shadowOf(webView).getLastLoadData().data;
    }

    @Test
    public void offlineEachServerScreenSaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) main.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the app is made to see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int[] screens = {R.id.btnWorkouts, R.id.btnBlog, R.id.btnGuideline, R.id.btnAbout, R.id.btnPolicy};
        for (int screen : screens) {
            // Cleared on each pass so that getLatestDialog returns this screen's dialog, not the
            // one from the screen before.
            ShadowDialog.reset();
            open(screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("No internet connection", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.dismiss();
        }
        // Offline, the policy text is never filled in.
        assertEquals("", text(main.getWindow().getDecorView(), R.id.txtPolicy));
    }
}
