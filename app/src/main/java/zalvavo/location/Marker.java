/*
 * Declares an empty interface with no methods, used only as a type.
 */
package zalvavo.location;

public interface Marker {
}
