/*
 * Builds DalbeViaAddressViewModel instances where the caller supplies the SavedStateHandle at
 * creation time and Dagger providers supply the other three dependencies. This class does not
 * implement Factory, because get takes the handle as an argument;
 * DalbeViaAddressViewModel_Factory_Impl wraps it to expose the view model's Factory interface.
 * Each get resolves the use case, location manager and maps-availability providers afresh and
 * passes them, with the handle, to the constructor.
 */
package fr.ixvator.dalbevia.ui.dropoffpoint;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.geolocation.LocationManager;
import fr.ixvator.dalbevia.usecase.DirectPaymentDropOffPointUseCase;
import fr.ixvator.usecases.googlemaps.IsGoogleMapsAvailableUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DalbeViaAddressViewModel_Factory {
  public final Provider<DirectPaymentDropOffPointUseCase> useCaseProvider;

  public final Provider<LocationManager> locationManagerProvider;

  public final Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider;

  public DalbeViaAddressViewModel_Factory(
      Provider<DirectPaymentDropOffPointUseCase> useCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider) {
    this.useCaseProvider = useCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.isGoogleMapsAvailableProvider = isGoogleMapsAvailableProvider;
  }

  // Takes the handle directly and passes it first, ahead of the three values resolved from
  // providers.
  public DalbeViaAddressViewModel get(SavedStateHandle savedStateHandleProvider) {
    return newInstance(savedStateHandleProvider, useCaseProvider.get(), locationManagerProvider.get(), isGoogleMapsAvailableProvider.get());
  }

  public static DalbeViaAddressViewModel_Factory create(
      Provider<DirectPaymentDropOffPointUseCase> useCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider) {
    return new DalbeViaAddressViewModel_Factory(useCaseProvider, locationManagerProvider, isGoogleMapsAvailableProvider);
  }

  // Static path for callers that already hold all four values.
  public static DalbeViaAddressViewModel newInstance(SavedStateHandle handle,
      DirectPaymentDropOffPointUseCase useCase, LocationManager locationManager,
      IsGoogleMapsAvailableUseCase isGoogleMapsAvailableUseCase) {
    return new DalbeViaAddressViewModel(handle, useCase, locationManager, isGoogleMapsAvailableUseCase);
  }
}
