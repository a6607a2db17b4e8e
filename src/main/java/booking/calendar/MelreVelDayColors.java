/*
 * Holds four packed colour values as longs (standard, disabled, selected and highlighted) and
 * gives value equality over all four through ColorValue helpers.
 */
package booking.calendar;

import graphics.ColorValue;

public final class MelreVelDayColors {
    public final long standardColor;
    public final long disabledColor;
    public final long selectedColor;
    public final long highlightedColor;

    public MelreVelDayColors(long standardColor, long disabledColor, long selectedColor, long highlightedColor) {
        this.standardColor = standardColor;
        this.disabledColor = disabledColor;
        this.selectedColor = selectedColor;
        this.highlightedColor = highlightedColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MelreVelDayColors)) return false;
        MelreVelDayColors other = (MelreVelDayColors) o;
        // Each colour pair is compared with ColorValue.isEqual rather than ==, and all four must
        // match slot for slot.
        return ColorValue.isEqual(standardColor, other.standardColor) && ColorValue.isEqual(disabledColor, other.disabledColor) && ColorValue.isEqual(selectedColor, other.selectedColor) && ColorValue.isEqual(highlightedColor, other.highlightedColor);
    }

    @Override
    public int hashCode() {
        // Combines the four Long hashes in field order with multiplier 31: standard 1 and the rest
        // 0 gives 31³ = 29791.
        return (31 * (31 * (31 * Long.hashCode(standardColor) + Long.hashCode(disabledColor)) + Long.hashCode(selectedColor)) + Long.hashCode(highlightedColor));
    }

    /**
     * Each colour is rendered with ColorValue.format.
     */
    @Override
    public String toString() {
        // The printed label reads MelreVelDayColorsSet, not the class name.
        return "MelreVelDayColorsSet(standard=" + ColorValue.format(standardColor) + ", disabled=" + ColorValue.format(disabledColor) + ", selected=" + ColorValue.format(selectedColor) + ", highlighted=" + ColorValue.format(highlightedColor) + ")";
    }
}
