// Stand-in for HUAWEI Mobile Services: logs the call.
package com.huawei.hms.api;

import android.app.Application;
import android.util.Log;

public class HuaweiMobileServicesUtil {
    public static void setApplication(Application application) {
        Log.i("HMS", "setApplication " + application);
    }
}
