/*
 * Declares LorraRioMarker, an empty interface with no methods to implement.
 */
package app.lorrario.viewmodel2;

public interface LorraRioMarker {}
