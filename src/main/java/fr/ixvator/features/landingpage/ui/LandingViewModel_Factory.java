/*
 * Creates LandingViewModel instances from six dependencies: the app configuration, the
 * landing-page use case, the tracker, the deep-link factory, the search-request use case and a
 * SavedStateHandle. The ViewModelComponent binding in LandingViewModel_HiltModules maps
 * LandingViewModel to ViewModel, and this factory provides the constructor call that the binding
 * resolves to. Each provider is held in a final field set once at construction.
 */
package fr.ixvator.features.landingpage.ui;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.libraries.deeplink.DeepLinkFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.landingpage.tracking.LandingTracker;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.landingpage.LandingPageUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  public final Provider<Configuration> applicationConfigurationProvider;

  public final Provider<LandingPageUseCase> landingPageUseCaseProvider;

  public final Provider<LandingTracker> landingTrackerProvider;

  public final Provider<DeepLinkFactory> deepLinkFactoryProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  // In Hilt the SavedStateHandle is bound in ViewModelComponent, so each view model receives the
  // handle for its own saved state rather than a shared one.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public LandingViewModel_Factory(Provider<Configuration> applicationConfigurationProvider,
      Provider<LandingPageUseCase> landingPageUseCaseProvider,
      Provider<LandingTracker> landingTrackerProvider,
      Provider<DeepLinkFactory> deepLinkFactoryProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.landingPageUseCaseProvider = landingPageUseCaseProvider;
    this.landingTrackerProvider = landingTrackerProvider;
    this.deepLinkFactoryProvider = deepLinkFactoryProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LandingViewModel get() {
    // Every call pulls one value from each provider in constructor order and builds a new
    // LandingViewModel. The factory keeps no cache, so holding a single view model per owner is
    // the job of Android's ViewModelStore.
    return newInstance(applicationConfigurationProvider.get(), landingPageUseCaseProvider.get(), landingTrackerProvider.get(), deepLinkFactoryProvider.get(), searchRequestModelUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static LandingViewModel_Factory create(
      Provider<Configuration> applicationConfigurationProvider,
      Provider<LandingPageUseCase> landingPageUseCaseProvider,
      Provider<LandingTracker> landingTrackerProvider,
      Provider<DeepLinkFactory> deepLinkFactoryProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LandingViewModel_Factory(applicationConfigurationProvider, landingPageUseCaseProvider, landingTrackerProvider, deepLinkFactoryProvider, searchRequestModelUseCaseProvider, savedStateHandleProvider);
  }

  // This is the static construction path for callers that already hold all six dependencies. get()
  // goes through it as well, so both paths build the view model the same way.
  public static LandingViewModel newInstance(Configuration applicationConfiguration,
      LandingPageUseCase landingPageUseCase, LandingTracker landingTracker,
      DeepLinkFactory deepLinkFactory, SearchRequestModelUseCase searchRequestModelUseCase,
      SavedStateHandle savedStateHandle) {
    return new LandingViewModel(applicationConfiguration, landingPageUseCase, landingTracker, deepLinkFactory, searchRequestModelUseCase, savedStateHandle);
  }
}
