/*
 * Immutable event carrying the requested read flag, with value equality so that two events holding
 * the same flag compare equal and hash alike.
 */
package addetail.state;

public final class UpdateReadMarker implements ReadMarkerEvent {
    public final boolean isRead;

    public UpdateReadMarker(boolean isRead) {
        this.isRead = isRead;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateReadMarker)) {
            return false;
        }
        return this.isRead == ((UpdateReadMarker) other).isRead;

    }

    @Override
    public final int hashCode() {
        // Matches equals: equal flags always give equal hashes.
        return Boolean.hashCode(this.isRead);
    }

    @Override
    public final String toString() {
        return "UpdateReadMarker(isRead=" + this.isRead + ")";
    }
}
