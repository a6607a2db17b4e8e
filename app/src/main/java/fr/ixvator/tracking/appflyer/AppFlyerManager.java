package fr.ixvator.tracking.appflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppsFlyerLib;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.tracking.R;

import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shared by all callers as one wrapper around the AppsFlyerLib singleton.
 */
@Singleton
public class AppFlyerManager {
    private final Context mApplicationContext;
    private final AppsFlyerLib mAppsFlyerLib;

    /**
     * Inject constructor
     *
     * @param context context
     */
    @Inject
    public AppFlyerManager(@NonNull Context context) {
        // Keeps only the application context, so this singleton does not hold on to the caller's
        // Activity.
        mApplicationContext = context.getApplicationContext();
        mAppsFlyerLib = AppsFlyerLib.getInstance();
    }

    /**
     * Initialize this manager with an application
     *
     * @param application application
     */
    public void initialize(@NonNull Application application) {
        // RejectedExecutionException means the library's task pool refused the work. It is logged,
        // and the call is dropped instead of reaching the caller.
        try {
            /*
            Do not collect IMEI nor Android ID.
             */
            mAppsFlyerLib.setCollectIMEI(false);
            mAppsFlyerLib.setCollectAndroidID(false);

            /*
            The currency code is provided by the build's string resources.
             */
            mAppsFlyerLib.setCurrencyCode(application.getString(R.string.tracking_appsflyer_currency));

            /*
            Disable AppsFlyer's debug logs.
             */
            mAppsFlyerLib.setDebugLog(false);

            // Tracking starts once the settings above are applied, so the launch event follows them.
            mAppsFlyerLib.startTracking(application, application.getString(R.string.tracking_appsflyer_dev_key));
        } catch (RejectedExecutionException e) {
            LBCLogger.d("AppFlyer message's pool is full, cannot initialize");
            LBCLogger.r(e);
        }
    }

    /**
     * Send deep link data manually.
     * @param activity activity
     */
    public void sendDeepLinkData(@NonNull Activity activity) {
        try {
            mAppsFlyerLib.sendDeepLinkData(activity);
        } catch (RejectedExecutionException e) {
            LBCLogger.d("AppFlyer message's pool is full, cannot deliver sendDeepLinkData call");
            LBCLogger.r(e);
        }
    }

    /**
     * Report track session
     */
    public void reportTrackSession() {
        try {
            mAppsFlyerLib.reportTrackSession(mApplicationContext);
        } catch (RejectedExecutionException e) {
            LBCLogger.d("AppFlyer message's pool is full, cannot deliver reportTrackSession call");
            LBCLogger.r(e);
        }
    }

    /**
     * Track an event
     *
     * @param eventName       event name
     * @param attributeValues attribute values
     */
    public void trackEvent(@NonNull String eventName, @Nullable Map<String, Object> attributeValues) {
        try {
            // A null attribute map is passed through unchanged.
            mAppsFlyerLib.trackEvent(mApplicationContext, eventName, attributeValues);
        } catch (RejectedExecutionException e) {
            LBCLogger.d("AppFlyer message's pool is full, cannot deliver trackEvent call");
            LBCLogger.r(e);
        }
    }

    /**
     * Set the uninstall token
     *
     * @param token token
     */
    public void setUninstallToken(@NonNull String token) {
        try {
            mAppsFlyerLib.updateServerUninstallToken(mApplicationContext, token);
        } catch (RejectedExecutionException e) {
            LBCLogger.d("AppFlyer message's pool is full, cannot deliver updateServerUninstallToken call");
            LBCLogger.r(e);
        }
    }

}
