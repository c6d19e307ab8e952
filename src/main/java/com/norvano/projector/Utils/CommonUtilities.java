/*
 * Static and non-final, so any code can reassign an identifier and every later reader in the
 * process sees the new value.
 */
package com.norvano.projector.Utils;

/**
 * Ad identifiers shared by the screens and AddOptimization. Placeholder values.
 */
public class CommonUtilities {
    public static String TestDeviceFB = "FB_TEST_DEVICE";
    public static String TestDeviceID = "ADMOB_TEST_DEVICE";
    public static String BG_Intertitial_KEY = "FB_INTERSTITIAL_PLACEMENT";
    public static String AM_INTERTITIAL = "ADMOB_INTERSTITIAL_UNIT";
}
