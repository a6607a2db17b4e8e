package app.zalvavo.ui2;

public abstract class BoxSize {
    public final BoxDimensions dimensions;
    public final float lineHeight;
    public final float textSize;

    /**
     * Argument order is dimensions, text size, then line height.
     */
    public BoxSize(BoxDimensions boxDimensions, float f, float f2) {
        this.dimensions = boxDimensions;
        this.textSize = f;
        this.lineHeight = f2;
    }
}
