/*
 * Static helpers that read display metrics and the current orientation from a Context.
 */
package com.Ralbeno.Dinasour.free;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

public class UiHelper {
    public static final String TAG = "UiHelper";

    /**
     * When the context or window manager is null, returns a blank DisplayMetrics with all fields
     * zero, so getScreenWidth and dp2px then yield 0.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics ret = new DisplayMetrics();
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(ret);
            }
        }
        return ret;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * Scales by the display density: 16 dp at density 2.0 gives 32.0 px.
     */
    public static float dp2px(Context context, int dp) {
        return dp * getDisplayMetrics(context).density;
    }

    public static boolean isLandscape(Context context) {
        // A null context counts as landscape.
        if (context == null) {
            return true;
        }
        int ori = context.getResources().getConfiguration().orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            Log.i(TAG, "landscape");
            return true;
        }

        Log.i(TAG, "portrait");
        return false;
    }

}
