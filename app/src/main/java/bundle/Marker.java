/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package bundle;

public interface Marker {}
