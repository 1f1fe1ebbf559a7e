/*
 * Keeps one process-wide instance over a private preferences file that records whether the user
 * accepted the agreement; getInstance must run before either accessor.
 */
package com.Ralbeno.Dinasour.free;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedInfoService {
    private static SharedInfoService instance;
    private SharedPreferences preferences;

    public static synchronized SharedInfoService getInstance(Context context) {
        if (instance == null) {
            instance = new SharedInfoService();
            // Only the first caller's context is used; later contexts are ignored.
            instance.preferences = context.getSharedPreferences("shared_info", Context.MODE_PRIVATE);
        }
        return instance;
    }

    public boolean getIsAgreeProtocol() {
        // Gives false until a value has been stored.
        return preferences.getBoolean("agree", false);
    }

    public void setIsAgreeProtocol(boolean agree) {
        preferences.edit().putBoolean("agree", agree).apply();
    }
}
