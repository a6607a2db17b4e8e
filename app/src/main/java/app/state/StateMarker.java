/*
 * Empty marker interface that EmptyState implements; it declares no methods.
 */
package app.state;

public interface StateMarker {
}
