package app.mapsearch;

/**
 * Layout event carrying the map size as one packed long.
 */
public final class MapSizeMeasured extends MapLayoutEvent {
    public final long size;

    public MapSizeMeasured(long size) {
        this.size = size;
    }

    public boolean equals(Object other) {
        // Compared as IntSize equality does (the packed long); the hash is taken from the raw long.
        return this == other || ((other instanceof MapSizeMeasured) && this.size == ((MapSizeMeasured) other).size);
    }

    public int hashCode() {
        return Long.hashCode(this.size);
    }

    public String toString() {
        return ("OnMapSizeMeasured(size=" + ((int) (this.size >> 32)) + " x " + ((int) this.size) + ")");
    }
}
