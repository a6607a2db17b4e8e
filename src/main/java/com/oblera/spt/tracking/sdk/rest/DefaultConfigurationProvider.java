/*
 * Supplies configuration by reading the persisted Config on each call and falling back to a
 * built-in default when nothing is stored.
 */
package com.oblera.spt.tracking.sdk.rest;

import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.configuration.Persistence;
import com.oblera.spt.tracking.sdk.log.SPTLog;

public class DefaultConfigurationProvider implements ConfigurationProvider {
    public static final String TAG = DefaultConfigurationProvider.class.getSimpleName();
    /**
     * The same default instance is returned on every fallback.
     */
    private static final Config DEFAULT_CONFIG = new Config(1, "http://cis.example/", "http://collector.example/", "default", 0L, 1800000L);//every half an hour.
    private final Persistence persistence;

    public DefaultConfigurationProvider(Persistence persistence) {
        this.persistence = persistence;
    }

    @Override
    public Config getConfig() {
        // Persistence is read each time, so a config stored later is used from the next call on.
        Config config = persistence.readConfig();
        if (config == null) {
            SPTLog.w(TAG, "Returning default config.");
            config = DEFAULT_CONFIG;
        }
        return config;
    }
}
