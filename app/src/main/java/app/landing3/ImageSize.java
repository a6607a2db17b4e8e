/*
 * Two image size constants, SMALL then LANDSCAPE, with ordinals 0 and 1.
 */
package app.landing3;

public enum ImageSize {
    SMALL,
    LANDSCAPE
}
