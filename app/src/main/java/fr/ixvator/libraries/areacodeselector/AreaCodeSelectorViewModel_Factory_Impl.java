/*
 * Adapts AreaCodeSelectorViewModel_Factory to the AreaCodeSelectorViewModel.Factory interface, so
 * callers can create the ViewModel by passing only a SavedStateHandle. The static create wraps a
 * single adapter in a Provider that hands out that same instance on every get.
 */
package fr.ixvator.libraries.areacodeselector;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AreaCodeSelectorViewModel_Factory_Impl implements AreaCodeSelectorViewModel.Factory {
  public final AreaCodeSelectorViewModel_Factory delegateFactory;

  public AreaCodeSelectorViewModel_Factory_Impl(AreaCodeSelectorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AreaCodeSelectorViewModel create(SavedStateHandle savedStateHandle) {
    // Forwards the handle unchanged, and the delegate resolves the other dependencies on each
    // call.
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<AreaCodeSelectorViewModel.Factory> create(
      AreaCodeSelectorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AreaCodeSelectorViewModel_Factory_Impl(delegateFactory));
  }
}
