/*
 * Declares an empty abstract class that adds no members beyond those of Object.
 */
package app.ui.marker;

public abstract class MarkerBase {}
