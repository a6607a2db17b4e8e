/*
 * Empty marker interface with no methods, so it adds no behavior.
 */
package app.evdevo;

public interface Marker { }
