/*
 * Empty marker interface with no members and no behavior of its own.
 */
package app.ui.composeblocks;

public interface ProInfoMarker {}
