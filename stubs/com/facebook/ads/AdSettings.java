// Stand-in for Facebook's ad network settings: there is no ad server here, so a test device changes nothing.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
