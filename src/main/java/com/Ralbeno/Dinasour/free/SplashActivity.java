/*
 * Shows a splash ad at launch, then hands off to LoadSoActivity. When started with an intent
 * action, it first sends the user to ProtocolActivity if permissions or protocol agreement are
 * missing. Otherwise it loads the ad into the layout's SplashView. Ad failure, ad dismissal and a
 * four-second fallback all call jump(), whose hasPaused guard lets only the first call navigate,
 * and the stop and restart callbacks reuse that flag.
 */
package com.Ralbeno.Dinasour.free;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.Ralbeno.Dinasour.free.protocol.ProtocolActivity;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;
import com.igame.bh.lxsw.huawei.R;

public class SplashActivity extends Activity {


    public static String TAG = "splash";

    private static final String AD_ID = "AD_SLOT_ID_PLACEHOLDER";

    /**
     * Acts as a one-shot navigation guard: jump() sets it before leaving, and onStop sets it so no
     * jump fires while the activity is hidden.
     */
    private boolean hasPaused = false;

    private static final int MSG_AD_TIMEOUT = 1001;

    private int defaultSlogan = R.drawable.default_slogan;

    private Handler timeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (hasWindowFocus()) {
                jump();
            }
            return false;
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        // 广告加载
        loadAd();
    }


    private void loadAd() {
        SharedInfoService service = SharedInfoService.getInstance(this);

        // Only intents that carry an action get the permission and agreement check; an intent
        // without an action goes straight to ad loading.
        if (getIntent().getAction() != null) {
            if (!PermissionUtil.verifyPermissions(this, PermissionUtil.PERMISSIONS) ||
                    !service.getIsAgreeProtocol()) {
                Intent intent = new Intent(SplashActivity.this, ProtocolActivity.class);
                startActivity(intent);
                finish();
                return;
            }

        }

        AdParam adParam = new AdParam.Builder().build();


        SplashView.SplashAdLoadListener listener = new SplashView.SplashAdLoadListener() {
            @Override
            public void onAdLoaded() {
                Log.e(TAG, "onAdLoaded: ");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e(TAG, "onAdFailedToLoad: " + errorCode);
                jump();
            }

            @Override
            public void onAdDismissed() {
                Log.e(TAG, "onAdDismissed: ");
                jump();
            }
        };

        Handler handler = new Handler();
        Runnable fallback = new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "四秒进入主页: ");
                jump();
            }
        };

        // The fallback is never cancelled, so after 4000 ms it moves on even if the ad is still
        // showing, and later ad callbacks then find hasPaused set and do nothing.
        handler.postDelayed(fallback, 4000);

        SplashView splashView = findViewById(R.id.splash_ad_view);
        splashView.setLogoResId(R.mipmap.app_icon);
        splashView.setSloganResId(defaultSlogan);
        splashView.setMediaNameResId(R.string.app_name);
        splashView.setAudioFocusType(1);
        // 第二个参数为屏幕方向（1 = 竖屏）
        splashView.load(AD_ID, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, adParam, listener);
    }

    private void jump() {
        Log.e(TAG, "jump: ");
        // The flag is checked and set before startActivity, so several triggers in a row launch
        // LoadSoActivity only once.
        if (!hasPaused) {
            hasPaused = true;
            Intent intent = new Intent(this, LoadSoActivity.class);
            startActivity(intent);
            this.finish();
        }
    }

    @Override
    protected void onStop() {
        // 停止超时计时
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        hasPaused = true;
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears the guard set by onStop so that the jump below proceeds: a splash that was
        // backgrounded moves on as soon as it returns.
        hasPaused = false;
        jump();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
