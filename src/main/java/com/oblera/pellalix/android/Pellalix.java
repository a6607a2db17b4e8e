/*
 * A static entry point that wraps one shared PellalixInstance, which init builds from a
 * PellalixConfig and stores in a static field. All later calls are forwarded to that instance, so
 * init must come first; several methods call checkInitialized, which throws IllegalStateException
 * when the instance is still null. Incoming push messages go through NotificationMessageExtractor:
 * valid ones are tracked, stored and passed to notification handlers, and the rest go to the
 * fallback handler. Tokens flow through saveToken, which compares the new token with the stored
 * one and tells the token callback whether it was first generated or refreshed.
 */
package com.oblera.pellalix.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.RemoteMessage;
import com.oblera.pellalix.android.api.subscribe.PellalixRequestCallback;
import com.oblera.pellalix.android.exceptions.NonValidNotificationException;
import com.oblera.pellalix.android.model.PellalixNotification;

import okhttp3.HttpUrl;

public final class Pellalix {

    public static final String TAG = Pellalix.class.getSimpleName();

    /**
     * Set only by init, and each call replaces it with a new PellalixInstance; the ForegroundCheck
     * lifecycle registration still happens only once because ForegroundCheck.init guards it.
     */
    public static PellalixInstance instance;

    public static final String EXTRA_NOTIFICATION_ID = "pellalix_notification_id";
    /**
     * Read by ForegroundCheck whenever an activity resumes; the matching stored notification is
     * then reported as read, and the extra is removed so it is not reported again.
     */
    public static final String EXTRA_NOTIFICATION_READ_ID = "pellalix_notification_read_id";
    public static final String EXTRA_NOTIFICATION_DISMISSED_ID = "pellalix_notification_dismissed_id";
    public static final String EXTRA_NOTIFICATION_SNOOZED_ID = "pellalix_notification_snoozed_id";
    public static final String EXTRA_NOTIFICATION_SNOOZED_TIME = "pellalix_notification_snoozed_time";

    /**
     * Request code passed to getErrorDialog, so the dialog's result comes back to the Activity
     * under this code.
     */
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    public static void init(Application application) {
        // Uses a default PellalixConfig with the built-in base URL and no handlers, trackers or
        // custom storage.
        init(application, new PellalixConfig());
    }

    public static void init(Context context) {
        Log.w(TAG, "Initializing with context, although is recommended to use the application class instead");
        // Only an Application application-context is accepted; any other type leads to the
        // IllegalArgumentException below instead of a failed cast.
        if (Application.class.isInstance(context.getApplicationContext())) {
            init((Application) context.getApplicationContext());
        } else {
            throw new IllegalArgumentException("Can't get the application from the context");
        }
    }

    /**
     * You must initialize the Pellalix singleton instance, before trying to get it.
     * Ideally by caling {@code init(Context context)} in your {@code Application} class.
     */
    public static void init(Application application, PellalixConfig config) {
        // The PellalixInstance constructor also starts the asynchronous Firebase token fetch, and
        // its result is delivered back through onTokenRefresh here.
        instance = new PellalixInstance(application, config);
    }

    public static void switchPellalixEnvironment(String url) throws IllegalArgumentException {
        // OkHttp's HttpUrl.parse returns null for a string that is not a well-formed http or https
        // URL, which is turned into the exception below.
        HttpUrl parsedUrl = HttpUrl.parse(url);
        if (parsedUrl != null) {
            // Only the instance's URL changes; later tracking and subscribe calls read it again
            // each time, so they use the new environment right away.
            instance.setPellalixUrl(parsedUrl);
        } else {
            throw new IllegalArgumentException(String.format("Pellalix URL is not valid: %s", url));
        }
    }

