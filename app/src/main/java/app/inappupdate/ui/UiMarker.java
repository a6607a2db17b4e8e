/*
 * Declares UiMarker, an empty interface with no methods to implement.
 */
package app.inappupdate.ui;

public interface UiMarker {}
