/*
 * Memberless ShapeStyle subtype with a ready-made shared object in instance.
 */
package app.jalnodor;

public final class SquareShape implements ShapeStyle {
    public static final SquareShape instance = new SquareShape();
}
