/*
 * Dagger factory for IsGoogleMapsAvailableUseCase.Impl, fed by two Boolean providers that only
 * qualifiers tell apart. Unlike the other factories here, get() does not call the providers. It
 * passes the Provider objects themselves through newInstance(), so the Impl gets them and can read
 * the two flags later instead of at construction.
 */
package fr.ixvator.usecases.googlemaps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata. get() still builds a new Impl on every call,
 * so any caching is done by the component that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"fr.ixvator.coreinjection.qualifier.GooglePlayServicesAvailable", "fr.ixvator.coreinjection.qualifier.GooglePlayServicesMightBeSpoofed"})
@DaggerGenerated
public final class IsGoogleMapsAvailableUseCase_Impl_Factory implements Factory<IsGoogleMapsAvailableUseCase.Impl> {
  // Both fields have the same Provider<Boolean> type, so a swap in the constructor or in
  // newInstance() would still compile and quietly exchange the two flags.
  public final Provider<Boolean> googlePlayServicesAvailabilityProvider;

  public final Provider<Boolean> googlePlayServicesMightBeSpoofedProvider;

  public IsGoogleMapsAvailableUseCase_Impl_Factory(
      Provider<Boolean> googlePlayServicesAvailabilityProvider,
      Provider<Boolean> googlePlayServicesMightBeSpoofedProvider) {
    this.googlePlayServicesAvailabilityProvider = googlePlayServicesAvailabilityProvider;
    this.googlePlayServicesMightBeSpoofedProvider = googlePlayServicesMightBeSpoofedProvider;
  }

  @Override
  public IsGoogleMapsAvailableUseCase.Impl get() {
    return newInstance(googlePlayServicesAvailabilityProvider, googlePlayServicesMightBeSpoofedProvider);
  }

  public static IsGoogleMapsAvailableUseCase_Impl_Factory create(
      Provider<Boolean> googlePlayServicesAvailabilityProvider,
      Provider<Boolean> googlePlayServicesMightBeSpoofedProvider) {
    return new IsGoogleMapsAvailableUseCase_Impl_Factory(googlePlayServicesAvailabilityProvider, googlePlayServicesMightBeSpoofedProvider);
  }

  public static IsGoogleMapsAvailableUseCase.Impl newInstance(
      Provider<Boolean> googlePlayServicesAvailabilityProvider,
      Provider<Boolean> googlePlayServicesMightBeSpoofedProvider) {
    return new IsGoogleMapsAvailableUseCase.Impl(googlePlayServicesAvailabilityProvider, googlePlayServicesMightBeSpoofedProvider);
  }
}
