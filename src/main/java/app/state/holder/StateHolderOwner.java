package app.state.holder;

import states.StateHolder;

/**
 * Owns a single state holder created with the owner.
 */
public final class StateHolderOwner {
  public final StateHolder stateHolder = new StateHolder();
}
