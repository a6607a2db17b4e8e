/*
 * Holds one DaltaDorRepository, fixed at construction, in its source field.
 */
package app.ads.tracking;

import app.zalvavo.flow.DaltaDorRepository;

public final class TrackingHolder {
    public final DaltaDorRepository source;

    public TrackingHolder(DaltaDorRepository daltaDorRepository) {
        this.source = daltaDorRepository;
    }
}
