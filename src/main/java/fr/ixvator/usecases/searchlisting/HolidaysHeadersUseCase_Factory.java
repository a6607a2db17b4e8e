/*
 * Creates HolidaysHeadersUseCase objects that depend on one IsGoogleMapsAvailableUseCase. create
 * stores the provider for that dependency. Each get resolves it and passes the result to
 * newInstance, which calls the constructor. Because the provider is read at each get, every new
 * use case receives whatever that provider currently returns.
 */
package fr.ixvator.usecases.searchlisting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.googlemaps.IsGoogleMapsAvailableUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HolidaysHeadersUseCase_Factory implements Factory<HolidaysHeadersUseCase> {
  // This is the only dependency. It is held as a provider rather than a value so that resolving it
  // waits until a use case is actually requested.
  public final Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider;

  public HolidaysHeadersUseCase_Factory(
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider) {
    this.isGoogleMapsAvailableProvider = isGoogleMapsAvailableProvider;
  }

  @Override
  public HolidaysHeadersUseCase get() {
    // One provider lookup is followed by one constructor call, and no instance is kept between
    // calls.
    return newInstance(isGoogleMapsAvailableProvider.get());
  }

  public static HolidaysHeadersUseCase_Factory create(
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider) {
    return new HolidaysHeadersUseCase_Factory(isGoogleMapsAvailableProvider);
  }

  // This method is static, so a caller with an IsGoogleMapsAvailableUseCase at hand can build the
  // use case without the factory.
  public static HolidaysHeadersUseCase newInstance(
      IsGoogleMapsAvailableUseCase isGoogleMapsAvailable) {
    return new HolidaysHeadersUseCase(isGoogleMapsAvailable);
  }
}
