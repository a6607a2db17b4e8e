/*
 * Builds P2PFenveTraContactFormViewModel instances from five injected dependencies. The
 * constructor or create stores one Provider per dependency. Each get call then pulls a value from
 * every provider in a fixed order and passes them to newInstance, which calls the view model
 * constructor directly. The static newInstance also lets callers build the view model from values
 * they have already resolved, without providers.
 */
package fr.ixvator.features.renleren.incidentform;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.domains.fenvetra.usecase.OpenIncidentUseCase;
import fr.ixvator.features.renleren.receptionconfirmation.navigation.FenveTraSharedDataProvider;
import fr.ixvator.features.renleren.tracking.RenleRenTracker;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata make the binding unscoped, so each get call builds a
 * separate view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PFenveTraContactFormViewModel_Factory implements Factory<P2PFenveTraContactFormViewModel> {
  /**
   * Providers are held instead of values so that dependencies are resolved when a view model is
   * built, not when the factory is built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<OpenIncidentUseCase> openIncidentUseCaseProvider;

  public final Provider<RenleRenTracker> renleRenTrackerProvider;

  public final Provider<FenveTraSharedDataProvider> fenveTraSharedDataProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationProvider;

  public P2PFenveTraContactFormViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OpenIncidentUseCase> openIncidentUseCaseProvider,
      Provider<RenleRenTracker> renleRenTrackerProvider,
      Provider<FenveTraSharedDataProvider> fenveTraSharedDataProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.openIncidentUseCaseProvider = openIncidentUseCaseProvider;
    this.renleRenTrackerProvider = renleRenTrackerProvider;
    this.fenveTraSharedDataProvider = fenveTraSharedDataProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  @Override
  public P2PFenveTraContactFormViewModel get() {
    // Arguments are resolved in declaration order, and a provider whose get throws stops
    // construction before the view model exists.
    return newInstance(savedStateHandleProvider.get(), openIncidentUseCaseProvider.get(), renleRenTrackerProvider.get(), fenveTraSharedDataProvider.get(), brandConfigurationProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are neither cached nor validated here.
   */
  public static P2PFenveTraContactFormViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OpenIncidentUseCase> openIncidentUseCaseProvider,
      Provider<RenleRenTracker> renleRenTrackerProvider,
      Provider<FenveTraSharedDataProvider> fenveTraSharedDataProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider) {
    return new P2PFenveTraContactFormViewModel_Factory(savedStateHandleProvider, openIncidentUseCaseProvider, renleRenTrackerProvider, fenveTraSharedDataProvider, brandConfigurationProvider);
  }

  /**
   * The argument order must match the view model constructor, with SavedStateHandle first and
   * BrandConfigurationDefaults last.
   */
  public static P2PFenveTraContactFormViewModel newInstance(
      SavedStateHandle savedStateHandle, OpenIncidentUseCase openIncidentUseCase,
      RenleRenTracker renleRenTracker,
      FenveTraSharedDataProvider fenveTraSharedDataProvider,
      BrandConfigurationDefaults brandConfigurationDefaults) {
    return new P2PFenveTraContactFormViewModel(savedStateHandle, openIncidentUseCase, renleRenTracker, fenveTraSharedDataProvider, brandConfigurationDefaults);
  }
}