    public static boolean checkPlayServices(Context context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        // Any result other than SUCCESS returns false, whether or not a dialog was shown.
        if (result != com.google.android.gms.common.ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                // The resolution dialog needs an Activity, so with any other Context a resolvable
                // error just returns false with no prompt.
                if (Activity.class.isInstance(context)) {
                        googleAPI.getErrorDialog(
                                (Activity) context,
                                result,
                                PLAY_SERVICES_RESOLUTION_REQUEST
                        ).show();
                }
            } else {
                Log.i(TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    public static void setTokenManagerCallback(PellalixTokenManagerCallback callback) {
        checkInitialized();
        instance.setPellalixTokenManagerCallback(callback);
    }

    public static void clearTokenCache() {
        instance.clearTokenCache();
    }

    public static void saveToken(String token, Boolean isHuaweiToken) {
        // Stored token is an empty string, not null, when none has been saved, so the emptiness
        // check below detects first generation.
        String oldToken = instance.getToken();
        boolean isFirstTokenGeneration = TextUtils.isEmpty(oldToken);
        // Empty or unchanged tokens are ignored. Example: stored "" and new "abc" gives
        // onTokenGenerated("abc"); stored "abc" and new "xyz" gives onTokenRefreshed("abc",
        // "xyz"); a second "xyz" changes nothing, not even the Huawei flag.
        if (!TextUtils.isEmpty(token) && !token.equals(oldToken)) {
            // Saved before the callbacks run, so a callback that calls getToken already sees the
            // new value.
            instance.saveToken(token, isHuaweiToken);
            if (isFirstTokenGeneration) {
                Log.d(TAG, "Token generated (and available)");
                if (instance.getPellalixTokenManagerCallback() != null) {
                    instance.getPellalixTokenManagerCallback().onTokenGenerated(token);
                }
            } else {
                Log.d(TAG, "Token refreshed");
                if (instance.getPellalixTokenManagerCallback() != null) {
                    instance.getPellalixTokenManagerCallback().onTokenRefreshed(oldToken, token);
                }
            }
        }
    }

    /**
     * PellalixInstance.initDeviceToken calls this with isHuaweiToken false for the Firebase token.
     */
    public static void onTokenRefresh(String token, Boolean isHuaweiToken) {
        checkInitialized();
        saveToken(token, isHuaweiToken);
    }

    public static String getToken() {
        checkInitialized();
        return instance.getToken();
    }

    public static Boolean isHuaweiToken() {
        checkInitialized();
        return instance.isHuaweiToken();
    }

    /**
     * Sets a default notification handler to be used for all notifications received by this app.
     */
    public static void setNotificationHandler(PellalixNotificationHandler handler) {
        checkInitialized();
        instance.setDefaultPellalixNotificationHandler(handler);
    }

    /**
     * Sets a specific notification handler for a certain service id
     */
    public static void setNotificationHandlerFor(String serviceId, PellalixNotificationHandler handler) {
        checkInitialized();
        // Writes into the same map the config built, so handlers added here and through
        // PellalixConfig share one registry.
        instance.getPellalixNotificationHandlerList().put(serviceId, handler);
    }

    /**
     * Returns the notification id for Pellalix messages and an empty string for messages passed to
     * the fallback handler.
     */
    public static String onMessageReceived(Context context, RemoteMessage message) {
        checkInitialized();
        NotificationMessageExtractor notificationMessageExtractor = new NotificationMessageExtractor();
        try {
            // Throws NonValidNotificationException for messages that are not Pellalix
            // notifications, which sends them to the catch block.
            PellalixNotification pellalixNotification = notificationMessageExtractor.extract(message);
            // Passing true means the notification is tracked and stored before any handler sees
            // it.
            onMessageReceived(context, pellalixNotification, true);
            return pellalixNotification.getNotificationId();
        } catch (NonValidNotificationException e) {
            Log.d(TAG, "Notification not valid from Pellalix");
            // The raw RemoteMessage goes to the generic overload, which hands it to the fallback
            // handler, or only logs when there is none.
            instance.handleNotificationReceived(context, message);
        }
        return "";
    }

    public static String onMessageReceivedHuawei(Context context, com.huawei.hms.push.RemoteMessage message) {
        checkInitialized();
        NotificationMessageExtractor notificationMessageExtractor = new NotificationMessageExtractor();
        try {
            // Same flow as the Firebase variant, but uses the Huawei extractor; a rejected Huawei
            // message reaches the fallback handler unchanged.
            PellalixNotification pellalixNotification = notificationMessageExtractor.extractHuawei(message);
            onMessageReceived(context, pellalixNotification, true);
            return pellalixNotification.getNotificationId();
        } catch (NonValidNotificationException e) {
            Log.d(TAG, "Notification not valid from Pellalix");
            instance.handleNotificationReceived(context, message);
        }
        return "";
    }

    public static void onMessageReceived(Context context, PellalixNotification pellalixNotification, boolean store) {
        // With store false the notification skips tracking and storage and is only dispatched to
        // handlers.
        instance.handleNotificationReceived(context, pellalixNotification, store);
    }

    public static void onMessageRead(Context context, PellalixNotification notification) {
        checkInitialized();
        // Sends read events to the status tracker and to every registered event tracker.
        instance.handleNotificationRead(context, notification);
    }

    public static void onMessageDismissed(Context context, PellalixNotification notification) {
        checkInitialized();
        // Dismissals reach only the registered event trackers, not the status tracker.
        instance.handleNotificationDismissed(context, notification);
    }

    public static void setFallbackNotificationHandler(FallbackNotificationHandler handler) {
        checkInitialized();
        instance.setFallbackNotificationHandler(handler);
    }

    public static PellalixNotification getNotification(Context context, String notificationId) {
        checkInitialized();
        return instance.getNotification(context, notificationId);
    }

    public static PellalixNotification getLastNotification(Context context) {
        // Whatever the configured PellalixStorage treats as the latest stored notification.
        return instance.getLastNotification(context);
    }

    public static void clearStorage(Context context) {
        instance.clearStorage(context);
    }

    public static void subscribeUser(String clientId, String userId, String segment) {
        // Convenience overloads pass null for the access token and/or callback into the
        // five-argument version.
        subscribeUser(clientId, userId, null, segment, null);
    }

    public static void subscribeUser(String clientId, String userId, String segment, PellalixRequestCallback callback) {
        subscribeUser(clientId, userId, null, segment, callback);
    }

    public static void subscribeUser(String clientId, String userId, String accessToken, String segment) {
        subscribeUser(clientId, userId, accessToken, segment, null);
    }

    public static void subscribeUser(String clientId, String userId, String accessToken, String segment, PellalixRequestCallback callback) {
        // The request goes to the instance's current URL, which switchPellalixEnvironment may have
        // changed.
        instance.subscribeUser(clientId, userId, accessToken, segment, callback);
    }

    public static void unsubscribeUser(String clientId, String userId, String segment) {
        // No callback here, so the caller gets no report of the request's result.
        unsubscribeUser(clientId, userId, segment, null);
    }

    public static void unsubscribeUser(String clientId, String userId, String segment, PellalixRequestCallback callback) {
        instance.unsubscribeUser(clientId, userId, segment, callback);
    }

    public static void checkInitialized() {
        // Guard called at the top of most public methods, so forgetting init fails with a clear
        // message rather than somewhere deeper.
        if (instance == null) {
            throw new IllegalStateException("Pellalix must be initialized, call Pellalix.init(context) in the Application class, or in the first Activity");
        }
    }
}
