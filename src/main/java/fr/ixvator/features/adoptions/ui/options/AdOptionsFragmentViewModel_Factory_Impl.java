/*
 * Implements the AdOptionsFragmentViewModel.Factory interface by forwarding to
 * AdOptionsFragmentViewModel_Factory, which takes the SavedStateHandle given at call time. Both
 * static methods wrap one new Impl in an InstanceFactory, so the resulting provider returns that
 * same Impl object on every get().
 */
package fr.ixvator.features.adoptions.ui.options;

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
public final class AdOptionsFragmentViewModel_Factory_Impl implements AdOptionsFragmentViewModel.Factory {
  public final AdOptionsFragmentViewModel_Factory delegateFactory;

  public AdOptionsFragmentViewModel_Factory_Impl(AdOptionsFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdOptionsFragmentViewModel create(SavedStateHandle stateHandle) {
    return delegateFactory.get(stateHandle);
  }

  public static Provider<AdOptionsFragmentViewModel.Factory> create(
      AdOptionsFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdOptionsFragmentViewModel_Factory_Impl(delegateFactory));
  }

  // Same as the create overload above but typed as dagger.internal.Provider, for callers that
  // expect Dagger's own provider type.
  public static dagger.internal.Provider<AdOptionsFragmentViewModel.Factory> createFactoryProvider(
      AdOptionsFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdOptionsFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
