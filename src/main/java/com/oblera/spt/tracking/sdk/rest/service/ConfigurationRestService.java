/*
 * Defines a blocking fetch of the configuration as a Gson JsonObject.
 */
package com.oblera.spt.tracking.sdk.rest.service;

import com.google.gson.JsonObject;
import com.oblera.spt.tracking.sdk.SDKException;

public interface ConfigurationRestService {
    JsonObject configuration() throws SDKException;
}
