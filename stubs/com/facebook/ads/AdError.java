// Stand-in for Facebook's ad network: the error type that InterstitialAdListener.onError takes.
package com.facebook.ads;

/**
 * Empty in this stub; Facebook's AdError carries an error code and message.
 */
public class AdError {
}
