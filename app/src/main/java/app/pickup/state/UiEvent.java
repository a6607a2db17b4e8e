/*
 * Empty interface that declares no methods, serving only as a type.
 */
package app.pickup.state;

public interface UiEvent {
}
