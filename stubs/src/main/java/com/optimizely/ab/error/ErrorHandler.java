// A stand-in for the Optimizely Java SDK core (com.optimizely.ab:core-api), not the real library: the reachable
// registry does not serve it. What the SDK hands its runtime errors to.
package com.optimizely.ab.error;

import com.optimizely.ab.OptimizelyRuntimeException;

public interface ErrorHandler {

    <T extends OptimizelyRuntimeException> void handleError(T exception);
}
