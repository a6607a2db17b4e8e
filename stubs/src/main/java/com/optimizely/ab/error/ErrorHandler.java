// A stand-in for the Optimizely SDK's error handler (com.optimizely.ab:core-api), not the real
// library: no reachable registry serves it.
package com.optimizely.ab.error;

import com.optimizely.ab.OptimizelyRuntimeException;

public interface ErrorHandler {
    <T extends OptimizelyRuntimeException> void handleError(T exception);
}
