/*
 * Empty interface implemented by the circle, pill, rounded and square shapes.
 */
package app.jalnodor;

public interface ShapeStyle {
}
