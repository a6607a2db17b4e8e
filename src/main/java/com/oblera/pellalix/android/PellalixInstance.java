/*
 * Holds the runtime state behind Pellalix: current URL, token preferences, foreground state,
 * tracking, storage, subscriber and handlers, all taken from the config in the constructor. A
 * received notification is tracked and stored when asked, then routed to the handler for its
 * service id, else to the default handler, else only logged. Messages that are not Pellalix
 * notifications go to the fallback handler. The device token is kept in SharedPreferences through
 * the nested PellalixPreferences and refreshed from Firebase on startup.
 */
package com.oblera.pellalix.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessaging;
import com.oblera.pellalix.android.api.subscribe.PellalixClientSubscriber;
import com.oblera.pellalix.android.api.subscribe.PellalixRequestCallback;
import com.oblera.pellalix.android.model.PellalixNotification;
import com.oblera.pellalix.android.storage.PellalixStorage;
import com.oblera.pellalix.android.storage.PellalixStorageDB;

import java.util.Map;

import okhttp3.HttpUrl;

public class PellalixInstance {

    public static final String TAG = PellalixInstance.class.getSimpleName();

    /**
     * Starts as the config's base URL and may be replaced through setPellalixUrl; tracking and
     * subscribe calls read it on every use.
     */
    public HttpUrl pellalixUrl;

    public PellalixNotificationHandler defaultPellalixNotificationHandler;

    public Map<String, PellalixNotificationHandler> pellalixNotificationHandlerList;

    public FallbackNotificationHandler fallbackNotificationHandler = null;

    public PellalixTokenManagerCallback pellalixTokenManagerCallback = null;

    public ForegroundCheck foregroundCheck;

    public PellalixTracking pellalixTracking;

    public PellalixClientSubscriber pellalixClientSubscriber;

    public PellalixStorage pellalixStorage;

    public PellalixPreferences pellalixPreferences;

    public PellalixInstance(Application application, PellalixConfig pellalixConfig) {
        this.pellalixUrl = pellalixConfig.getBaseUrl();
        this.pellalixPreferences = new PellalixPreferences(application);
        // Shared ForegroundCheck singleton; its foreground flag is passed to every handler call
        // below.
        this.foregroundCheck = ForegroundCheck.init(application);
        // PellalixTracking copies the config's tracker list here.
        this.pellalixTracking = new PellalixTracking(pellalixConfig.getEventTrackers());
        if (pellalixConfig.getPellalixStorage() == null) {
            // Falls back to PellalixStorageDB when no storage was given in the config.
            this.pellalixStorage = new PellalixStorageDB();
        } else {
            this.pellalixStorage = pellalixConfig.getPellalixStorage();
        }
        this.pellalixClientSubscriber = new PellalixClientSubscriber();
        this.defaultPellalixNotificationHandler = pellalixConfig.getDefaultPellalixNotificationHandler();
        // The same map object as in the config, not a copy, so Pellalix.setNotificationHandlerFor
        // writes into the config's map too.
        this.pellalixNotificationHandlerList = pellalixConfig.getPellalixNotificationHandlerList();
        this.fallbackNotificationHandler = pellalixConfig.getFallbackNotificationHandler();
        // Runs last so the token callback is already set when the asynchronous token arrives; on
        // success it goes through Pellalix, which needs Pellalix.instance set by then.
        this.pellalixTokenManagerCallback = pellalixConfig.getPellalixTokenManagerCallback();
        // Runs last so the token callback is already set when the asynchronous token arrives; on
        // success it goes through Pellalix, which needs Pellalix.instance set by then.
        initDeviceToken();
    }

