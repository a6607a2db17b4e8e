/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package markers;

public interface Marker {}
