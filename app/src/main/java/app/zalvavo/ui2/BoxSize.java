/*
 * Abstract holder that pairs a box's BoxDimensions with a text size and a line height, all fixed
 * at construction.
 */
package app.zalvavo.ui2;

public abstract class BoxSize {
    public final BoxDimensions dimensions;
    public final float lineHeight;
    public final float textSize;

    public BoxSize(BoxDimensions dimensions, float textSize, float lineHeight) {
        this.dimensions = dimensions;
        this.textSize = textSize;
        this.lineHeight = lineHeight;
    }
}
