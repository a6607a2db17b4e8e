/*
 * Builds AdViewLinksViewModel instances for Dagger from an ad, the application configuration, the
 * ad view tracker, the vertical use case and a login flag. get resolves the first four providers
 * immediately but forwards the Boolean provider itself, letting the view model query the login
 * state later. The class-level qualifier metadata names IsUserLoggedIn as the qualifier used by
 * these bindings.
 */
package fr.ixvator.features.adview.verticals.common.links;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.adviewshared.tracking.AdViewTracker;
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewVerticalUseCase;
import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewLinksViewModel_Factory implements Factory<AdViewLinksViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<AdViewTracker> trackerProvider;

  public final Provider<GetAdViewVerticalUseCase> getGetAdViewVerticalUseCaseProvider;

  // This is the only dependency that this class never resolves; it is handed on unchanged.
  public final Provider<Boolean> isUserLoggedInProvider;

  public AdViewLinksViewModel_Factory(Provider<Ad> adProvider,
      Provider<Configuration> configurationProvider, Provider<AdViewTracker> trackerProvider,
      Provider<GetAdViewVerticalUseCase> getGetAdViewVerticalUseCaseProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.adProvider = adProvider;
    this.configurationProvider = configurationProvider;
    this.trackerProvider = trackerProvider;
    this.getGetAdViewVerticalUseCaseProvider = getGetAdViewVerticalUseCaseProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public AdViewLinksViewModel get() {
    // The last argument is the provider, not its value. Calling get on it here would fix the login
    // state at the moment the view model is created.
    return newInstance(adProvider.get(), configurationProvider.get(), trackerProvider.get(), getGetAdViewVerticalUseCaseProvider.get(), isUserLoggedInProvider);
  }

  public static AdViewLinksViewModel_Factory create(Provider<Ad> adProvider,
      Provider<Configuration> configurationProvider, Provider<AdViewTracker> trackerProvider,
      Provider<GetAdViewVerticalUseCase> getGetAdViewVerticalUseCaseProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new AdViewLinksViewModel_Factory(adProvider, configurationProvider, trackerProvider, getGetAdViewVerticalUseCaseProvider, isUserLoggedInProvider);
  }

  // The login flag is also taken as a Provider here, so direct callers must pass something
  // queryable rather than a plain boolean.
  public static AdViewLinksViewModel newInstance(Ad ad, Configuration configuration,
      AdViewTracker tracker, GetAdViewVerticalUseCase getAdViewVerticalUseCase,
      Provider<Boolean> isUserLoggedInProvider) {
    return new AdViewLinksViewModel(ad, configuration, tracker, getAdViewVerticalUseCase, isUserLoggedInProvider);
  }
}
