/*
 * Declares SearchMarker, an interface with no members to implement.
 */
package app.feature.search;

public interface SearchMarker {}
