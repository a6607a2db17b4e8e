/*
 * Declares an empty interface with no methods, so implementing it only adds the type.
 */
package app.ui.compose7;

public interface ComposeMarker {}
