// Stand-in for Google's ad SDK interstitial: no ad server here. loadAd reports, later on the main
// thread, a loaded ad, or a network error when the device has no connected network; show on a loaded ad
// reports it opened, then closed as if the user closed it, and the ad is used up until the next load.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norvano.projector.exit.services.ConnectionDetector;

public class InterstitialAd {
    private static final int ERROR_CODE_NETWORK_ERROR = 2;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * Empty in this stub, unlike Google's SDK, which keeps the unit id and throws from loadAd when
     * none was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            if (!new ConnectionDetector(context).isConnectingToInternet()) {
                listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                return;
            }
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdOpened();
            handler.post(listener::onAdClosed);
        }
    }
}
