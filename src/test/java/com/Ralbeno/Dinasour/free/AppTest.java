/*
 * Robolectric tests drive SplashActivity through the app's flows: a first launch routes to the
 * agreement screen, agreeing and answering the permission prompt returns to the splash, later
 * launches open LoadSoActivity unless permissions were revoked, and a failed splash ad opens the
 * game once. Helpers launch a fully set-up splash and pop the next started activity, asserting its
 * class.
 */
package com.Ralbeno.Dinasour.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import com.Ralbeno.Dinasour.free.protocol.ProtocolActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start, resume and visible, so each call is a fresh launch.
     */
    private static Activity launch(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /**
     * getNextStartedActivity consumes the intent, so successive calls see successive launches.
     */
    private Intent opens(Class<?> activity) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void appStartInitsHmsAndAds() {
        // The stubs log these calls, so the checks pass only if app startup made both.
        assertTrue(ShadowLog.getLogsForTag("HMS").toString().contains("MyApplication"));
        assertTrue(ShadowLog.getLogsForTag("HwAds").toString().contains("init"));
    }

    @Test
    public void firstLaunchAgreesThenPlays() {
        Intent main = new Intent(Intent.ACTION_MAIN);
        shadowOf(app).grantPermissions(PermissionUtil.PERMISSIONS);
        // No agreement is stored yet, so the splash hands off to ProtocolActivity even with
        // permissions granted.
        assertTrue(launch(main).isFinishing());
        opens(ProtocolActivity.class);
        Activity protocol = Robolectric.setupActivity(ProtocolActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the click's queued work so the permission request is recorded.
        ShadowLooper.idleMainLooper();
        String[] asked = shadowOf(protocol).getLastRequestedPermission().requestedPermissions;
        // Grant result 0 is PackageManager.PERMISSION_GRANTED.
        protocol.onRequestPermissionsResult(1, asked, new int[] {0});
        assertTrue(protocol.isFinishing());
        Intent splash = opens(SplashActivity.class);
        assertNull(splash.getAction());
        launch(splash);
        opens(LoadSoActivity.class);
        launch(main);
        opens(LoadSoActivity.class);
        // Revoking the permission after agreement sends the next launch back to the agreement
        // screen.
        shadowOf(app).denyPermissions(asked);
        launch(main);
        opens(ProtocolActivity.class);
    }

    @Test
    public void splashAdFailsIntoGameOnceAndComingBackReopensIt() {
        // A second splash stopped before the launch below; restarting it later checks that coming
        // back reopens the game.
        ActivityController<SplashActivity> away =
                Robolectric.buildActivity(SplashActivity.class, new Intent()).create().start().stop();
        launch(new Intent());
        assertTrue(ShadowLog.getLogsForTag("SplashView").toString()
                .contains("orientation 1 logo app_icon slogan default_slogan media Dinasour audio 1"));
        opens(LoadSoActivity.class);
        // Runs the stub's posted ad failure and any delayed tasks; no further launch may follow.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertNull(shadowOf(app).getNextStartedActivity());
        away.restart();
        opens(LoadSoActivity.class);
    }

    @Test
    public void uiHelperMeasuresScreen() {
        assertFalse(UiHelper.isLandscape(app));
        // 400dp wide at xhdpi (2x) gives 800px, and 16dp gives 32px.
        RuntimeEnvironment.setQualifiers("w400dp-h300dp-land-xhdpi");
        assertEquals(800, UiHelper.getScreenWidth(app));
        assertEquals(32f, UiHelper.dp2px(app, 16), 0f);
        assertTrue(UiHelper.isLandscape(app));
        // A null context gives width 0 and counts as landscape.
        assertEquals(0, UiHelper.getScreenWidth(null));
        assertTrue(UiHelper.isLandscape(null));
    }
}
