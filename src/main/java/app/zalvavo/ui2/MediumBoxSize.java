/*
 * Medium box preset: 24 wide and 36 high, with text size 5 and the small line height. Equality
 * ignores the fields, so every MediumBoxSize equals every other, and hashCode returns one fixed
 * value to match.
 */
package app.zalvavo.ui2;

import app.carousel.Dimens;

public final class MediumBoxSize extends BoxSize {

    public static final MediumBoxSize MEDIUM = new MediumBoxSize(
            new BoxDimensions(24, 36),
            5,
            Dimens.lineHeightSmall);

    public MediumBoxSize(BoxDimensions dimensions, float textSize, float lineHeight) {
        super(dimensions, textSize, lineHeight);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MediumBoxSize);
    }

    @Override
    public int hashCode() {
        return 1040746294;
    }

    @Override
    public String toString() {
        return "Medium";
    }
}
