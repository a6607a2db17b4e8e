/*
 * Holds five packed color values for a top app bar and gives them value semantics: two instances
 * are equal when ColorValue.compare accepts each of the five pairs in turn, and hashCode mixes the
 * same five fields.
 */
package app.dispatch5;

import app.parcel5.ObjectUtils;

import app.ui.color.ColorValue;

public final class TopAppBarColors {
    /**
     * All five fields are final longs, so an instance cannot change after construction.
     */
    public final long containerColor;
    public final long scrolledContainerColor;
    public final long navigationIconContentColor;
    public final long titleContentColor;
    public final long actionIconContentColor;

    public TopAppBarColors(long containerColor, long scrolledContainerColor, long navigationIconContentColor, long titleContentColor, long actionIconContentColor) {
        this.containerColor = containerColor;
        this.scrolledContainerColor = scrolledContainerColor;
        this.navigationIconContentColor = navigationIconContentColor;
        this.titleContentColor = titleContentColor;
        this.actionIconContentColor = actionIconContentColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so this test accepts only TopAppBarColors itself; a null argument
        // also fails it and yields false.
        if (!(other instanceof TopAppBarColors)) return false;
        TopAppBarColors topAppBarColors = (TopAppBarColors) other;
        if (!ColorValue.compare(this.containerColor, topAppBarColors.containerColor)) return false;
        if (!ColorValue.compare(this.scrolledContainerColor, topAppBarColors.scrolledContainerColor)) return false;
        if (!ColorValue.compare(this.navigationIconContentColor, topAppBarColors.navigationIconContentColor)) return false;
        if (!ColorValue.compare(this.titleContentColor, topAppBarColors.titleContentColor)) return false;
        return ColorValue.compare(this.actionIconContentColor, topAppBarColors.actionIconContentColor);
    }

    @Override
    public final int hashCode() {
        int stability = ColorValue.STABILITY;
        // The container hash is multiplied by 31 first, ObjectUtils.combine then folds in the next
        // three colors with 31, and the action color's hash is added last without a multiplier.
        int result = Long.hashCode(this.containerColor) * 31;
        result = ObjectUtils.combine(result, 31, this.scrolledContainerColor);
        result = ObjectUtils.combine(result, 31, this.navigationIconContentColor);
        result = ObjectUtils.combine(result, 31, this.titleContentColor);
        return Long.hashCode(this.actionIconContentColor) + result;
    }
}
