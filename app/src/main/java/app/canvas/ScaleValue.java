/*
 * Holds one fixed float factor as a ScaleRule, set once at construction.
 */
package app.canvas;

/**
 * Fixed scale factor.
 */
public final class ScaleValue implements ScaleRule {

    public final float factor;

    public ScaleValue(float factor) {
        this.factor = factor;
    }
}
