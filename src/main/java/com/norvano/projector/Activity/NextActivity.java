/*
 * Shows a backdrop for one of five scenes, lets the user pick a video from device storage and
 * plays it in a VideoView above an animated phone image. When the device is online, both picking a
 * video and leaving the screen wait on an interstitial ad. A tap or back press records its intent
 * in flag, opens a non-cancelable loading dialog and shows whichever Facebook or AdMob ad is
 * loaded. That ad's close callback then dismisses the dialog and either opens the picker or
 * finishes. A Facebook load error falls back to an AdMob load, and each closed ad that led to the
 * picker starts a fresh Facebook load.
 */
package com.norvano.projector.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.norvano.projector.R;
import com.norvano.projector.Utils.AddOptimization;
import com.norvano.projector.Utils.CommonUtilities;
import com.norvano.projector.exit.services.ConnectionDetector;

public class NextActivity extends Activity {

    ImageView topImageView;
    TextView pickVideoText;
    AnimationDrawable anim_phone;
    DisplayMetrics dm;
    SweetAlertDialog pDialog;
    MediaController media_Controller;
    VideoView video_player_view;
    SurfaceView sur_View;
    ConnectionDetector connectionDetector;
    RelativeLayout background_image;
    ImageView phoneAnimation;
    /**
     * Playback position in milliseconds, saved in onPause and restored in onResume so that
     * playback continues from where it stopped when the screen comes back.
     */
    int stopPosition;
    /**
     * Backgrounds indexed by the "position" extra; this array must keep the same length and order
     * as top_image, because one index reads both, so position 2 selects parking_6 below and
     * parking_6_up on top.
     */
    int[] bottom_image = {R.drawable.thea_9,
            R.drawable.outdoor_4,
            R.drawable.parking_6,
            R.drawable.park_7,
            R.drawable.car_3};
    /**
     * Request code for the picker; onActivityResult only handles a result whose code equals this
     * value, 1.
     */
    int pic_video = 1;
    int top_image[] = {
            R.drawable.thea_9_up,
            R.drawable.outdoor_4_up,
            R.drawable.parking_6_up,
            R.drawable.park_7_up,
            R.drawable.car_3_up,};
    /**
     * Decides what an ad dismissal does next: "onBack" finishes the screen, anything else opens
     * the video picker. Empty until the user taps or goes back, so a failed load at start does
     * neither.
     */
    String flag="";

