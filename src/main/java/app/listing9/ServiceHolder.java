/*
 * Keeps one MapAvailabilityChecker, given at construction, in a public final field.
 */
package app.listing9;

import app.search.filter2.MapAvailabilityChecker;

public final class ServiceHolder {
    public final MapAvailabilityChecker service;

    public ServiceHolder(MapAvailabilityChecker mapAvailabilityChecker) {
        this.service = mapAvailabilityChecker;
    }
}
