/*
 * Memberless ShapeStyle subtype with a ready-made shared object in instance.
 */
package app.jalnodor;

public final class CircleShape implements ShapeStyle {
    public static final CircleShape instance = new CircleShape();
}
