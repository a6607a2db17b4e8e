/*
 * Declares no members, so any screen class may implement it as a plain tag.
 */
package app.compose.payplug;

public interface ComposeScreenMarker {}
