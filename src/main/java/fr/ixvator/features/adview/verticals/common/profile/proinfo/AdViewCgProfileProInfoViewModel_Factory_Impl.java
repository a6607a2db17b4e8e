/*
 * Implements the view model's own Factory interface by forwarding create to an
 * AdViewCgProfileProInfoViewModel_Factory, so code that only knows that interface can still build
 * the view model with assisted injection.
 */
package fr.ixvator.features.adview.verticals.common.profile.proinfo;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewCgProfileProInfoViewModel_Factory_Impl implements AdViewCgProfileProInfoViewModel.Factory {
  public final AdViewCgProfileProInfoViewModel_Factory delegateFactory;

  public AdViewCgProfileProInfoViewModel_Factory_Impl(
      AdViewCgProfileProInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdViewCgProfileProInfoViewModel create(SavedStateHandle stateHandle) {
    // The state handle passes straight through, and the delegate resolves the other dependencies
    // at this moment.
    return delegateFactory.get(stateHandle);
  }

  /**
   * Each call builds a new Impl, and InstanceFactory then returns that one Impl on every get of
   * the returned provider.
   */
  public static Provider<AdViewCgProfileProInfoViewModel.Factory> create(
      AdViewCgProfileProInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdViewCgProfileProInfoViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create but returns Dagger's own Provider type instead of the javax one, for
   * callers that expect that type.
   */
  public static dagger.internal.Provider<AdViewCgProfileProInfoViewModel.Factory> createFactoryProvider(
      AdViewCgProfileProInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdViewCgProfileProInfoViewModel_Factory_Impl(delegateFactory));
  }
}
