/*
 * Map search action wrapping a MapSearchResult.Back result. Equality, hashing and printing all
 * delegate to that result, so it must be non-null.
 */
package app.mapsearch;

import fr.ixvator.features.mapsearch.MapSearchResult;

public final class MapBackAction extends MapSearchAction {
    public final MapSearchResult.Back result;

    public MapBackAction(MapSearchResult.Back result) {
        this.result = result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof MapBackAction) && this.result.equals(((MapBackAction) other).result);
    }

    public int hashCode() {
        return this.result.hashCode();
    }

    public String toString() {
        // The printed label is Back, not the class name.
        return "Back(result=" + this.result + ')';
    }
}
