/*
 * Marker interface with no members; implementers share only the type.
 */
package app.map.settings;

public interface MapContent {}
