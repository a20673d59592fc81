/*
 * Reads the device's ANDROID_ID and stores the signed-in user id and sign-in time in the private
 * preferences file "SVICloud". Any Context of the app sees the same values, which the tests use to
 * switch users between screens.
 */
package org.brarenor.tv.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

// The device id and the signed-in user, kept in the app's SharedPreferences
public class DataUtil {
    private static final String PREFERENCES = "SVICloud";
    private static final String LOGIN_USER_ID = "loginUserId";
    private static final String LOGIN_DATE_TIME = "loginDateTime";

    private final Context context;
    private final SharedPreferences preferences;

    public DataUtil(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void saveLoginUserId(String userId) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getLoginUserId already sees the new id.
        preferences.edit().putString(LOGIN_USER_ID, userId).apply();
    }

    public String getLoginUserId() {
        // Returns an empty string, not null, when no one has signed in.
        return preferences.getString(LOGIN_USER_ID, "");
    }

    public void saveLoginDateTime(String dateTime) {
        preferences.edit().putString(LOGIN_DATE_TIME, dateTime).apply();
    }

    // the signed-in user's mobile number, which is the user id
    public String getMobileNo() {
        return getLoginUserId();
    }
}
