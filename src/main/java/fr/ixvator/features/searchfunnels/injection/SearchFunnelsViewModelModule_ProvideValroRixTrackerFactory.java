/*
 * Delivers a ValroRixTracker each time get() runs by fetching a ValroRixTrackerImpl from its
 * provider and passing it to the module. The static provideValroRixTracker lets code that already
 * holds a module and an implementation get the same null-checked result without a factory
 * instance.
 */
package fr.ixvator.features.searchfunnels.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchfunnels.ui.ValroRixTracker;
import fr.ixvator.features.searchfunnels.ui.ValroRixTrackerImpl;

import javax.inject.Provider;

/**
 * Binds the ValroRixTracker interface to ValroRixTrackerImpl through the module's provides
 * method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFunnelsViewModelModule_ProvideValroRixTrackerFactory implements Factory<ValroRixTracker> {
  public final SearchFunnelsViewModelModule module;

  /**
   * Consulted on every get(); this factory keeps no tracker of its own, so sharing one tracker
   * across injections depends on the provider.
   */
  public final Provider<ValroRixTrackerImpl> implProvider;

  public SearchFunnelsViewModelModule_ProvideValroRixTrackerFactory(
      SearchFunnelsViewModelModule module, Provider<ValroRixTrackerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ValroRixTracker get() {
    return provideValroRixTracker(module, implProvider.get());
  }

  public static SearchFunnelsViewModelModule_ProvideValroRixTrackerFactory create(
      SearchFunnelsViewModelModule module, Provider<ValroRixTrackerImpl> implProvider) {
    return new SearchFunnelsViewModelModule_ProvideValroRixTrackerFactory(module, implProvider);
  }

  public static ValroRixTracker provideValroRixTracker(
      SearchFunnelsViewModelModule instance, ValroRixTrackerImpl implementation) {
    // Null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideValroRixTracker(implementation));
  }
}