    public final void initDeviceToken() {
        // Asynchronous, with only a success listener; if the fetch fails, nothing is saved and no
        // token callback fires.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(instanceIdResult -> {
            Pellalix.onTokenRefresh(instanceIdResult, false); // Lets tell Pellalix about this token ASAP.
        });
    }

    public final PellalixNotificationHandler getDefaultPellalixNotificationHandler() {
        return defaultPellalixNotificationHandler;
    }

    public void setDefaultPellalixNotificationHandler(PellalixNotificationHandler defaultPellalixNotificationHandler) {
        this.defaultPellalixNotificationHandler = defaultPellalixNotificationHandler;
    }

    public Map<String, PellalixNotificationHandler> getPellalixNotificationHandlerList() {
        return pellalixNotificationHandlerList;
    }

    public FallbackNotificationHandler getFallbackNotificationHandler() {
        return fallbackNotificationHandler;
    }

    public void setFallbackNotificationHandler(FallbackNotificationHandler fallbackNotificationHandler) {
        this.fallbackNotificationHandler = fallbackNotificationHandler;
    }

    public PellalixTokenManagerCallback getPellalixTokenManagerCallback() {
        return this.pellalixTokenManagerCallback;
    }

    public void setPellalixTokenManagerCallback(PellalixTokenManagerCallback pellalixTokenManagerCallback) {
        this.pellalixTokenManagerCallback = pellalixTokenManagerCallback;
    }

    public HttpUrl getPellalixUrl() {
        return this.pellalixUrl;
    }

    public String getToken() {
        return this.pellalixPreferences.getToken();
    }

    public void saveToken(String token, Boolean isHuaweiToken) {
        this.pellalixPreferences.setToken(token, isHuaweiToken);
    }

    public Boolean isHuaweiToken() {
        return this.pellalixPreferences.isHuaweiToken();
    }

    public void clearTokenCache() {
        this.pellalixPreferences.clearToken();
    }

    public void setPellalixUrl(HttpUrl pellalixUrl) {
        this.pellalixUrl = pellalixUrl;
    }

    public void storeNotification(Context context, PellalixNotification pellalixNotification) {
        pellalixStorage.storeNotification(context, pellalixNotification);
    }

    public PellalixNotification getNotification(Context context, String notificationId) {
        return pellalixStorage.getNotification(context, notificationId);
    }

    public PellalixNotification getLastNotification(Context context) {
        return pellalixStorage.getLastNotification(context);
    }

    public void clearStorage(Context context) {
        pellalixStorage.clear(context);
    }

    public void handleNotificationReceived(Context context, PellalixNotification pellalixNotification) {
        handleNotificationReceived(context, pellalixNotification, true);
    }

    public void handleNotificationReceived(Context context, PellalixNotification pellalixNotification, boolean shouldStore) {

        // When shouldStore is false, both tracking and storage are skipped and the notification
        // only goes to a handler.
        if (shouldStore) {
            pellalixTracking.onNotificationReceived(context, getPellalixUrl(), pellalixNotification);
            storeNotification(context, pellalixNotification);
        }

        String serviceId = pellalixNotification.getServiceId();
        // A handler for this service id wins outright, and the default handler is then not called.
        if (getPellalixNotificationHandlerList().containsKey(serviceId)) {
            getPellalixNotificationHandlerList()
                    .get(serviceId)
                    .handleNotificationReceived(context, pellalixNotification, foregroundCheck.isForeground());
            return;
        }

        if (getDefaultPellalixNotificationHandler() != null) {
            getDefaultPellalixNotificationHandler()
                    .handleNotificationReceived(context, pellalixNotification, foregroundCheck.isForeground()) ;
        } else {
            Log.d(TAG, "No handler set up");
        }

    }

    /**
     * PellalixRemoteMessage is a type variable here, not a class, so both Firebase and Huawei
     * message objects are accepted and passed through unchanged.
     */
    public <PellalixRemoteMessage> void handleNotificationReceived(Context context, PellalixRemoteMessage remoteMessage) {
        if (getFallbackNotificationHandler() != null) {
            getFallbackNotificationHandler().handleNotification(context, remoteMessage, foregroundCheck.isForeground());
        } else {
            Log.d(TAG, "No default handler for unknown notifications");
        }
    }

    public void handleNotificationRead(Context context, PellalixNotification pellalixNotification) {
        // The read event needs the current URL because the status tracker reports to the server;
        // dismissal below does not.
        pellalixTracking.onNotificationRead(context, getPellalixUrl(), pellalixNotification);
    }

    public void handleNotificationDismissed(Context context, PellalixNotification pellalixNotification) {
        // PellalixTracking sends dismissals only to the event trackers, so no URL is needed.
        pellalixTracking.onNotificationDismissed(context, pellalixNotification);
    }

    public void subscribeUser(String clientId, String userId, @Nullable String accessToken, String segment, @Nullable PellalixRequestCallback callback) {
        // Uses the URL current at call time, so an environment switch applies to the next
        // subscription.
        pellalixClientSubscriber
                .subscribe(getPellalixUrl(), clientId, userId, accessToken, segment, callback);
    }

    public void unsubscribeUser(String clientId, String userId, String segment, @Nullable PellalixRequestCallback callback) {
        pellalixClientSubscriber
                .unsubscribe(getPellalixUrl(), clientId, userId, segment, callback);
    }

    /**
     * Keeps the device token and its Huawei flag in a private SharedPreferences file on the
     * application context.
     */
    public static class PellalixPreferences {

        public final static String PREFERENCES_FILE = "pellalix";

        public final static String IS_FROM_HUAWEI = "huawei";

        public final static String TOKEN = "token";

        public final SharedPreferences preferences;

        public PellalixPreferences(Context context) {
            // Taking the application context makes the preferences the same whichever Context was
            // passed in.
            this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        }

        public String getToken() {
            // Empty string rather than null when no token is stored, which Pellalix.saveToken
            // treats as first generation.
            return preferences.getString(TOKEN, "");
        }

        public Boolean isHuaweiToken() {
            // Defaults to false when no flag has been stored.
            return preferences.getBoolean(IS_FROM_HUAWEI, false);
        }

        public void setToken(String token, Boolean isHuaweiToken) {
            // apply writes to disk asynchronously but updates the in-memory values at once, so a
            // getToken right after already sees the new token.
            preferences.edit().putString(TOKEN, token).apply();
            preferences.edit().putBoolean(IS_FROM_HUAWEI, isHuaweiToken).apply();
        }

        public void clearToken() {
            // Only the token is removed; the Huawei flag stays, and the next saveToken counts as a
            // first generation because getToken returns an empty string.
            preferences.edit().remove(TOKEN).apply();
        }

    }
}
