package app.canvas;

/**
 * How a map layer's value is scaled (e.g. {@link ScaleValue}, a fixed factor).
 */
public interface ScaleRule {
}
