/*
 * Sets the window's status-bar colour from a colour resource on Android 5.0 and later. On older
 * versions the call does nothing.
 */
package com.fenrebex.mipeinheui.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;

/**
 * Colours the status bar.
 */
public class StatusBar {

    public static void setBackgroundResource(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }
}
