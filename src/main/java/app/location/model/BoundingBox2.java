/*
 * Represents a geographic area by four double edges, north, east, south and west, all set once in
 * the constructor. equals compares each edge with Double.compare, and hashCode mixes all four with
 * a multiplier of 31. toString labels its output BoundingBox rather than using the class name.
 */
package app.location.model;

import app.parcel5.ObjectUtils;

import app.ui.compose15.GeoArea;

import androidx.fragment.app.p_2;

import app.util.StringBuilderUtils;

import app.text.StringFormatter;

/**
 * Bounding box coordinates.
 */
public final class BoundingBox2 extends GeoArea {

    public BoundingBox2(double north, double east, double south, double west) {
        this.north = north;
        this.east = east;
        this.south = south;
        this.west = west;
    }

    public final double north;
    public final double east;
    public final double south;
    public final double west;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundingBox2)) {
            return false;
        }
        BoundingBox2 that = (BoundingBox2) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with the Double.hashCode values used below.
        if (Double.compare(this.north, that.north) != 0) {
            return false;
        }
        if (Double.compare(this.east, that.east) != 0) {
            return false;
        }
        if (Double.compare(this.south, that.south) != 0) {
            return false;
        }
        return Double.compare(this.west, that.west) == 0;
    }

    @Override
    public final int hashCode() {
        // North's hash times 31 seeds the result. combineHash then folds in east and south, each
        // with multiplier 31, and west's hash is added last with no multiplier.
        int result = Double.hashCode(this.north) * 31;
        result = StringBuilderUtils.combineHash(this.east, result, 31);
        result = StringBuilderUtils.combineHash(this.south, result, 31);
        return Double.hashCode(this.west) + result;
    }

    @Override
    public final String toString() {
        // Appends each label ahead of its value in field order (north, east, south, west), then
        // closes with a parenthesis after west.
        StringBuilder sb = StringFormatter.startBuilder("BoundingBox(north=", this.north, ", east=");
        sb.append(this.east);
        ObjectUtils.appendDouble(sb, ", south=", this.south, ", west=");
        return p_2.l(sb, this.west, ")");
    }
}
