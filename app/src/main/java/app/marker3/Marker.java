/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package app.marker3;

public interface Marker {
}
