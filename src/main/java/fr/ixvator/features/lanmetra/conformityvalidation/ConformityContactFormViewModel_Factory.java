/*
 * Builds ConformityContactFormViewModel objects for Dagger and Hilt from four suppliers: a
 * SavedStateHandle, an OpenIncidentUseCase, a ConformityContactFormTracking and a
 * BrandConfigurationDefaults. The constructor or create() stores the providers. get() resolves all
 * four and forwards them to newInstance, which calls the view model constructor. No result is
 * cached, so each get() builds a separate view model.
 */
package fr.ixvator.features.lanmetra.conformityvalidation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.features.lanmetra.tracking.ConformityContactFormTracking;
import fr.ixvator.usecases.lanmetra.OpenIncidentUseCase;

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
public final class ConformityContactFormViewModel_Factory implements Factory<ConformityContactFormViewModel> {
  // Read on every get(). Within Hilt's view model component, this handle carries the saved state
  // for the view model being created.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<OpenIncidentUseCase> openIncidentUseCaseProvider;

  public final Provider<ConformityContactFormTracking> conformityContactFormTrackingProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationProvider;

  public ConformityContactFormViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OpenIncidentUseCase> openIncidentUseCaseProvider,
      Provider<ConformityContactFormTracking> conformityContactFormTrackingProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.openIncidentUseCaseProvider = openIncidentUseCaseProvider;
    this.conformityContactFormTrackingProvider = conformityContactFormTrackingProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  @Override
  public ConformityContactFormViewModel get() {
    // Providers are resolved left to right, in the constructor's parameter order. If any of them
    // throws, no view model is built and the exception reaches the caller.
    return newInstance(savedStateHandleProvider.get(), openIncidentUseCaseProvider.get(), conformityContactFormTrackingProvider.get(), brandConfigurationProvider.get());
  }

  // Same effect as the constructor. The static form lets a component build the factory once and
  // reuse it for every request.
  public static ConformityContactFormViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OpenIncidentUseCase> openIncidentUseCaseProvider,
      Provider<ConformityContactFormTracking> conformityContactFormTrackingProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider) {
    return new ConformityContactFormViewModel_Factory(savedStateHandleProvider, openIncidentUseCaseProvider, conformityContactFormTrackingProvider, brandConfigurationProvider);
  }

  public static ConformityContactFormViewModel newInstance(SavedStateHandle savedStateHandle,
      OpenIncidentUseCase openIncidentUseCase,
      ConformityContactFormTracking conformityContactFormTracking,
      BrandConfigurationDefaults brandConfiguration) {
    // Arguments are matched to the view model constructor by position. Any change to that
    // constructor's parameter order must be mirrored here and in get().
    return new ConformityContactFormViewModel(savedStateHandle, openIncidentUseCase, conformityContactFormTracking, brandConfiguration);
  }
}
