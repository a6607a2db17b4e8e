/*
 * Keeps the EstimationRepository client given at construction in a public final field.
 */
package app.ads.placement;

import app.estimation2.EstimationRepository;

public final class AdClientHolder {
    public final EstimationRepository client;

    public AdClientHolder(EstimationRepository client) {
        this.client = client;
    }
}
