/*
 * Memberless ShapeStyle subtype with a ready-made shared object in instance.
 */
package app.jalnodor;

public final class RoundedShape implements ShapeStyle {
    public static final RoundedShape instance = new RoundedShape();
}
