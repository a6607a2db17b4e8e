/*
 * A set of four colors: a main color, the color drawn on it, a container color and the color drawn
 * on that container. equals, hashCode and toString all read the same four fields, so adding a
 * field means updating all three together.
 */
package app.color;

import app.graphics.ColorValue;

import app.parcel5.ObjectUtils;

import androidx.camera.core.impl.c_2;

import app.text.StringFormatter;

public final class IntentColor {

    /**
     * Each color is a packed long, and equals compares these longs through ColorValue.areEqual.
     */
    public final long color;

    public final long onColor;

    public final long containerColor;

    public final long onContainerColor;

    public IntentColor(long color, long onColor, long containerColor, long onContainerColor) {
        this.color = color;
        this.onColor = onColor;
        this.containerColor = containerColor;
        this.onContainerColor = onContainerColor;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // Any object that is not an IntentColor is unequal. Otherwise all four colors must match,
        // checked in field order.
        if((other instanceof IntentColor)) {
            if(!ColorValue.areEqual(this.color, ((IntentColor)other).color)) {
                return false;
            }
            if(!ColorValue.areEqual(this.onColor, ((IntentColor)other).onColor)) {
                return false;
            }
            if(!ColorValue.areEqual(this.containerColor, ((IntentColor)other).containerColor)) {
                return false;
            }
            if(!ColorValue.areEqual(this.onContainerColor, ((IntentColor)other).onContainerColor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int defaultValue = ColorValue.defaultValue;
        // The hash starts as Long.hashCode(color) times 31 (0x1F). onColor and then containerColor
        // are folded in through ObjectUtils.hashLong with factor 31. onContainerColor's hash is
        // added last without a multiplier.
        return Long.hashCode(this.onContainerColor) + ObjectUtils.hashLong(ObjectUtils.hashLong(Long.hashCode(this.color) * 0x1F, 0x1F, this.onColor), 0x1F, this.containerColor);
    }

    @Override
    public final String toString() {
        String colorText = ColorValue.format(this.color);
        String onColorText = ColorValue.format(this.onColor);
        String containerColorText = ColorValue.format(this.containerColor);
        String onContainerColorText = ColorValue.format(this.onContainerColor);
        // Each color is formatted with ColorValue.format before the text is assembled in field
        // order.
        StringBuilder builder = StringFormatter.builderOf("IntentColor(color=", colorText, ", onColor=", onColorText, ", containerColor=");
        return c_2.s(builder, containerColorText, ", onContainerColor=", onContainerColorText, ")");
    }
}
