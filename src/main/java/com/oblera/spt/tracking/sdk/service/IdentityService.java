/*
 * Runs identification on request. onCreate builds a CIS client from the shared preferences
 * persistence, the Config stored at that moment and a user agent naming the app. Each
 * REQUEST_IDENTIFY intent then calls the client's identify method. IDENTIFIED and EXTRA_IDENTITY
 * are the action and extra key that IdentityBroadcastReceiver listens for and reads.
 */
package com.oblera.spt.tracking.sdk.service;

import android.content.Intent;

import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.configuration.SharedPreferencesPersistence;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.CIS;
import com.oblera.spt.tracking.sdk.rest.DefaultConfigurationProvider;
import com.oblera.spt.tracking.sdk.util.ApplicationInfo;
import com.oblera.spt.tracking.sdk.util.Preconditions;

/**
 * The identity service asks CIS for an identity when a REQUEST_IDENTIFY intent is received.
 */

public class IdentityService extends SDKIntentService {
    public static final String REQUEST_IDENTIFY = "com.oblera.spt.tracking.sdk.service.IdentityService.REQUEST_IDENTIFY";
    public static final String IDENTIFIED = "com.oblera.spt.tracking.sdk.service.IdentityService.IDENTIFIED";
    public static final String EXTRA_IDENTITY = "com.oblera.spt.tracking.sdk.service.IdentityService.EXTRA_IDENTITY";
    private static final String TAG = IdentityService.class.getSimpleName();

    private CIS cis;

    public IdentityService() {
        super(IdentityService.class.getSimpleName());
        // Redelivery makes the system restart the service with a pending REQUEST_IDENTIFY if the
        // process dies before it is handled.
        setIntentRedelivery(true);
        SPTLog.d(TAG, "Instantiated IdentityService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferencesPersistence persistence = new SharedPreferencesPersistence(this);
        // The Config is read once per service creation and may be null. A later config change
        // reaches CIS only after the service is created again.
        Config config = new DefaultConfigurationProvider(persistence).getConfig();

        cis = new CIS(persistence, config, new UserAgent(ApplicationInfo.getQualifiedAppName(this)));
    }

    @Override
    protected void safeOnHandleIntent(Intent intent) {
        if (Preconditions.isNull(intent, TAG, "Null intent, aborting")) return;
        if (Preconditions.isNull(intent.getAction(), TAG, "Null action, aborting")) return;
        // Actions other than REQUEST_IDENTIFY are ignored without logging.
        switch (intent.getAction()) {
            case IdentityService.REQUEST_IDENTIFY:
                cis.identify();
                break;
        }
    }
}
