/*
 * Smallest box preset: 20 wide and 32 high, with text size 4 and the small line height. Any
 * MiniBoxSize equals any other regardless of its fields, and each has a constant hash and the
 * fixed name Mini.
 */
package app.zalvavo.ui2;

import app.carousel.Dimens;

public final class MiniBoxSize extends BoxSize {

    public static final MiniBoxSize MINI = new MiniBoxSize(
            new BoxDimensions(20, 32),
            4,
            Dimens.lineHeightSmall);

    public MiniBoxSize(BoxDimensions dimensions, float textSize, float lineHeight) {
        super(dimensions, textSize, lineHeight);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MiniBoxSize);
    }

    @Override
    public int hashCode() {
        return -1335224232;
    }

    @Override
    public String toString() {
        return "Mini";
    }
}
