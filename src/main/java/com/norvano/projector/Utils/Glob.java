/*
 * Holds one mutable static string, the app's store page address.
 */
package com.norvano.projector.Utils;

public class Glob {
    public static String app_link ="https://play.google.com/store/apps/details?id=com.example.app&hl=en" ;
}
