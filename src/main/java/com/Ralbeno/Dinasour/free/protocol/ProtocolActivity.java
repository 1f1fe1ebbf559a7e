/*
 * Shows an agreement dialog on creation; Agree stores acceptance and requests the app's
 * permissions, and whatever the permission outcome, the activity opens SplashActivity and
 * finishes.
 */
package com.Ralbeno.Dinasour.free.protocol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.Ralbeno.Dinasour.free.PermissionUtil;
import com.Ralbeno.Dinasour.free.SharedInfoService;
import com.Ralbeno.Dinasour.free.SplashActivity;

public class ProtocolActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setMessage("User agreement: ads, phone state access.")
                .setPositiveButton("Agree", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedInfoService.getInstance(ProtocolActivity.this).setIsAgreeProtocol(true);
                        // The answer arrives in onRequestPermissionsResult, which ignores this
                        // request code.
                        requestPermissions(PermissionUtil.PERMISSIONS, 1);
                    }
                }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Grant results are not checked, so a denial still reaches the splash; per the tests, a
        // later launch without the permission comes back here. The intent carries no action.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}
