/*
 * Value holder for the eight long color values a chip uses across its normal, disabled, selected
 * and disabled-selected states. equals, hashCode and toString each walk all eight fields in
 * declaration order, so a new field must be added to all three to keep equal objects hashing
 * alike. Colors are compared and turned into text through f1.u_2 helpers rather than plain long
 * operations.
 */
package app.banner2;

import app.parcel5.ObjectUtils;

/**
 * Represents the colors used by a chip in different states.
 */
public final class ChipColors {
    /**
     * Each color is a long, and all fields are final, so a ChipColors never changes after
     * construction.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final long disabledBackgroundColor;
    public final long disabledContentColor;
    public final long selectedBackgroundColor;
    public final long selectedContentColor;
    public final long disabledSelectedBackgroundColor;
    public final long disabledSelectedContentColor;

    public ChipColors(long backgroundColor, long contentColor, long disabledBackgroundColor,
            long disabledContentColor, long selectedBackgroundColor, long selectedContentColor,
            long disabledSelectedBackgroundColor, long disabledSelectedContentColor) {
        // Chip state colors initial setup
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.disabledBackgroundColor = disabledBackgroundColor;
        this.disabledContentColor = disabledContentColor;

        // Chip state colors when selected
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.selectedContentColor = selectedContentColor;
        this.disabledSelectedBackgroundColor = disabledSelectedBackgroundColor;
        this.disabledSelectedContentColor = disabledSelectedContentColor;
    }

    @Override
    public final boolean equals(Object other) {
        long backgroundColor;
        long contentColor;
        long disabledBackgroundColor;
        long disabledContentColor;
        long selectedBackgroundColor;
        long selectedContentColor;
        long disabledSelectedBackgroundColor;
        long disabledSelectedContentColor;
        // The same reference returns true at once; null or any other type fails the instanceof
        // check and returns false.
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ChipColors)) {
                return false;
            }
            // Fields are compared one at a time, and the first mismatch returns false, so later
            // fields are not read once one differs.
            backgroundColor = this.backgroundColor;
            app.banner2.ChipColors chipColors = (app.banner2.ChipColors) other;
            // Each comparison goes through f1.u_2.c rather than ==, so equality for a field
            // follows that helper.
            if (!f1.u_2.c(backgroundColor, chipColors.backgroundColor)) {
                return false;
            }
            contentColor = this.contentColor;
            if (!f1.u_2.c(contentColor, chipColors.contentColor)) {
                return false;
            }
            disabledBackgroundColor = this.disabledBackgroundColor;
            if (!f1.u_2.c(disabledBackgroundColor, chipColors.disabledBackgroundColor)) {
                return false;
            }
            disabledContentColor = this.disabledContentColor;
            if (!f1.u_2.c(disabledContentColor, chipColors.disabledContentColor)) {
                return false;
            }
            selectedBackgroundColor = this.selectedBackgroundColor;
            if (!f1.u_2.c(selectedBackgroundColor, chipColors.selectedBackgroundColor)) {
                return false;
            }
            selectedContentColor = this.selectedContentColor;
            if (!f1.u_2.c(selectedContentColor, chipColors.selectedContentColor)) {
                return false;
            }
            disabledSelectedBackgroundColor = this.disabledSelectedBackgroundColor;
            if (!f1.u_2.c(disabledSelectedBackgroundColor, chipColors.disabledSelectedBackgroundColor)) {
                return false;
            }
            disabledSelectedContentColor = this.disabledSelectedContentColor;
            if (!f1.u_2.c(disabledSelectedContentColor, chipColors.disabledSelectedContentColor)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // The hash is seeded with backgroundColor's Long.hashCode times 31; the next six colors
        // are then folded in one by one through ObjectUtils.hashLong, with 31 as the multiplier
        // argument.
        result = ObjectUtils.hashLong(Long.hashCode(backgroundColor) * 31, 31, contentColor);
        result = ObjectUtils.hashLong(result, 31, disabledBackgroundColor);
        result = ObjectUtils.hashLong(result, 31, disabledContentColor);
        result = ObjectUtils.hashLong(result, 31, selectedBackgroundColor);
        result = ObjectUtils.hashLong(result, 31, selectedContentColor);
        result = ObjectUtils.hashLong(result, 31, disabledSelectedBackgroundColor);
        // The last color's Long.hashCode is added directly instead of going through hashLong.
        return Long.hashCode(disabledSelectedContentColor) + result;
    }

    @Override
    public final String toString() {
        // Every color is turned into text with f1.u_2.i before the string is built.
        String backgroundColorString = f1.u_2.i(backgroundColor);
        String contentColorString = f1.u_2.i(contentColor);
        String disabledBackgroundColorString = f1.u_2.i(disabledBackgroundColor);
        String disabledContentColorString = f1.u_2.i(disabledContentColor);
        String selectedBackgroundColorString = f1.u_2.i(selectedBackgroundColor);
        String selectedContentColorString = f1.u_2.i(selectedContentColor);
        String disabledSelectedBackgroundColorString = f1.u_2.i(disabledSelectedBackgroundColor);
        String disabledSelectedContentColorString = f1.u_2.i(disabledSelectedContentColor);
        // The text is built in two builder chains split after the selectedBackgroundColor label;
        // the result reads ChipColors(backgroundColor=…, contentColor=…, …,
        // disabledSelectedContentColor=…), with all eight fields in declaration order.
        StringBuilder stringBuilder = new StringBuilder().append("ChipColors(backgroundColor=").
        append(backgroundColorString).append(", contentColor=").append(contentColorString).append(", disabledBackgroundColor=").append(disabledBackgroundColorString).append(", disabledContentColor=").append(disabledContentColorString).append(", selectedBackgroundColor=");
        StringBuilder stringBuilder2 = stringBuilder.append(selectedBackgroundColorString).append(", selectedContentColor=").append(selectedContentColorString).append(", disabledSelectedBackgroundColor=").append(disabledSelectedBackgroundColorString).append(", disabledSelectedContentColor=").append(disabledSelectedContentColorString).append(')');
        return stringBuilder2.toString();
    }
}
