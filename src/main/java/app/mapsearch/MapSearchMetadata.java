package app.mapsearch;


/**
 * Pair of flags sent with a metadata fetch.
 */
public final class MapSearchMetadata {
    public final boolean ignoreBounds;
    public final boolean onlyIfIdle;

    public String toString() {
        return "Metadata(onlyIfIdle=" + this.onlyIfIdle + ", ignoreBounds=" + this.ignoreBounds + ")";
    }

    public int hashCode() {
        // Example: both true gives 31 times the hash of true, plus the hash of true.
        return (Boolean.hashCode(this.onlyIfIdle) * 31) + Boolean.hashCode(this.ignoreBounds);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapSearchMetadata)) {
            return false;
        }
        MapSearchMetadata mapSearchMetadata = (MapSearchMetadata) obj;
        return this.onlyIfIdle == mapSearchMetadata.onlyIfIdle && this.ignoreBounds == mapSearchMetadata.ignoreBounds;
    }

    // A set bit 1 turns onlyIfIdle off, a set bit 2 turns ignoreBounds off.
    public MapSearchMetadata(int flags) {
        // Example: flags 3 turns both off, and flags 0 leaves both on.
        this.onlyIfIdle = (flags & 1) == 0;
        this.ignoreBounds = (flags & 2) == 0;
    }
}
