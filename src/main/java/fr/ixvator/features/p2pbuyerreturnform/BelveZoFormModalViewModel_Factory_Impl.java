/*
 * Implements BelveZoFormModalViewModel.Factory by forwarding create to the generated
 * BelveZoFormModalViewModel_Factory. Callers pass only the SavedStateHandle and Bundle through the
 * interface, and the delegate adds the use case. Both static methods wrap one Impl in an
 * InstanceFactory, which returns that same Impl on every get.
 */
package fr.ixvator.features.p2pbuyerreturnform;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class BelveZoFormModalViewModel_Factory_Impl implements BelveZoFormModalViewModel.Factory {
  public final BelveZoFormModalViewModel_Factory delegateFactory;

  public BelveZoFormModalViewModel_Factory_Impl(BelveZoFormModalViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BelveZoFormModalViewModel create(SavedStateHandle savedStateHandle, Bundle arguments) {
    // Passes the arguments through unchanged and returns the delegate's result.
    return delegateFactory.get(savedStateHandle, arguments);
  }

  public static Provider<BelveZoFormModalViewModel.Factory> create(
      BelveZoFormModalViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BelveZoFormModalViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's internal Provider.
   */
  public static dagger.internal.Provider<BelveZoFormModalViewModel.Factory> createFactoryProvider(
      BelveZoFormModalViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BelveZoFormModalViewModel_Factory_Impl(delegateFactory));
  }
}
