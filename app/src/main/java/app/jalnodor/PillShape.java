/*
 * Memberless ShapeStyle subtype with a ready-made shared object in instance.
 */
package app.jalnodor;

public final class PillShape implements ShapeStyle {
    public static final PillShape instance = new PillShape();
}
