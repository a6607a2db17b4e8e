/*
 * Bundles the five map gesture callbacks (start, end, zoom in, zoom out and pan) into one value
 * object. Equality, hashing and printing all work on the five handlers in constructor order, so
 * two bundles match only when every handler is equal.
 */
package app.mapsearch;

public final class MapUserGestureActions {
    public final MapGestureEndedHandler onGestureEnded;
    public final MapSearchSingleArgHandler onGestureStarted;
    public final MapSearchActionHandler onPanned;
    public final MapSearchActionHandler onZoomedIn;
    public final MapSearchActionHandler onZoomedOut;

    public String toString() {
        return "MapUserGestureActions(onGestureStarted=" + this.onGestureStarted + ", onGestureEnded=" + this.onGestureEnded + ", onZoomedIn=" + this.onZoomedIn + ", onZoomedOut=" + this.onZoomedOut + ", onPanned=" + this.onPanned + ")";
    }

    public int hashCode() {
        int result = this.onGestureStarted.hashCode();
        // Folds the hashes left to right with multiplier 31: for handler hashes a to e it is
        // (((a*31+b)*31+c)*31+d)*31+e, and int overflow wraps silently.
        return (((((((result * 31) + this.onGestureEnded.hashCode()) * 31) + this.onZoomedIn.hashCode()) * 31) + this.onZoomedOut.hashCode()) * 31) + this.onPanned.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapUserGestureActions)) {
            return false;
        }
        MapUserGestureActions mapUserGestureActions = (MapUserGestureActions) other;
        // Each handler is dereferenced, so all five must be non-null; the && chain stops at the
        // first mismatch.
        return this.onGestureStarted.equals(mapUserGestureActions.onGestureStarted) && this.onGestureEnded.equals(mapUserGestureActions.onGestureEnded) && this.onZoomedIn.equals(mapUserGestureActions.onZoomedIn) && this.onZoomedOut.equals(mapUserGestureActions.onZoomedOut) && this.onPanned.equals(mapUserGestureActions.onPanned);
    }

    public MapUserGestureActions(MapSearchSingleArgHandler onGestureStarted, MapGestureEndedHandler onGestureEnded, MapSearchActionHandler onZoomedIn, MapSearchActionHandler onZoomedOut, MapSearchActionHandler onPanned) {
        this.onGestureStarted = onGestureStarted;
        this.onGestureEnded = onGestureEnded;
        this.onZoomedIn = onZoomedIn;
        this.onZoomedOut = onZoomedOut;
        this.onPanned = onPanned;
    }
}
