/*
 * Declares an empty marker interface with no members to implement.
 */
package app.state4;

public interface StateMarker {}
