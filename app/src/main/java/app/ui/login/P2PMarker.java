/*
 * Declares P2PMarker, an empty interface with no methods to implement.
 */
package app.ui.login;

public interface P2PMarker {}
