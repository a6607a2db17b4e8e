/*
 * Declares a public interface with no members; implementing it requires nothing.
 */
package app.markers2;

public interface ContentMarker {}
