/*
 * Holds one shared BoundsTag instance and a TAG string equal to "BoundsProvider", the interface's
 * simple name.
 */
package app.bounds;

public final class BoundsTag {
    public static final BoundsTag INSTANCE = new BoundsTag();

    public static final String TAG = BoundsProvider.class.getSimpleName();
}
