/*
 * At process start, registers the application with Huawei Mobile Services and initializes the
 * HUAWEI Ads SDK before any activity is created.
 */
package com.Ralbeno.Dinasour.free;

import android.app.Application;

import com.huawei.hms.ads.HwAds;
import com.huawei.hms.api.HuaweiMobileServicesUtil;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        HuaweiMobileServicesUtil.setApplication(this);

        // 初始化 HUAWEI Ads SDK
        HwAds.init(this);

    }
}
