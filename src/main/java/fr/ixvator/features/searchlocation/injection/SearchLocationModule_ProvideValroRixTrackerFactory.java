/*
 * Resolves a SearchLocationTrackerImpl on demand and turns it into the SearchLocationTracker
 * handed out for injection, using the module instance stored with the factory. create builds the
 * factory, and get fetches an implementation from its provider each time and forwards it. The
 * static helper calls the module and guards its result.
 */
package fr.ixvator.features.searchlocation.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchlocation.tracking.SearchLocationTracker;
import fr.ixvator.features.searchlocation.tracking.SearchLocationTrackerImpl;

import javax.inject.Provider;

/**
 * Dagger factory that routes SearchLocationTracker requests through the module's
 * provideValroRixTracker method, passing in the concrete implementation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class SearchLocationModule_ProvideValroRixTrackerFactory implements Factory<SearchLocationTracker> {
  public final SearchLocationModule module;

  public final Provider<SearchLocationTrackerImpl> implProvider;

  public SearchLocationModule_ProvideValroRixTrackerFactory(SearchLocationModule module,
      Provider<SearchLocationTrackerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SearchLocationTracker get() {
    // The provider is asked before the module method runs, so if the provider fails, the module is
    // never called.
    return provideValroRixTracker(module, implProvider.get());
  }

  public static SearchLocationModule_ProvideValroRixTrackerFactory create(
      SearchLocationModule module, Provider<SearchLocationTrackerImpl> implProvider) {
    return new SearchLocationModule_ProvideValroRixTrackerFactory(module, implProvider);
  }

  public static SearchLocationTracker provideValroRixTracker(SearchLocationModule instance,
      SearchLocationTrackerImpl impl) {
    // A null return from the module method raises a NullPointerException instead of being passed
    // on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideValroRixTracker(impl));
  }
}
