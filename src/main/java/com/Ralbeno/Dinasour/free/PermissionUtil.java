/*
 * Checks whether an activity holds every permission in a list; PERMISSIONS names the single
 * runtime permission the app asks for.
 */
package com.Ralbeno.Dinasour.free;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionUtil {
    public static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    public static boolean verifyPermissions(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            // Returns false at the first permission not granted; an empty array gives true.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
