/*
 * Declares an empty marker interface with no members to implement.
 */
package app.layout3;

public interface LayoutMarker {}
