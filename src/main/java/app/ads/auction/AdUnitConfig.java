/*
 * Stores a ConsentManager, a DfpAdRequestBuilder and a BuildVariant in the public final fields
 * adUnit, bidder and placement, which the constructor assigns once and nothing reassigns.
 */
package app.ads.auction;

import app.ads4.DfpAdRequestBuilder;
import app.config8.BuildVariant;
import app.pipeline2.ConsentManager;

public final class AdUnitConfig {

    public final ConsentManager adUnit;

    public final DfpAdRequestBuilder bidder;

    public final BuildVariant placement;

    public AdUnitConfig(ConsentManager consentManager, DfpAdRequestBuilder dfpAdRequestBuilder, BuildVariant buildVariant) {
        this.adUnit = consentManager;
        this.bidder = dfpAdRequestBuilder;
        this.placement = buildVariant;
    }

}
