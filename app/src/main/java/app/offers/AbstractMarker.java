/*
 * Empty abstract class with no members for subclasses to inherit.
 */
package app.offers;

public abstract class AbstractMarker {
}
