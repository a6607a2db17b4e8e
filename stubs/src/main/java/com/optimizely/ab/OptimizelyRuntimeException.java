// A stand-in for the Optimizely Java SDK core (com.optimizely.ab:core-api), not the real library: the reachable
// registry does not serve it. The base of the SDK's runtime errors.
package com.optimizely.ab;

public class OptimizelyRuntimeException extends RuntimeException {

    public OptimizelyRuntimeException() {
    }

    public OptimizelyRuntimeException(String message) {
        super(message);
    }

    public OptimizelyRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
