/*
 * Keeps one app-wide interstitial in static fields and switches between loading it and showing it
 * through the shared AddLoadedFlag. A caller first builds an instance to set the static context,
 * then calls loadADAudiounce or loadAM. With the flag false, the call sets it and starts a load;
 * with the flag true, it shows a loaded ad and clears the flag. Closing either ad sets the flag
 * and starts a new Facebook load, and a Facebook load error falls back to an AdMob load.
 */
package com.norvano.projector.Utils;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AddOptimization {
    /**
     * Context used for every ad created here; it holds whatever the latest constructor call
     * received and is null until one runs.
     */
    static Context mContext;
    /**
     * True means an ad has been requested and the next load call should try to show it; it is
     * cleared only right after a show call.
     */
    public static boolean AddLoadedFlag = false;

    public AddOptimization(Context context) {
        mContext = context;
    }

    /*
    AdMob Add Load.
     */
    public static void loadAM() {
        // If the flag is set but nothing has loaded yet, the call does nothing and the flag stays
        // true, so a later call tries again.
        if (AddLoadedFlag) {
            if (interstitial.isLoaded()) {
                interstitial.show();
                AddLoadedFlag = false;
            }
        } else {
            AddLoadedFlag = true;
            AddOptimization.displayAdMobInAd();
        }
    }
    /*
    Facebook Ad.
     */
    public static void loadADAudiounce() {
        if (AddLoadedFlag) {
            try {
                // The Facebook ad is tried first; if it is not loaded and no AdMob ad exists, the
                // null interstitial throws, the outer catch swallows it and the flag stays true.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    AddLoadedFlag = false;
                } else if (interstitial.isLoaded()) {
                    try {
                        interstitial.show();
                        AddLoadedFlag = false;
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {
            }
        } else {
            AddLoadedFlag = true;
            AddOptimization.loadInterstitialAd();
        }
    }
    private static com.facebook.ads.InterstitialAd interstitialAd;

    /**
     * Replaces interstitialAd with a new Facebook ad each time, so only the latest load can be
     * shown.
     */
    public static void loadInterstitialAd() {

        interstitialAd = new com.facebook.ads.InterstitialAd(mContext, CommonUtilities.BG_Intertitial_KEY);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Sets the flag again so that the next loadADAudiounce shows this new load instead
                // of starting another one.
                AddLoadedFlag = true;
                AddOptimization.loadInterstitialAd();
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                Log.e("FB", "Add Error");
                // Replaces interstitial with an AdMob ad, which loadADAudiounce reaches only when
                // the Facebook ad is not loaded.
                AddOptimization.displayAdMobInAd();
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

    private static InterstitialAd interstitial;

    public static void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(mContext);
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
                    // Works like the Facebook dismissal, so the next ad is again a Facebook one.
                    AddLoadedFlag = true;
                    AddOptimization.loadInterstitialAd();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.e("AM", "Add Error");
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
     * Shows the ad without touching AddLoadedFlag.
     */
    public static void displayInterstitial() {
        try {
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        } catch (Exception e) {
        }
    }

}
