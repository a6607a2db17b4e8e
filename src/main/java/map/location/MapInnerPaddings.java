package map.location;

import androidx.compose.ui.unit.Dp;

/**
 * Inner paddings of a Map, as top and bottom {@link Dp} values.
 *
 * @property top The [Dp] for the empty space on the top of the Map
 * @property bottom The [Dp] for the empty space on the bottom of the Map
 */
public final class MapInnerPaddings {
    public final float top;
    public final float bottom;

    public MapInnerPaddings(final float top, final float bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Equality goes through Dp.areEqual rather than plain float comparison, so it follows the Dp
     * rules for both values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof MapInnerPaddings))
            return false;

        MapInnerPaddings other = (MapInnerPaddings) obj;
        return Dp.areEqual(this.top, other.top) && Dp.areEqual(this.bottom, other.bottom);
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.top);
        // Mixes top and then bottom with a multiplier of 31, so swapped values hash differently.
        return result * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return ("MapInnerPaddings(top=" + Dp.asString(this.top) + ", bottom=" + Dp.asString(this.bottom) + ")");
    }
}
