/*
 * Large countdown box preset: 28 wide and 40 high, with text size 6 and the large line height.
 * Equality goes by class alone, so any two LargeBoxSize instances are equal whatever their fields.
 */
package app.zalvavo.ui2;

import app.carousel.Dimens;

public final class LargeBoxSize extends BoxSize {

    public static final LargeBoxSize LARGE = new LargeBoxSize(
            new BoxDimensions(28, 40),
            6,
            Dimens.lineHeightLarge);

    public LargeBoxSize(BoxDimensions dimensions, float textSize, float lineHeight) {
        super(dimensions, textSize, lineHeight);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LargeBoxSize);
    }

    @Override
    public int hashCode() {
        return 1556563802;
    }

    @Override
    public String toString() {
        return "Large";
    }
}
