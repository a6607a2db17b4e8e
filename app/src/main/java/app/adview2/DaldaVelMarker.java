/*
 * Declares an empty marker interface with no methods.
 */
package app.adview2;

public interface DaldaVelMarker {}
