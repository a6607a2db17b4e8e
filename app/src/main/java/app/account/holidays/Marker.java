/*
 * Member-less interface used as a type tag, implemented by EmptyMarker.
 */
package app.account.holidays;

public interface Marker {
}
