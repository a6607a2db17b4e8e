/*
 * Adapts LanmeTraElroNixViewModel_Factory to the LanmeTraElroNixViewModel.Factory interface.
 * Callers pass info and a handle, and create forwards both unchanged to the delegate's get.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class LanmeTraElroNixViewModel_Factory_Impl implements LanmeTraElroNixViewModel.Factory {
  private final LanmeTraElroNixViewModel_Factory delegateFactory;

  LanmeTraElroNixViewModel_Factory_Impl(
      LanmeTraElroNixViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LanmeTraElroNixViewModel create(ElroNixInfo info,
      SavedStateHandle handle) {
    return delegateFactory.get(info, handle);
  }

  /**
   * InstanceFactory wraps a single Impl, so every get on the returned Provider hands back that
   * same Impl.
   */
  public static Provider<LanmeTraElroNixViewModel.Factory> create(
      LanmeTraElroNixViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LanmeTraElroNixViewModel_Factory_Impl(delegateFactory));
  }
}
