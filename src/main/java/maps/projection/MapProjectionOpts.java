package maps.projection;

import app.parcel5.ObjectUtils;
import app.text.StringFormatter;
import com.google.android.gms.maps.model.LatLng;

/**
 * Data class representing options for map projection.
 *
 * @property position The geographical position as a LatLng object.
 * @property mapSizePx The size of the map in pixels.
 * @property mapTopPaddingPx The top padding of the map in pixels.
 * @property mapBottomPaddingPx The bottom padding of the map in pixels.
 */
public final class MapProjectionOpts {
    public final LatLng position;
    public final long mapSizePx;
    public final int mapTopPaddingPx;
    public final int mapBottomPaddingPx;

    public MapProjectionOpts(LatLng position, long mapSizePx, int mapTopPaddingPx, int mapBottomPaddingPx) {
        this.position = position;
        this.mapSizePx = mapSizePx;
        this.mapTopPaddingPx = mapTopPaddingPx;
        this.mapBottomPaddingPx = mapBottomPaddingPx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapProjectionOpts)) {
            return false;
        }
        MapProjectionOpts mapProjectionOpts = (MapProjectionOpts) other;
        // mapSizePx is a packed long compared through T1.l.b, not ==, so equality follows that
        // helper.
        return this.position.equals(mapProjectionOpts.position) && T1.l.b(this.mapSizePx, mapProjectionOpts.mapSizePx) && this.mapTopPaddingPx == mapProjectionOpts.mapTopPaddingPx && this.mapBottomPaddingPx == mapProjectionOpts.mapBottomPaddingPx;
    }

    @Override
    public final int hashCode() {
        // Fields hash in declaration order with multiplier 31; keep this order in step with
        // equals.
        int hash = ObjectUtils.hashLong(this.position.hashCode() * 31, 31, this.mapSizePx);
        int hash1 = androidx.camera.core.impl.c_2.c(this.mapTopPaddingPx, hash, 31);
        return Integer.hashCode(this.mapBottomPaddingPx) + hash1;
    }

    @Override
    public final String toString() {
        // The packed size is formatted by T1.l.c and not printed as a raw long.
        String mapSize = T1.l.c(this.mapSizePx);
        return StringFormatter.appendIntsAndBuild(new StringBuilder("MapProjectionOpts(position=").append(this.position).append(", mapSizePx=").append(mapSize)
                .append(", mapTopPaddingPx="), this.mapTopPaddingPx, ", mapBottomPaddingPx=", this.mapBottomPaddingPx, ")");
    }
}
