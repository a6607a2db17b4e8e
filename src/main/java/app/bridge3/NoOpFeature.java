/*
 * Overrides enableAlgorithmicDarkening with an empty body, so calling it has no effect.
 */
package app.bridge3;

import app.ads.tracking.ApiCallWrapper;

public final class NoOpFeature extends ApiCallWrapper {
    @Override
    public final void enableAlgorithmicDarkening() {
    }

    public NoOpFeature(int sdkInt, Object factoryObject) {
        super(sdkInt, factoryObject);
    }
}
