/*
 * Provides one shared ItemDimensions instance, DEFAULT, built from the values 2, 2, 22 and 32
 * widened to float.
 */
package app.carousel;

public final class DefaultItemDimensions extends ItemDimensions {
    public static final DefaultItemDimensions DEFAULT;

    static {
        DEFAULT = new DefaultItemDimensions(2, 2, 22, 32);
    }

    public DefaultItemDimensions(float f, float f2, float f3, float f4) {
        super(f, f2, f3, f4);
    }
}
