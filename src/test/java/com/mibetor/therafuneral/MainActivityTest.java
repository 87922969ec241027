/*
 * Robolectric tests that drive MainActivity through its views, buttons and dialogs, then check the
 * player, labels, backgrounds and started intents. Every track is reported to the shadow media
 * player as 10,000 ms long with no preparation delay, so advancing the main looper's clock is what
 * moves playback forward and ends tracks. The launch request for the playlist is read back with
 * choose(), which builds the real PlayListActivity from it, taps a row and returns its result
 * through a pause, stop, restart and resume cycle. The static MainActivity.currentSongIndex is
 * shared with PlayListActivityTest and is reset before each test.
 */
package com.mibetor.therafuneral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Drives MainActivity through its lifecycle; choose() uses it to leave the screen and come
     * back around the returned result.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void launch() {
        // The index is static, so it is set back to -1, the value meaning no track has played,
        // before each test.
        MainActivity.currentSongIndex = -1;
        // Every data source gets a 10,000 ms length and starts at once; the timing asserts below
        // rely on these numbers.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** Taps a row of the playlist that MainActivity opened, and hands its result back. */
    private void choose(int row) {
        // Each call takes the oldest pending request off the queue, so this reads the request made
        // at launch unless a test drained it first.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        PlayListActivity list = Robolectric.buildActivity(PlayListActivity.class, request).setup().get();
        shadowOf(list.getListView()).performItemClick(row);
        ShadowActivity result = shadowOf(list);
        // The player is stopped before the result arrives and then restarted, as happens when the
        // playlist covered it; onActivityResult runs between the two.
        controller.pause().stop();
        shadowOf(main).receiveResult(request, result.getResultCode(), result.getResultIntent());
        controller.restart().resume();
    }

    private MediaPlayer player() throws Exception {
        // mMediaPlayer is private and read by reflection, so renaming that field makes these tests
        // fail with NoSuchFieldException.
        Field field = MainActivity.class.getDeclaredField("mMediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(main);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private int backgroundOf(int id) {
        // Gives the drawable resource id the background was loaded from, so asserts compare it
        // with R.drawable ids.
        return shadowOf(main.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private void click(String label) {
        click(main.getWindow().getDecorView(), label);
    }

    /** The views below root whose text holds label. */
    static ArrayList<View> withText(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Matches, without regard to case, any view whose text contains label, in tree order.
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    static void click(View root, String label) {
        // The first match is clicked; with no match get(0) throws, so a missing label fails the
        // test.
        withText(root, label).get(0).performClick();
    }

    private void click(Dialog dialog, int label) {
        click(dialog.getWindow().getDecorView(), main.getString(label));
    }

    @Test
    public void startShowsThePlayerAndOpensThePlaylist() {
        // The banner container's first child must be the AdView the activity adds.
        LinearLayout banner = main.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Runs pending main-thread work first; getGlobalVisibleRect is true only once part of the
        // button is on screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.btnPlay).getGlobalVisibleRect(new Rect()));
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PlayListActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void choosingARowPlaysThatTrack() throws Exception {
        // Row 1 maps to track 01: lyrics asset english/eng01, title_01, sub_01 and img_01.
        choose(1);

        assertTrue(player().isPlaying());
        InputStream lyrics = main.getAssets().open("english/eng01");
        assertEquals(new String(lyrics.readAllBytes(), StandardCharsets.UTF_8), text(R.id.mantrasText));
        assertEquals(main.getString(R.string.title_01), text(R.id.chantsLabel));
        assertEquals(main.getString(R.string.sub_01), text(R.id.subLabel));
        assertEquals(R.drawable.img_01, backgroundOf(R.id.thumb_scroll));
        // While a track plays the play button shows the pause image.
        assertEquals(R.drawable.btn_pause, backgroundOf(R.id.btnPlay));
    }

    private void idleFor(long millis) {
        // Advances the looper's clock and runs what falls due; the shadow player's position moves
        // with it, so this drives progress updates and track completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String startedUri() {
        return shadowOf(main).getNextStartedActivity().getDataString();
    }

    @Test
    public void playButtonPausesAndResumes() throws Exception {
        choose(0);

        main.findViewById(R.id.btnPlay).performClick();
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.btn_play, backgroundOf(R.id.btnPlay));

        main.findViewById(R.id.btnPlay).performClick();
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.btn_pause, backgroundOf(R.id.btnPlay));
    }

    @Test
    public void nextAndPreviousWrapPastEitherEnd() {
        // Row 2 is the last of the three tracks, so Next wraps to 0 and Prev from 0 wraps back to
        // 2.
        choose(2);

        click("Next");
        assertEquals(0, MainActivity.currentSongIndex);
        assertEquals(main.getString(R.string.title_00), text(R.id.chantsLabel));

        click("Prev");
        assertEquals(2, MainActivity.currentSongIndex);
        assertEquals(main.getString(R.string.title_02), text(R.id.chantsLabel));
    }

    @Test
    public void aFinishedTrackRepeatsOrMovesOnToTheFirst() throws Exception {
        choose(2);
        assertTrue(player().isPlaying()); // music/chant_02.MP3: an upper-case extension plays too

        main.findViewById(R.id.btnRepeat).performClick();
        assertEquals(R.drawable.img_btn_repeat, backgroundOf(R.id.btnRepeat));
        // The track ends at 10,000 ms and completion fires; with repeat on it restarts track 2
        // rather than advancing.
        idleFor(10_500);
        assertEquals(2, MainActivity.currentSongIndex);
        assertTrue(player().isPlaying());

        main.findViewById(R.id.btnRepeat).performClick();
        assertEquals(R.drawable.img_btn_norepeat, backgroundOf(R.id.btnRepeat));
        // The repeat began near 10,000 ms and so ends near 20,000 ms, within the 20,500 ms now
        // reached; with repeat off, 2 wraps to 0.
        idleFor(10_000);
        assertEquals(0, MainActivity.currentSongIndex);
        assertEquals(main.getString(R.string.title_00), text(R.id.chantsLabel));
        assertTrue(player().isPlaying());
    }

    @Test
    public void progressFollowsThePlayerAndLettingGoOfTheBarSeeks() throws Exception {
        choose(0);
        // The asserts fix the last progress reading near 2,000 of 10,000 ms: "0:02" and 20
        // percent.
        idleFor(2_500);

        SeekBar bar = main.findViewById(R.id.songProgressBar);
        assertEquals("0:02", text(R.id.songCurrentDurationLabel));
        assertEquals("0:10", text(R.id.songTotalDurationLabel));
        assertEquals(20, bar.getProgress());

        // Setting progress does not seek by itself; releasing the bar does, and 50 percent of
        // 10,000 ms gives 5,000.
        bar.setProgress(50);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5_000, player().getCurrentPosition());
    }

    @Test
    public void zoomButtonsChangeTheLyricsSizeByThree() {
        TextView lyrics = main.findViewById(R.id.mantrasText);
        // Text size comes back in pixels; dividing by scaledDensity returns it in sp to compare
        // with textsize.
        float sp = main.getResources().getDisplayMetrics().scaledDensity;
        int size = MainActivity.textsize;

        main.findViewById(R.id.zoom_up).performClick();
        assertEquals(size + 3, lyrics.getTextSize() / sp, 0.01);

        main.findViewById(R.id.zoom_down).performClick();
        main.findViewById(R.id.zoom_down).performClick();
        // One step up and two down leave the size three below where it started.
        assertEquals(size - 3, lyrics.getTextSize() / sp, 0.01);
    }

    @Test
    public void lyricsToggleHidesAndShowsTheLyricsAndZoom() {
        View lyrics = main.findViewById(R.id.mantrasText);

        main.findViewById(R.id.tog_text).performClick();
        assertEquals(View.INVISIBLE, lyrics.getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.zoom_up).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.zoom_down).getVisibility());
        assertEquals(R.drawable.text_on, backgroundOf(R.id.tog_text));

        main.findViewById(R.id.tog_text).performClick();
        assertEquals(View.VISIBLE, lyrics.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.zoom_up).getVisibility());
        assertEquals(R.drawable.text_off, backgroundOf(R.id.tog_text));
    }

    @Test
    public void playlistButtonOpensThePlaylist() {
        // Drains the launch request so the next read returns the one made by the List button.
        shadowOf(main).getNextStartedActivityForResult();

        click("List");
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PlayListActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anIndexOutOfRangePlaysTheFirstTrack() {
        // Index 7 lies beyond the three tracks, so the first one plays.
        main.playSong(7);
        assertEquals(0, MainActivity.currentSongIndex);
        assertEquals(main.getString(R.string.title_00), text(R.id.chantsLabel));
    }

    @Test
    public void utilitiesTurnTimesAndProgressIntoEachOther() {
        Utilities utils = new Utilities();
        // 3,725,000 ms is 1 h 2 min 5 s: hours and minutes unpadded, seconds two digits; 9,999 ms
        // truncates to 9 s.
        assertEquals("1:2:05", utils.milliSecondsToTimer(3_725_000));
        assertEquals("0:09", utils.milliSecondsToTimer(9_999));
        // 45,500 of 180,000 is 25.3 percent, truncated to 25.
        assertEquals(25, utils.getProgressPercentage(45_500, 180_000));
        // The duration is taken in whole seconds first: 25 percent of 180 s is 45 s, so 45,000
        // rather than 45,125.
        assertEquals(45_000, utils.progressToTimer(25, 180_500));
    }

    /** Plays the first track and opens the options menu through its button. */
    private Dialog openMenu() {
        // choose() also consumes the launch request, so later started-intent reads see only what
        // the menu starts.
        choose(0);
        click("Menu");
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void optionsButtonOpensTheMenuAndPauses() throws Exception {
        Dialog menu = openMenu();

        assertTrue(menu.isShowing());
        assertEquals(main.getString(R.string.options_title, main.getString(R.string.app_name)),
                shadowOf(menu).getTitle());
        // Opening the menu pauses the track.
        assertFalse(player().isPlaying());
    }

    @Test
    public void resumePlaysOnAndClosesTheMenu() throws Exception {
        Dialog menu = openMenu();

        click(menu, R.string.textBtn5);
        assertTrue(player().isPlaying());
        assertFalse(menu.isShowing());
    }

    @Test
    public void trackSelectionOpensThePlaylistAndClosesTheMenu() {
        Dialog menu = openMenu();

        click(menu, R.string.textBtn1);
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PlayListActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(menu.isShowing());
    }

    /**
     * The host's wallpaper service: Robolectric's own shadow of WallpaperManager names a class
     * that SDK 35 lacks, so it cannot load here.
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperService {
        /**
         * Holds the last bitmap handed to setBitmap so the test can inspect it.
         */
        static Bitmap wallpaper;

        /**
         * Accepts the dimension hint and keeps nothing.
         */
        @Implementation
        protected void suggestDesiredDimensions(int minimumWidth, int minimumHeight) {
        }

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            wallpaper = bitmap;
        }
    }

    /**
     * The wallpaper shadow applies to this test only.
     */
    @Test
    @Config(shadows = WallpaperService.class)
    public void setAsWallpaperAsksThenSetsTheTracksImage() {
        Dialog menu = openMenu();

        click(menu, R.string.textBtn3);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.ask_wallpaper_desc), shadowOf(ask).getMessage());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted after Yes, which sets the wallpaper, shows the toast and closes the
        // menu.
        shadowOf(Looper.getMainLooper()).idle();

        // The corner pixel shows the bitmap came from the playing track's image.
        assertEquals(Color.parseColor("#f5e6c8"), WallpaperService.wallpaper.getPixel(0, 0));
        assertEquals(main.getString(R.string.wallpaper_changed), ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isShowing());
    }

    @Test
    public void rateAndMoreAppsOpenTheirLinks() {
        Dialog menu = openMenu();
        click(menu, R.string.textBtn2);
        assertEquals("market://details?id=com.mibetor.therafuneral", startedUri());
        assertFalse(menu.isShowing());

        // The Rate choice closed the menu, so it is opened again for More Apps.
        click("Menu");
        click(ShadowDialog.getLatestDialog(), R.string.textBtn4);
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", startedUri());
    }

    @Test
    public void exitAsksAndOnlyYesEndsTheProcess() {
        Dialog menu = openMenu();
        click(menu, R.string.textBtn6);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.confirm_quit_desc) + main.getString(R.string.app_name),
                shadowOf(ask).getMessage());

        // No closes the question without killing the process or finishing the activity.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(main.isFinishing());

        click(menu, R.string.textBtn6);
        SecurityManager previous = System.getSecurityManager();
        // Turns System.exit into an exception so the test JVM survives; checkPermission allows
        // everything else, including restoring the old manager. Newer JVMs refuse a security
        // manager unless one is allowed at startup.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            fail("yes did not end the process");
        } catch (SecurityException exit) {
            // Yes exits with status 1.
            assertEquals("exit 1", exit.getMessage());
        } finally {
            // Restored so later tests run without the exit trap.
            System.setSecurityManager(previous);
        }
        // The kill was recorded although exit threw, so the process is killed before exit is
        // called.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
