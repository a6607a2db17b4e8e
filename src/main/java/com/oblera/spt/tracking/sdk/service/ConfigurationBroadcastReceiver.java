/*
 * Delivers configuration updates to a subclass. On construction the receiver registers itself with
 * the app-local LocalBroadcastManager for the CONFIGURATION_CHANGED action that
 * ConfigurationService sends. Each matching broadcast has its Config extra unpacked and passed to
 * onConfigurationReceived. Intents with a null action, a missing extra or another action are
 * logged and dropped.
 */
package com.oblera.spt.tracking.sdk.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.support.v4.content.LocalBroadcastManager;

import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.rest.ConfigurationProvider;
import com.oblera.spt.tracking.sdk.util.Preconditions;

abstract class ConfigurationBroadcastReceiver extends SDKBroadcastReceiver {
    private static final String TAG = ConfigurationProvider.class.getSimpleName();

    public static final IntentFilter INTENT_FILTER = new IntentFilter(ConfigurationService.CONFIGURATION_CHANGED);

    public ConfigurationBroadcastReceiver(Context context) {
        super();
        // Registration happens inside this constructor, before any subclass constructor body runs,
        // so broadcasts can be delivered once the object exists. The filter is a new instance
        // holding the same single action as INTENT_FILTER.
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(ConfigurationService.CONFIGURATION_CHANGED));
    }

    public abstract void onConfigurationReceived(Config config);

    @Override
    public void safeOnReceive(Context context, Intent intent) {
        if (Preconditions.isNull(intent, TAG, "Null intent, aborting")) return;
        if (Preconditions.isNull(intent.getAction(), TAG, "Null action, aborting")) return;

        switch (intent.getAction()) {
            case ConfigurationService.CONFIGURATION_CHANGED:
                // ConfigurationService puts this extra even when parsing gave null, so the null
                // branch below can be reached.
                Parcelable config = intent.getParcelableExtra(ConfigurationService.EXTRA_CONFIG);

                if (config != null) {
                    onConfigurationReceived((Config) config);
                } else {
                    SPTLog.e(TAG, "Received null config");
                }
                break;
            default:
                SPTLog.e(TAG, "Unexpected intent received; " + intent.getAction());
        }
    }
}