    /**
     * Set to 2 once a closed ad has opened the picker, so a later AdMob load failure does not
     * open it a second time.
     */
    int req=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.next_activity);

        connectionDetector = new ConnectionDetector(this);

        // Initialize the Facebook SDK before executing any other operations,
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);
        // Stores this activity as the static context AddOptimization creates its ads with, so it
        // must run before loadADAudiounce.
        new AddOptimization(this);

        // If AddOptimization's shared flag is false, this sets it and starts a load without
        // showing anything; if it is true, this shows whichever of its ads is already loaded.
        AddOptimization.loadADAudiounce();
        // Starts this screen's own Facebook ad load, whose callbacks drive the picker and back
        // navigation.
        loadInterstitialAd();

        // Scene index from the launching intent, defaulting to 0; it must be 0 to 4 to index both
        // image arrays.
        final int index = getIntent().getIntExtra("position", 0);

        topImageView = findViewById(R.id.imageView1);
        pickVideoText = findViewById(R.id.textView1);

        // Binds video_player_view here, before onPause and onResume use it.
        getInit();

        anim_phone = (AnimationDrawable) getResources().getDrawable(R.drawable.animation);
        background_image = findViewById(R.id.relative);
        topImageView.setImageResource(top_image[index]);
        background_image.setBackgroundResource(bottom_image[index]);

        phoneAnimation = findViewById(R.id.imageView2);
        phoneAnimation.setImageDrawable(anim_phone);

        pickVideoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline no ad can load, so the picker opens at once without a dialog.
                if (connectionDetector.isConnectingToInternet()) {
                    // Tells the ad-close callbacks to open the picker instead of finishing.
                    flag="onPlay";
                    // The dialog blocks further taps until an ad callback or the branch below
                    // dismisses it.
                    ProgressDialog();
                    if (interstitialAd.isAdLoaded()) {
                        // The picker then opens from onInterstitialDismissed.
                        interstitialAd.show();
                    }else if (interstitial != null && interstitial.isLoaded()) {
                        try {
                            // The picker then opens from the AdMob onAdClosed callback.
                            interstitial.show();
                        }catch (Exception e){}
                    } else {
                        // No ad available: close the loading dialog and open the picker directly
                        pDialog.dismiss();
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), pic_video);
                    }
                } else {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), pic_video);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPosition = video_player_view.getCurrentPosition();
        video_player_view.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // stopPosition is 0 on the first resume, before anything was paused.
        video_player_view.seekTo(stopPosition);
        video_player_view.start();
    }

    /**
     * Binds the player and sizes it to at least the full display, using the display's width and
     * height in pixels from DisplayMetrics.
     */
    public void getInit() {
        video_player_view = findViewById(R.id.video_player_view);
        media_Controller = new MediaController(this);
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        video_player_view.setMinimumWidth(dm.widthPixels);
        video_player_view.setMinimumHeight(dm.heightPixels);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes are ignored, so the pick prompt stays visible.
        if (requestCode == pic_video && resultCode == RESULT_OK) {
            // The content URI is passed as text, and setVideoPath parses it back into a Uri.
            String selectedPath = data.getData().toString();
            pickVideoText.setVisibility(View.GONE);
            video_player_view.setVisibility(View.VISIBLE);
            video_player_view.setVideoPath(selectedPath);
            video_player_view.start();
            // The drawable is the anim_phone set in onCreate; its frame animation starts only once
            // a video is playing.
            Animatable phone_open_close = (Animatable) phoneAnimation.getDrawable();
            phone_open_close.start();
        }
    }

    @Override
    public void onBackPressed() {
        if (connectionDetector.isConnectingToInternet()) {
            // Tells the ad-close callbacks to finish instead of opening the picker.
            flag="onBack";
            ProgressDialog();
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (interstitial != null && interstitial.isLoaded()) {
                try {
                    interstitial.show();
                } catch (Exception e) {
                }
            }else {
                // No ad is ready, so the screen closes without one.
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Builds a new dialog on every call and replaces pDialog, so the ad callbacks dismiss only the
     * latest one; setCancelable(false) leaves closing it to code.
     */
    public void ProgressDialog() {
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();
    }
    /*
   Facebook Ad.
    */
    private com.facebook.ads.InterstitialAd interstitialAd;

    /**
     * Creates a new Facebook interstitial on each call and replaces the field, so the isAdLoaded
     * checks in the tap and back handlers refer to the latest load.
     */
    public void loadInterstitialAd() {

        interstitialAd = new com.facebook.ads.InterstitialAd(NextActivity.this, CommonUtilities.BG_Intertitial_KEY);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                try {
                    // The catch covers a dismissal that arrives while pDialog is still null.
                    pDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (flag.equals("onBack")) {
                    finish();
                } else {
                    // Opening the picker, setting req and reloading happen together, so the next
                    // tap has a fresh ad.
                    startActivityForResult(new Intent(Intent.ACTION_PICK,MediaStore.Video.Media.EXTERNAL_CONTENT_URI), pic_video);
                    req=2;
                    loadInterstitialAd();
                }
            }
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                Log.e("FB", "Add Error");
                // Falls back to an AdMob interstitial, whose callbacks follow the same flag and
                // req rules.
                displayAdMobInAd();
            }
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                Log.e("FB", "Add Loaded");
            }
            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }
            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }
        };

        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();
    }

    /*
    Google AdMob Intertitial Add
     */
    private InterstitialAd interstitial;

    /**
     * Creates a new AdMob interstitial and starts its load; if setup throws, the exception is
     * printed and interstitial keeps its previous value.
     */
    public void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(NextActivity.this);
            interstitial.setAdUnitId(CommonUtilities.AM_INTERTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdRequest adRequest = new AdRequest.Builder().addTestDevice(CommonUtilities.TestDeviceID).build();
        try {
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    try {
                        pDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (flag.equals("onBack"))
                        finish();
                    else {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), pic_video);
                        req=2;
                        loadInterstitialAd();
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    try {
                        pDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A load failure while going back still closes the screen, because no ad will
                    // arrive.
                    if (flag.equals("onBack"))
                        finish();
                    else
                            if (flag.equals("onPlay") && req!=2){
                                req=1;
                            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), pic_video);}
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");

                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();

                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Shows the AdMob ad if it is loaded; if no AdMob ad was ever created, the null access is
     * caught and nothing happens.
     */
    public void displayInterstitial() {
        try {
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        } catch (Exception e) {
        }
    }
}
