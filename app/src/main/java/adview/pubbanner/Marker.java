/*
 * Declares an interface with no members, usable only as a common type.
 */
package adview.pubbanner;

public interface Marker {
}
