/*
 * Declares an empty final class; it defines no members at all.
 */
package app.parcel5;

public final class StateMarker {
}
