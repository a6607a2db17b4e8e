/*
 * Contract for any source that can supply a LocationModel.Area location.
 */
package fr.ixvator.core.search;

public interface AreaProvider {
    LocationModel.Area getLocation();
}
