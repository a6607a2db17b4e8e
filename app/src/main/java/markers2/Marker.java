/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package markers2;

public interface Marker {}
