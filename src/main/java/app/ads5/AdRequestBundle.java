/*
 * Groups four final references, each set once at construction: a consent manager in request, a
 * Badge in config, a DFP request builder in slot and a build variant in tracker.
 */
package app.ads5;

import app.ads4.DfpAdRequestBuilder;
import app.config8.BuildVariant;
import app.pipeline2.ConsentManager;

public final class AdRequestBundle {
    public final ConsentManager request;

    public final Badge config;

    public final DfpAdRequestBuilder slot;

    public final BuildVariant tracker;

    public AdRequestBundle(ConsentManager consentManager, Badge config, DfpAdRequestBuilder dfpAdRequestBuilder, BuildVariant buildVariant) {
        this.request = consentManager;
        this.config = config;
        this.slot = dfpAdRequestBuilder;
        this.tracker = buildVariant;
    }
}
