/*
 * Wraps a DalbeViaAddressViewModel_Factory so callers can create view models through the view
 * model's Factory interface, passing only a SavedStateHandle. create forwards the handle to the
 * delegate's get, which supplies the remaining dependencies.
 */
package fr.ixvator.dalbevia.ui.dropoffpoint;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the generated assisted factory to the DalbeViaAddressViewModel.Factory interface
 * that callers inject.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DalbeViaAddressViewModel_Factory_Impl implements DalbeViaAddressViewModel.Factory {
  public final DalbeViaAddressViewModel_Factory delegateFactory;

  public DalbeViaAddressViewModel_Factory_Impl(
      DalbeViaAddressViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DalbeViaAddressViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  // Both static creators wrap one new adapter in an InstanceFactory, so the returned provider
  // yields that same adapter on every get; they differ only in the provider type they return.
  public static Provider<DalbeViaAddressViewModel.Factory> create(
      DalbeViaAddressViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DalbeViaAddressViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DalbeViaAddressViewModel.Factory> createFactoryProvider(
      DalbeViaAddressViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DalbeViaAddressViewModel_Factory_Impl(delegateFactory));
  }
}
