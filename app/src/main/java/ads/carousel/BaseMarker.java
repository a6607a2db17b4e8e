/*
 * Declares an empty abstract class with no fields or methods.
 */
package ads.carousel;

public abstract class BaseMarker {}
