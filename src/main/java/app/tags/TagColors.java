/*
 * Immutable pair of packed long colors for a tag's background and content. Equality, hashing and
 * text output are all built with ColorValue helpers.
 */
package app.tags;

import graphics.ColorValue;
public final class TagColors {
    public final long backgroundColor;
    public final long contentColor;

    public TagColors(long backgroundColor, long contentColor) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagColors)) {
            return false;
        }
        TagColors other = (TagColors) obj;
        // The two colors are tested in turn, and the first mismatch returns false.
        if (!ColorValue.areEqual(this.backgroundColor, other.backgroundColor)) {
            return false;
        }
        if (!ColorValue.areEqual(this.contentColor, other.contentColor)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes background hash times 31 plus content hash, wrapping on int overflow. For
        // example, background 2L and content 5L give 2*31+5 = 67.
        return Long.hashCode(this.contentColor) + (Long.hashCode(this.backgroundColor) * 31);
    }

    @Override
    public String toString() {
        // Both colors go through ColorValue.format instead of being printed as raw longs.
        String background = ColorValue.format(this.backgroundColor);
        String content = ColorValue.format(this.contentColor);
        return ("TagColors(backgroundColor=" + background + ", contentColor=" + content + ")");
    }
}
