/*
 * Marker interface that declares no methods or constants.
 */
package app.solretor;

public interface MapAction {
}
