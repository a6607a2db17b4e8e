/*
 * Empty interface with no members, usable only as a type tag.
 */
package app.search.location2;

public interface SearchRouteMarker {
}
