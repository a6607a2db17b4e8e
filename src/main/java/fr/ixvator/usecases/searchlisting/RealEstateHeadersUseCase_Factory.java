/*
 * Builds RealEstateHeadersUseCase objects for Dagger from five providers that the constructor
 * stores once. get() resolves the coroutine scope, the banner variant use case and the tracker at
 * once, but passes the two Boolean providers on as providers, so this factory fixes no login or
 * user-type value when the use case is built. create() wraps the providers in a factory.
 * newInstance() is the one place that calls the use case constructor, and get() goes through it
 * too.
 */
package fr.ixvator.usecases.searchlisting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.realestateestimationentrypoint.tracking.GarnoTecEntryPointTracker;
import fr.ixvator.usecases.garnotec.GetEstimationBannerVariantUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.dispatchers.Dispatcher",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn",
    "fr.ixvator.coreinjection.qualifier.UserIsPart"
})
@DaggerGenerated
public final class RealEstateHeadersUseCase_Factory implements Factory<RealEstateHeadersUseCase> {
  public final Provider<CoroutineScope> ioScopeProvider;

  public final Provider<Boolean> isUserLoggedInProvider;

  public final Provider<Boolean> isUserPartProvider;

  public final Provider<GetEstimationBannerVariantUseCase> getEstimationBannerVariantUseCaseProvider;

  public final Provider<GarnoTecEntryPointTracker> garnoTecTrackerProvider;

  // The two Boolean providers have the same type, so only their position tells them apart. Passing
  // isUserPartProvider where isUserLoggedInProvider is expected still compiles, but it swaps what
  // the use case receives.
  public RealEstateHeadersUseCase_Factory(Provider<CoroutineScope> ioScopeProvider,
      Provider<Boolean> isUserLoggedInProvider, Provider<Boolean> isUserPartProvider,
      Provider<GetEstimationBannerVariantUseCase> getEstimationBannerVariantUseCaseProvider,
      Provider<GarnoTecEntryPointTracker> garnoTecTrackerProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.isUserPartProvider = isUserPartProvider;
    this.getEstimationBannerVariantUseCaseProvider = getEstimationBannerVariantUseCaseProvider;
    this.garnoTecTrackerProvider = garnoTecTrackerProvider;
  }

  @Override
  public RealEstateHeadersUseCase get() {
    // The factory keeps no built instance, so each call constructs a new use case. The three
    // non-Boolean providers are read here, once per call, in argument order.
    return newInstance(ioScopeProvider.get(), isUserLoggedInProvider, isUserPartProvider, getEstimationBannerVariantUseCaseProvider.get(), garnoTecTrackerProvider.get());
  }

  public static RealEstateHeadersUseCase_Factory create(Provider<CoroutineScope> ioScopeProvider,
      Provider<Boolean> isUserLoggedInProvider, Provider<Boolean> isUserPartProvider,
      Provider<GetEstimationBannerVariantUseCase> getEstimationBannerVariantUseCaseProvider,
      Provider<GarnoTecEntryPointTracker> garnoTecTrackerProvider) {
    return new RealEstateHeadersUseCase_Factory(ioScopeProvider, isUserLoggedInProvider, isUserPartProvider, getEstimationBannerVariantUseCaseProvider, garnoTecTrackerProvider);
  }

  // Takes the flags as Provider<Boolean> rather than boolean, so any resolution of them happens
  // after construction and never inside this factory.
  public static RealEstateHeadersUseCase newInstance(CoroutineScope ioScope,
      Provider<Boolean> isUserLoggedIn, Provider<Boolean> isUserPart,
      GetEstimationBannerVariantUseCase getEstimationBannerVariantUseCase,
      GarnoTecEntryPointTracker garnoTecTracker) {
    return new RealEstateHeadersUseCase(ioScope, isUserLoggedIn, isUserPart, getEstimationBannerVariantUseCase, garnoTecTracker);
  }
}
