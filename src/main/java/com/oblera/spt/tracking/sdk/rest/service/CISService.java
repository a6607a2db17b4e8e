/*
 * Defines the blocking identify call, which sends IdentifyData and returns an IdentifyResponse,
 * failing with SDKException.
 */
package com.oblera.spt.tracking.sdk.rest.service;

import com.oblera.spt.tracking.sdk.SDKException;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyResponse;

public interface CISService {
    IdentifyResponse identify(IdentifyData identifyData) throws SDKException;
}
