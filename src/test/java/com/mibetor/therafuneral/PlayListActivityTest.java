/*
 * Robolectric tests of the playlist activity, built with no intent: its three rows, the share,
 * video, page, mail, rate and about actions, and the back key. Back depends on the static
 * MainActivity.currentSongIndex, which the setup resets to -1 so each test begins as if no track
 * had played.
 */
package com.mibetor.therafuneral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayListActivityTest {

    private PlayListActivity list;

    @Before
    public void open() {
        MainActivity.currentSongIndex = -1;
        list = Robolectric.buildActivity(PlayListActivity.class).setup().get();
    }

    private void click(String label) {
        // Reuses the text search from MainActivityTest on this activity's window.
        MainActivityTest.click(list.getWindow().getDecorView(), label);
    }

    private Intent started() {
        // Takes the oldest started intent off the queue and gives null when none is left.
        return shadowOf(list).getNextStartedActivity();
    }

    /** The intent that a chooser, started by the last click, offers. */
    private Intent chosen() {
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The typed getParcelableExtra form exists from API 33 on.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    @Test
    public void eachTrackIsARowNamedFromTheNumberInItsFileName() {
        ListView rows = list.getListView();
        // One row per track; three tracks are present.
        assertEquals(3, rows.getCount());

        // With no view to reuse, the adapter inflates a fresh row for position 1.
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals(list.getString(R.string.title_01), ((TextView) row.findViewById(R.id.songTitle)).getText());
        assertEquals(list.getString(R.string.sub_01), ((TextView) row.findViewById(R.id.subTitle)).getText());
        ImageView icon = row.findViewById(R.id.listImage);
        assertEquals(R.drawable.icon_01, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareVideoPageAndFeedbackStartTheirIntents() {
        click("Share");
        Intent send = chosen();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with the store path for this package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.mibetor.therafuneral"));

        click("Video");
        // The channel link is built from the video_id string resource.
        assertEquals("https://www.youtube.com/channel/" + list.getString(R.string.video_id), started().getDataString());

        click("Page");
        assertEquals("https://www.facebook.com/lotusforge", started().getDataString());

        click("Mail");
        Intent mail = chosen();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // For a mailto URI the scheme-specific part is the bare address.
        assertEquals("contact@lotusforge.example", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void rateDialogOpensTheStoreOrClosesForLater() {
        click("Rate");
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        // Yes and Later are views of the dialog's own layout, found by id.
        rate.findViewById(R.id.buttonYes).performClick();
        assertEquals("market://details?id=com.mibetor.therafuneral", started().getDataString());
        assertFalse(rate.isShowing());

        click("Rate");
        rate = ShadowAlertDialog.getLatestAlertDialog();
        rate.findViewById(R.id.buttonLater).performClick();
        assertFalse(rate.isShowing());
        // Later starts nothing, so the queue is empty.
        assertNull(started());
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        click("About");
        Intent about = started();
        assertEquals(About.class.getName(), about.getComponent().getClassName());

        About screen = Robolectric.buildActivity(About.class, about).setup().get();
        // Exactly one view on the about screen holds the made_by text.
        assertEquals(1, MainActivityTest.withText(screen.getWindow().getDecorView(), screen.getString(R.string.made_by)).size());
    }

    @Test
    public void backAsksToQuitBeforeAnyTrackHasPlayedElseClosesTheList() {
        // With no track played, back asks to quit and leaves the list open.
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(quit.isShowing());
        assertEquals(list.getString(R.string.confirm_quit_desc) + list.getString(R.string.app_name),
                shadowOf(quit).getMessage());
        assertFalse(list.isFinishing());

        // Once any track has played, back simply finishes the list.
        MainActivity.currentSongIndex = 0;
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(list.isFinishing());
    }
}
