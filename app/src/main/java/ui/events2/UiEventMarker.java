/*
 * Empty marker interface with no methods for implementors to provide.
 */
package ui.events2;

public interface UiEventMarker {}
