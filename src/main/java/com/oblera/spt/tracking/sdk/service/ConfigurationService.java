/*
 * Fetches the remote SDK configuration and announces it inside the app. A conditional refresh, or
 * a network-change action, downloads only when the stored Config from DefaultConfigurationProvider
 * is missing, flagged or more than a day old. A forced refresh always downloads. A download needs
 * connectivity; it parses the JSON for this package name and sends the resulting Config in a
 * CONFIGURATION_CHANGED local broadcast, which ConfigurationBroadcastReceiver subclasses consume.
 * The collaborators are built in onCreate, so they exist before any intent is handled.
 */
package com.oblera.spt.tracking.sdk.service;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.oblera.spt.tracking.sdk.SDKException;
import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.configuration.Persistence;
import com.oblera.spt.tracking.sdk.configuration.SharedPreferencesPersistence;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.ConfigurationProvider;
import com.oblera.spt.tracking.sdk.rest.DefaultConfigurationProvider;
import com.oblera.spt.tracking.sdk.rest.service.ConfigurationRestService;
import com.oblera.spt.tracking.sdk.rest.service.ServiceFactoryLookup;
import com.oblera.spt.tracking.sdk.util.ApplicationInfo;
import com.oblera.spt.tracking.sdk.util.Preconditions;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ConfigurationService extends SDKIntentService {
    public static final String FORCE_REFRESH = "com.oblera.spt.tracking.sdk.service.ConfigurationService.FORCE_REFRESH";
    public static final String CONDITIONAL_REFRESH = "com.oblera.spt.tracking.sdk.service.ConfigurationService.CONDITIONAL_REFRESH";
    public static final String CONFIGURATION_CHANGED = "com.oblera.spt.tracking.sdk.service.ConfigurationService.CONFIGURATION_CHANGED";
    public static final String EXTRA_CONFIG = "config";
    public static final String TAG = ConfigurationService.class.getSimpleName();

    private static final String SDK_CONFIG_ENDPOINT = "https://sdk-config.example/mobile-sdk-config/";

    private ConfigurationParser configurationParser;
    private ConfigurationRestService service;
    private ConfigurationProvider configurationProvider;
    private LocalBroadcastManager localBroadcastManager;

    public ConfigurationService() {
        super(ConfigurationService.class.getSimpleName());
        // Intent redelivery makes the system restart the service with the pending intent if the
        // process dies before handling finishes, so a requested refresh is not lost.
        setIntentRedelivery(true);
        SPTLog.d(TAG, "Instantiated ConfigurationService");
    }

    private Config downloadConfig() throws SDKException {

        JsonObject json = service.configuration();

        // The block is selected by this app's package name and the fixed version number 1020999,
        // which is compared against each block's minVersion.
        Config cfg = configurationParser.parse(json, getApplicationContext().getPackageName(), 1020999);

        return cfg;
    }

    private boolean isConfigNeedsUpdate() {
        Config cfg = configurationProvider.getConfig();

        return isConfigNeedsUpdate(cfg);
    }

    public static boolean isConfigNeedsUpdate(Config config) {
        if (config == null) return true;
        // A minVersion of Integer.MAX_VALUE forces a refresh whatever the config's age.
        if (config.minVersion == Integer.MAX_VALUE) return true;
        return isConfigOutdated(config.timestamp);
    }

    /**
     * Check if the config should be updated after the last fetch
     *
     * @param timestamp the millisecond timestamp for last successful download
     * @return true if the config should be updated
     */
    private static boolean isConfigOutdated(long timestamp) {
        // Expiry is one day after the last download. A timestamp 25 hours old gives an expiry one
        // hour in the past, so the result is true; a timestamp 23 hours old gives false.
        Date expiredDate = new Date(timestamp + TimeUnit.DAYS.toMillis(1));
        Date now = new Date();

        return expiredDate.before(now);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Persistence storage = new SharedPreferencesPersistence(this);
        configurationProvider = new DefaultConfigurationProvider(storage);
        configurationParser = new ConfigurationParser();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        service = ServiceFactoryLookup.lookupServiceFactory().createConfigurationRestService(SDK_CONFIG_ENDPOINT,
                new UserAgent(ApplicationInfo.getQualifiedAppName(this)));
    }

    public void refreshConfiguration() {
        try {
            // When offline, the request is dropped, not queued. A later CONDITIONAL_REFRESH or
            // network-change intent runs the check again.
            if (NetworkUtil.isConnected(this)) {
                Config config = downloadConfig();
                SPTLog.d(TAG, "Configuration changed, broadcasting");
                Intent broadcast = new Intent(CONFIGURATION_CHANGED);
                // The parsed Config is broadcast as it is, even when null, and this service does
                // not store it itself; receivers decide what to do with it.
                broadcast.putExtra(EXTRA_CONFIG, config);
                localBroadcastManager.sendBroadcast(broadcast);
            } else {
                SPTLog.d(TAG, "Refresh requested but network is offline. Doing nothing.");
            }
        } catch (SDKException e) {
            SPTLog.e(TAG, "Error downloading configuration; " + e.getMessage());
        }
    }

    @Override
    protected void safeOnHandleIntent(Intent intent) {
        if (Preconditions.isNull(intent, TAG, "Null intent, aborting")) return;
        if (Preconditions.isNull(intent.getAction(), TAG, "Null action, aborting")) return;

        SPTLog.d(TAG, intent.toString());

        switch (intent.getAction()) {
            case CONDITIONAL_REFRESH:
            // A network-change action shares the conditional path, so connectivity returning can
            // refresh a stale config. Actions not listed in the switch are ignored.
            case "com.oblera.spt.tracking.sdk.receivers.ConnectivityReceiver.NETWORKCHANGE":

                if (isConfigNeedsUpdate()) {
                    refreshConfiguration();
                }

                break;
            case FORCE_REFRESH:
                SPTLog.d(TAG, "Broadcasting configuration based on " + intent.toString());
                refreshConfiguration();
                break;
        }
    }
}
