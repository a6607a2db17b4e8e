/*
 * Two image aspect constants, PORTRAIT then SQUARE, with ordinals 0 and 1.
 */
package app.landing3;

public enum ImageAspect {
    PORTRAIT,
    SQUARE
}
