package com.oblera.spt.tracking.sdk.configuration;

import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;

/**
 * Contract for SDK persistence.
 */
public interface Persistence {

    /**
     * Clear underlying data from persistence.
     */
    void clear();

    /**
     * Clear all user-related data from persistence.
     */
    void clearUserRelatedSettings();

    /**
     * Reads the config from persistence.
     */
    Config readConfig();

    /**
     * Reads doTracking from persistence.
     */
    String readDoTracking();

    /**
     * Reads environmentId from persistence.
     */
    String readEnvironmentId();

    /**
     * Reads the jwe token from persistence.
     */
    String readJweToken();

    /**
     * Reads the time for the last identify from persistence.
     */
    long readLastIdentifyTimestamp();

    /**
     * Reads userId from persistence.
     */
    String readUserId();

    /**
     * Writes updated config to persistence.
     */
    void writeConfig(Config config);

    /**
     * Writes updated doTracking to persistence.
     */
    void writeDoTracking(String doTracking);

    /**
     * Writes updated environmentId to persistence.
     */
    void writeEnvironmentId(String envInfo);

    /**
     * Writes updated identify information to persistence.
     */
    void writeIdentifyData(IdentifyData identifyData);

    /**
     * Writes updated jweToken to persistence.
     */
    void writeJweToken(String jweToken);

    /**
     * Writes updated last identify timestamp to persistence.
     */
    void writeLastIdentifyTimestamp(long timestamp);

    /**
     * Writes updated userId to persistence.
     */
    void writeUserId(String userId);
}
