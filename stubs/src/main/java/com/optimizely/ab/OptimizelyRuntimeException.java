// A stand-in for the Optimizely SDK's base runtime exception (com.optimizely.ab:core-api), not the
// real library: no reachable registry serves it.
package com.optimizely.ab;

public class OptimizelyRuntimeException extends RuntimeException {

    public OptimizelyRuntimeException() {
    }

    public OptimizelyRuntimeException(String message) {
        super(message);
    }
}
