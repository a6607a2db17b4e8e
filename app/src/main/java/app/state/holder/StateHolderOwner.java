/*
 * Owns one StateHolder, created when the owner is constructed and exposed as a final public field.
 */
package app.state.holder;

import app.coroutines19.StateHolder;

public final class StateHolderOwner {
  public final StateHolder stateHolder = new StateHolder();
}
