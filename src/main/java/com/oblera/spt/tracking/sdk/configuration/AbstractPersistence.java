/*
 * Maps every Persistence read and write onto four abstract primitives (storeString, storeLong,
 * readString, readLong), so a subclass only has to supply the key-value storage itself; clear() is
 * also left to subclasses. Each setting lives under one of the key constants below. Config is kept
 * as a single JSON string written and read with a default Gson instance.
 */
package com.oblera.spt.tracking.sdk.configuration;

import com.google.gson.Gson;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;

public abstract class AbstractPersistence implements Persistence {

    public static final String CIS_PREFERENCE_FILE = "com.oblera.spt.tracking.sdk.CIS_PREFERENCE_FILE";
    /**
     * The remaining constants are the keys each setting is stored under, shared by the read and
     * write methods so both sides agree.
     */
    public static final String CIS_SYNC_TIME = "cisSyncTime";
    public static final String JWE_TOKEN = "jweToken";
    public static final String ENVIRONMENT_ID = "environmentId";
    public static final String USER_ID = "userId";
    public static final String TRACKING = "doTracking";
    public static final String CONFIG = "config";

    @Override
    public void clearUserRelatedSettings() {
        // Token, tracking flag and user id are overwritten with null, while the environment id and
        // config are kept; invalidate() then also resets the sync time.
        writeJweToken(null);
        writeDoTracking(null);
        writeUserId(null);
        invalidate();
    }

    /**
     * Re-set the CIS sync time to 0.
     */
    public void invalidate() {
        // Stores 0 as the last identify timestamp, so readers see 0 until a new timestamp is
        // written.
        writeLastIdentifyTimestamp(0);
    }

    @Override
    public Config readConfig() {
        String value = readString(CONFIG);
        // Gson returns null for a null JSON string, so if the subclass returns null for a missing
        // key, this returns null rather than an empty Config.
        return new Gson().fromJson(value, Config.class);
    }

    @Override
    public String readDoTracking() {
        return readString(TRACKING);
    }

    @Override
    public String readEnvironmentId() {
        return readString(ENVIRONMENT_ID);
    }

    @Override
    public String readJweToken() {
        return readString(JWE_TOKEN);
    }

    @Override
    public long readLastIdentifyTimestamp() {
        return readLong(CIS_SYNC_TIME);
    }

    @Override
    public String readUserId() {
        return readString(USER_ID);
    }

    /**
     * Store data to underlying storage.
     */
    protected abstract void storeLong(String key, long value);

    /**
     * Store data to underlying storage.
     */
    protected abstract void storeString(String key, String value);

    /**
     * Read data from underlying storage.
     */
    protected abstract String readString(String key);

    /**
     * Read data from underlying storage.
     */
    protected abstract long readLong(String key);

    @Override
    public void writeConfig(Config config) {
        // Stored as JSON so readConfig can rebuild it with the same default Gson settings; fields
        // must round-trip through Gson.
        String value = new Gson().toJson(config);
        storeString(CONFIG, value);
    }

    @Override
    public void writeDoTracking(String doTracking) {
        storeString(TRACKING, doTracking);
    }

    @Override
    public void writeEnvironmentId(String environmentId) {
        storeString(ENVIRONMENT_ID, environmentId);
    }

    @Override
    public void writeIdentifyData(IdentifyData data) {
        // Copies four fields from the identify data; the sync timestamp is not touched here, and a
        // null data argument throws a NullPointerException.
        writeJweToken(data.getJwe());
        writeEnvironmentId(data.getEnvironmentId());
        writeDoTracking(data.getDoTracking());
        writeUserId(data.getUserId());
    }

    @Override
    public void writeJweToken(String jweToken) {
        storeString(JWE_TOKEN, jweToken);
    }

    @Override
    public void writeLastIdentifyTimestamp(long timeMillis) {
        storeLong(CIS_SYNC_TIME, timeMillis);
    }

    @Override
    public void writeUserId(String userId) {
        storeString(USER_ID, userId);
    }
}
