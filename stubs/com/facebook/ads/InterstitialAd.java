// Stand-in for Facebook's ad network interstitial: no ad server here. loadAd reports, later on the main
// thread, a loaded ad, or an error when the device has no connected network; show on a loaded ad reports
// it displayed, then dismissed as if the user closed it, and the ad is used up until the next load.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norvano.projector.exit.services.ConnectionDetector;

public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * placementId is ignored in this stub, unlike Facebook's ad network, which uses it to decide
     * which ad to request.
     */
    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (!new ConnectionDetector(context).isConnectingToInternet()) {
                listener.onError(this, new AdError());
                return;
            }
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onInterstitialDisplayed(this);
            handler.post(() -> listener.onInterstitialDismissed(this));
        }
    }
}
