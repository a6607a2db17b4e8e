/*
 * Search-location result holding the passed location list itself; the constructor stores the
 * reference without copying it.
 */
package app.searchlocation;

import java.util.ArrayList;

public final class LocationsResult extends SearchLocationResult {
    public final ArrayList locations;

    public LocationsResult(ArrayList arrayList) {
        this.locations = arrayList;
    }
}
