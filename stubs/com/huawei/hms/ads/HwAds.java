// Stand-in for the HUAWEI Ads SDK: logs the call.
package com.huawei.hms.ads;

import android.content.Context;
import android.util.Log;

public class HwAds {
    public static void init(Context context) {
        Log.i("HwAds", "init " + context);
    }
}
