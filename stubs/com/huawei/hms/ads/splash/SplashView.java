// Stand-in for HUAWEI Ads' splash view: shows the slogan; no ad server, so ads fail.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

public class SplashView extends FrameLayout {
    private int logo, slogan, mediaName, audioFocus;

    public interface SplashAdLoadListener {
        void onAdLoaded();
        void onAdFailedToLoad(int errorCode);
        void onAdDismissed();
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLogoResId(int resId) {
        logo = resId;
    }

    public void setSloganResId(int resId) {
        slogan = resId;
    }

    public void setMediaNameResId(int resId) {
        mediaName = resId;
    }

    public void setAudioFocusType(int type) {
        audioFocus = type;
    }

    public void load(String adId, int orientation, AdParam adParam, SplashAdLoadListener listener) {
        setBackgroundResource(slogan);
        Log.i("SplashView", "load " + adId + " orientation " + orientation + " logo " + getResources().getResourceEntryName(logo)
                + " slogan " + getResources().getResourceEntryName(slogan) + " media " + getResources().getString(mediaName)
                + " audio " + audioFocus);
        post(new Runnable() {
            @Override
            public void run() {
                // Always fails with code 1 on a later main-loop pass; onAdLoaded and onAdDismissed
                // never fire, unlike the real SDK after a fetched ad.
                listener.onAdFailedToLoad(1);
            }
        });
    }
}
