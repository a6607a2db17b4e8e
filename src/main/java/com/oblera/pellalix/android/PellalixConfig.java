/*
 * A builder-style holder for settings that PellalixInstance reads once, in its constructor. The
 * URL is parsed when the object is built, so a bad URL fails early with IllegalArgumentException.
 * The handler map and tracker list start empty and are handed over by reference: the instance
 * keeps using the same map, while PellalixTracking copies the list.
 */
package com.oblera.pellalix.android;

import com.oblera.pellalix.android.storage.PellalixStorage;
import com.oblera.pellalix.android.tracking.PellalixEventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class PellalixConfig {

    /**
     * Final and set only in the constructor; switching environment later changes
     * PellalixInstance's own URL, never this field.
     */
    public final HttpUrl baseUrl;

    public PellalixNotificationHandler defaultPellalixNotificationHandler;

    public FallbackNotificationHandler fallbackNotificationHandler;

    public PellalixTokenManagerCallback pellalixTokenManagerCallback;

    public Map<String, PellalixNotificationHandler> pellalixNotificationHandlerList;

    public List<PellalixEventTracker> eventTrackers;

    public PellalixStorage pellalixStorage;

    public PellalixConfig() {
        // The default constructor uses the built-in base URL, and then validates it exactly like a
        // custom one.
        this("https://push-service.example");
    }

    public PellalixConfig(String url) {
        this.baseUrl = HttpUrl.parse(url);
        if (this.baseUrl == null) {
            throw new IllegalArgumentException(String.format("Pellalix URL is not valid: %s", url));
        }
        // Both collections are created here, so the with/add methods can put into them without
        // null checks.
        this.pellalixNotificationHandlerList = new HashMap<>();
        this.eventTrackers = new ArrayList<>();
    }

    /**
     * Builder setters return this so calls can be chained before passing the config to
     * Pellalix.init.
     */
    public PellalixConfig withNotificationHandler(PellalixNotificationHandler pellalixNotificationHandler) {
        this.defaultPellalixNotificationHandler = pellalixNotificationHandler;
        return this;
    }

    public PellalixConfig withNotificationHandlerFor(String serviceId, PellalixNotificationHandler pellalixNotificationHandler) {
        // A second handler for the same serviceId replaces the first, since this is a plain
        // HashMap put.
        this.pellalixNotificationHandlerList.put(serviceId, pellalixNotificationHandler);
        return this;
    }

    public PellalixConfig withFallbackNotificationHandler(FallbackNotificationHandler fallbackNotificationHandler) {
        this.fallbackNotificationHandler = fallbackNotificationHandler;
        return this;
    }

    public PellalixConfig withTokenManagerCallback(PellalixTokenManagerCallback pellalixTokenManagerCallback) {
        this.pellalixTokenManagerCallback = pellalixTokenManagerCallback;
        return this;
    }

    public PellalixConfig addNotificationEventTracker(PellalixEventTracker pellalixEventTracker) {
        // Trackers are called in the order they are added, and the same tracker added twice is
        // called twice.
        eventTrackers.add(pellalixEventTracker);
        return this;
    }

    /**
     * Leaving storage null makes PellalixInstance fall back to PellalixStorageDB.
     */
    public PellalixConfig withNotificationsStorage(PellalixStorage storage) {
        // Leaving storage null makes PellalixInstance fall back to PellalixStorageDB.
        this.pellalixStorage = storage;
        return this;
    }

    public HttpUrl getBaseUrl() {
        return baseUrl;
    }

    public PellalixNotificationHandler getDefaultPellalixNotificationHandler() {
        return defaultPellalixNotificationHandler;
    }

    /**
     * The live map is returned, not a copy, so PellalixInstance shares and mutates it.
     */
    public Map<String, PellalixNotificationHandler> getPellalixNotificationHandlerList() {
        // The live map is returned, not a copy, so PellalixInstance shares and mutates it.
        return pellalixNotificationHandlerList;
    }

    public FallbackNotificationHandler getFallbackNotificationHandler() {
        return fallbackNotificationHandler;
    }

    public PellalixTokenManagerCallback getPellalixTokenManagerCallback() {
        return pellalixTokenManagerCallback;
    }

    public List<PellalixEventTracker> getEventTrackers() {
        // The live list; PellalixTracking copies its contents at init, so trackers added after
        // Pellalix.init are never called.
        return eventTrackers;
    }

    public PellalixStorage getPellalixStorage() {
        return pellalixStorage;
    }

}
