package com.oblera.spt.tracking.sdk.rest.service;

import com.google.gson.JsonObject;
import com.oblera.spt.tracking.sdk.SDKException;

/**
 * T is the body type handed to the asynchronous callback; both factories shown use JsonObject.
 */
public interface DataCollectorService<T> {

    /**
     * Send a JSON string event to the data collector service
     *
     * @param event JSON event
     * @return response from the data collector.
     * @throws SDKException when the posting or response parsing fails.
     */
    JsonObject postEvent(String event) throws SDKException;

    /**
     * Send a JSON string event to the data collector service
     *
     * @param event    JSON event
     * @param callback called when request is done/fails
     */
    void postEvent(String event, SDKCallback<T> callback);
}
