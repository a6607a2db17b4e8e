/*
 * An empty marker interface in ui3 that declares no members.
 */
package ui3;

public interface UiMarker { }
