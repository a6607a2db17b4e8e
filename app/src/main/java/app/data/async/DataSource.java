/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package app.data.async;

public interface DataSource {}
