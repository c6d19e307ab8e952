/*
 * Holds three app-wide static string lists, created empty, and a static DEVICE_ID string; it has
 * no methods.
 */
package com.norvano.projector.Utils;

import java.util.ArrayList;

public class Utils {
    public static ArrayList<String> listName_back = new ArrayList<>();
    public static ArrayList<String> listIcon_back = new ArrayList<>();
    public static ArrayList<String> listUrl_back = new ArrayList<>();
    public static String DEVICE_ID="DEVICE_ID";
}
