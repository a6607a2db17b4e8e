/*
 * Empty interface with no methods; NoneState implements it as a type tag.
 */
package app.pickup.state;

public interface ViewState {
}
