/*
 * Drives NextActivity under Robolectric through its tap, pick, playback and back flows. Ad shows
 * and dismissals are posted to the main looper rather than run at once. A test can therefore check
 * the screen between an action and idle(), and again after the queued dismissal has run. The
 * static ad flag is reset before every test. networkDown() makes any later connectivity check
 * report offline.
 */
package com.norvano.projector.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.norvano.projector.R;
import com.norvano.projector.Utils.AddOptimization;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class NextActivityTest {
    private static final Uri VIDEO = Uri.parse("content://media/external/video/media/7");

    /**
     * AddLoadedFlag is static and outlives a single test, so it is cleared to give every test the
     * same starting ad state.
     */
    @Before
    public void resetSharedAd() {
        AddOptimization.AddLoadedFlag = false;
    }

    /**
     * The idle after setup lets tasks posted during creation finish before the test inspects the
     * screen.
     */
    private ActivityController<NextActivity> start(Intent intent) {
        ActivityController<NextActivity> controller = Robolectric.buildActivity(NextActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clears the shadow's active network, so ConnectionDetector returns false for every later
     * check, including ad loads still queued on the looper.
     */
    private static void networkDown() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static void assertTheme(NextActivity activity, int topImage, int backdrop) {
        ImageView top = activity.findViewById(R.id.imageView1);
        assertEquals(topImage, shadowOf(top.getDrawable()).getCreatedFromResId());
        assertEquals(backdrop, shadowOf(activity.findViewById(R.id.relative).getBackground()).getCreatedFromResId());
    }

    /**
     * getNextStartedActivityForResult consumes its entry, so a second call in the same test sees
     * only a later start.
     */
    private static void assertPickerOpened(NextActivity activity) {
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, picker.intent.getData());
        assertEquals(1, picker.requestCode);
    }

    /**
     * Returns the picker request so receiveResult can answer it with the request code the screen
     * used.
     */
    private static IntentForResult tapAndPick(NextActivity activity) {
        activity.findViewById(R.id.textView1).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void showsTheTopImageOverTheBackdropOfItsPosition() {
        // Position 3 selects park_7_up over park_7, while an intent with no position extra falls
        // back to thea_9_up over thea_9.
        assertTheme(start(new Intent().putExtra("position", 3)).get(), R.drawable.park_7_up, R.drawable.park_7);
        assertTheme(start(new Intent()).get(), R.drawable.thea_9_up, R.drawable.thea_9);
    }

    @Test
    public void tapShowsTheLoadingDialogAndTheAdWhoseDismissalOpensThePicker() {
        NextActivity activity = start(new Intent()).get();
        activity.findViewById(R.id.textView1).performClick();
        // Right after the click, the loading dialog shows and no picker has started, because the
        // dismissal that opens the picker is still queued.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        idle();
        assertFalse(dialog.isShowing());
        assertPickerOpened(activity);
    }

    @Test
    public void aFailedReloadAfterTheAdDoesNotOpenThePickerAgain() {
        NextActivity activity = start(new Intent()).get();
        activity.findViewById(R.id.textView1).performClick();
        // Cutting the network between the click and idle lets the shown ad dismiss normally but
        // makes the reload that follows fail.
        networkDown();
        idle();

        assertPickerOpened(activity);
        // The failed reload's error callback must not start a second picker.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void aPickedVideoPlaysInPlaceOfTheText() {
        NextActivity activity = start(new Intent()).get();
        // Answers the picker with RESULT_OK and a content URI, which is the path the screen then
        // plays.
        shadowOf(activity).receiveResult(tapAndPick(activity).intent, Activity.RESULT_OK, new Intent().setData(VIDEO));

        assertEquals(View.GONE, activity.findViewById(R.id.textView1).getVisibility());
        VideoView video = activity.findViewById(R.id.video_player_view);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(VIDEO.toString(), shadowOf(video).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        ImageView phone = activity.findViewById(R.id.imageView2);
        assertTrue(((AnimationDrawable) phone.getDrawable()).isRunning());
    }

    @Test
    public void aCancelledPickOrAnotherRequestLeavesTheScreenAsItWas() {
        NextActivity activity = start(new Intent()).get();
        shadowOf(activity).receiveResult(tapAndPick(activity).intent, Activity.RESULT_CANCELED, null);
        // Request code 2 is not the picker's 1, so even a successful result carrying a video must
        // be ignored.
        activity.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(VIDEO));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView1).getVisibility());
        VideoView video = activity.findViewById(R.id.video_player_view);
        assertEquals(View.GONE, video.getVisibility());
        assertNull(shadowOf(video).getVideoPath());
    }

    @Test
    public void backShowsTheAdWhoseDismissalFinishesTheScreen() {
        NextActivity activity = start(new Intent()).get();
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Back alone only shows the ad; the screen finishes when the queued dismissal runs.
        assertFalse(activity.isFinishing());

        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheNetworkDownTapOpensThePickerAndBackLeavesAtOnce() {
        networkDown();
        // The network is cut before start, so no ad load can succeed before the tap, and the
        // screen is expected to skip the ad entirely.
        NextActivity activity = start(new Intent()).get();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.textView1).performClick();
        // No dialog appears and the picker starts at once, without waiting for a looper idle.
        assertNull(ShadowDialog.getLatestDialog());
        assertPickerOpened(activity);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseAndResumeGoOnFromWhereTheVideoWas() {
        ActivityController<NextActivity> controller = start(new Intent());
        NextActivity activity = controller.get();
        shadowOf(activity).receiveResult(tapAndPick(activity).intent, Activity.RESULT_OK, new Intent().setData(VIDEO));
        VideoView video = activity.findViewById(R.id.video_player_view);
        video.seekTo(4200);

        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, shadowOf(video).getCurrentVideoState());
        // Seeking to 0 while paused shows that resume restores the saved 4200 rather than the
        // view's current position.
        video.seekTo(0);
        controller.resume();
        assertEquals(4200, video.getCurrentPosition());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }
}
