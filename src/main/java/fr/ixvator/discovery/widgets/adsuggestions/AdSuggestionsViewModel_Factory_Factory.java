/*
 * Supplies AdSuggestionsViewModel.Factory, the type the fragment injector places into the
 * fragment, from a use case provider and a tracker provider.
 */
package fr.ixvator.discovery.widgets.adsuggestions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.discovery.tracking.DiscoveryTracker;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdSuggestionsViewModel_Factory_Factory implements Factory<AdSuggestionsViewModel.Factory> {
  private final Provider<AdSuggestionsUseCase> adSuggestionsUseCaseProvider;

  private final Provider<DiscoveryTracker> discoveryTrackerProvider;

  public AdSuggestionsViewModel_Factory_Factory(
      Provider<AdSuggestionsUseCase> adSuggestionsUseCaseProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider) {
    this.adSuggestionsUseCaseProvider = adSuggestionsUseCaseProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
  }

  @Override
  public AdSuggestionsViewModel.Factory get() {
    // Each call resolves both providers and returns a new Factory instance.
    return newInstance(adSuggestionsUseCaseProvider.get(), discoveryTrackerProvider.get());
  }

  public static AdSuggestionsViewModel_Factory_Factory create(
      Provider<AdSuggestionsUseCase> adSuggestionsUseCaseProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider) {
    return new AdSuggestionsViewModel_Factory_Factory(adSuggestionsUseCaseProvider, discoveryTrackerProvider);
  }

  public static AdSuggestionsViewModel.Factory newInstance(
      AdSuggestionsUseCase adSuggestionsUseCase, DiscoveryTracker discoveryTracker) {
    // Callers holding ready dependencies can use newInstance to get a Factory without any
    // providers.
    return new AdSuggestionsViewModel.Factory(adSuggestionsUseCase, discoveryTracker);
  }
}
