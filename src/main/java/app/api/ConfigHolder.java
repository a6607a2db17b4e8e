package app.api;

import app.analytics.init.AnalyticsInitializer;

import app.datastore3.ConstantsHolder;

/**
 * Loading this class reads AnalyticsInitializer.networkLazy once, as a side effect.
 */
public abstract class ConfigHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Only reads the lazy value; the result is not kept.
        ConstantsHolder config = (ConstantsHolder) AnalyticsInitializer.networkLazy.getValue();
    }
}
