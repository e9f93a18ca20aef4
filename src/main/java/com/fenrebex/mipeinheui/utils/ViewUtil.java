package com.fenrebex.mipeinheui.utils;

import android.view.View;
import android.widget.TextView;

import com.fenrebex.mipeinheui.App;

/**
 * View helpers shared by the goods screens.
 */
public class ViewUtil {

    /**
     * 布局调整: shows both labels of a price pair again before a (recycled) row is filled; the
     * caller then hides the one it does not need.
     */
    public static void showBothPrices(TextView price, TextView original) {
        price.setVisibility(View.VISIBLE);
        original.setVisibility(View.VISIBLE);
    }

    /**
     * Whether the user may buy: 2 not logged in, 1 logged in but not an approved merchant
     * (role "2"), 0 allowed.
     */
    public static int isEnterLogin() {
        if (App.UserId.equals("")) {
            return 2;
        }
        if (!App.role.equals("2")) {
            return 1;
        }
        return 0;
    }
}
