// A stand-in for the AppsFlyer attribution SDK 4.x (com.appsflyer:af-android-sdk), not the real library:
// no reachable registry serves that version. It attributes and sends nothing: it keeps the settings
// and the last key, token and event that the app hands it, and writes each call to the Android log.
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {

    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private String currencyCode;
    private String uninstallToken;
    private String lastEventName;
    private boolean collectImei = true;
    private boolean collectAndroidId = true;
    private boolean debugLog;

    protected AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void startTracking(Application application, String key) {
        devKey = key;
        log("startTracking");
    }

    public void setCollectIMEI(boolean collect) {
        collectImei = collect;
    }

    public void setCollectAndroidID(boolean collect) {
        collectAndroidId = collect;
    }

    public void setCurrencyCode(String code) {
        currencyCode = code;
    }

    public void setDebugLog(boolean enabled) {
        debugLog = enabled;
    }

    public void sendDeepLinkData(Activity activity) {
        log("sendDeepLinkData " + activity.getClass().getSimpleName());
    }

    public void reportTrackSession(Context context) {
        log("reportTrackSession");
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        lastEventName = eventName;
        log("trackEvent " + eventName + " " + eventValues);
    }

    public void updateServerUninstallToken(Context context, String token) {
        uninstallToken = token;
        log("updateServerUninstallToken");
    }

    private void log(String message) {
        if (debugLog) {
            Log.d(TAG, message);
        }
    }
}
