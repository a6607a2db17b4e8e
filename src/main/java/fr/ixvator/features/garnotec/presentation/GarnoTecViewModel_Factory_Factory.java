/*
 * Supplies GarnoTecViewModel.Factory objects to the Dagger graph. It pulls one value from each of
 * eight providers and passes them to the Factory constructor. create wraps the providers into this
 * class, and get resolves them each time a Factory is requested. get delegates to newInstance,
 * which also lets callers build a Factory directly from plain values without any providers.
 */
package fr.ixvator.features.garnotec.presentation;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.garnotec.tracking.EstimationTracker;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.garnotec.AutocompleteUseCase;
import fr.ixvator.usecases.garnotec.GetEstimationUseCase;
import fr.ixvator.usecases.garnotec.RequestProEstimationUseCase;
import fr.ixvator.usecases.garnotec.model.OriginModel;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Builds GarnoTecViewModel.Factory from eight providers. Every call to get() creates a
 * new Factory, because nothing here caches the result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GarnoTecViewModel_Factory_Factory implements Factory<GarnoTecViewModel.Factory> {
  /**
   * The providers themselves are stored, not their values. Nothing is resolved at construction, so
   * a provider that would fail only fails when get is called.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  /**
   * This and the other use-case providers are passed through unchanged. Whether each call returns
   * a new or a shared instance depends on how that type is bound elsewhere in the graph.
   */
  private final Provider<AutocompleteUseCase> autocompleteUseCaseProvider;

  private final Provider<GetEstimationUseCase> getEstimationUseCaseProvider;

  private final Provider<RequestProEstimationUseCase> requestProEstimationUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * The origin is resolved from its provider on every get. Two Factories built at different times
   * can therefore receive different origins if the binding changes what it returns.
   */
  private final Provider<OriginModel> originProvider;

  private final Provider<EstimationTracker> garnoTecTrackerProvider;

  /**
   * The parameter order must match the GarnoTecViewModel.Factory constructor; create
   * and newInstance rely on the same order.
   */
  public GarnoTecViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<AutocompleteUseCase> autocompleteUseCaseProvider,
      Provider<GetEstimationUseCase> getEstimationUseCaseProvider,
      Provider<RequestProEstimationUseCase> requestProEstimationUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<Configuration> configurationProvider,
      Provider<OriginModel> originProvider,
      Provider<EstimationTracker> garnoTecTrackerProvider) {
    this.ownerProvider = ownerProvider;
    this.autocompleteUseCaseProvider = autocompleteUseCaseProvider;
    this.getEstimationUseCaseProvider = getEstimationUseCaseProvider;
    this.requestProEstimationUseCaseProvider = requestProEstimationUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.originProvider = originProvider;
    this.garnoTecTrackerProvider = garnoTecTrackerProvider;
  }

  @Override
  public GarnoTecViewModel.Factory get() {
    // Java evaluates the arguments left to right, so the providers are called in declaration
    // order. If one throws, the later providers are not called and no Factory is built. None of
    // the values is checked for null here.
    return newInstance(ownerProvider.get(), autocompleteUseCaseProvider.get(), getEstimationUseCaseProvider.get(), requestProEstimationUseCaseProvider.get(), getUserUseCaseProvider.get(), configurationProvider.get(), originProvider.get(), garnoTecTrackerProvider.get());
  }

  /**
   * This static entry point gives the same result as calling the constructor. It exists so callers
   * can build the binding without naming the constructor.
   */
  public static GarnoTecViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<AutocompleteUseCase> autocompleteUseCaseProvider,
      Provider<GetEstimationUseCase> getEstimationUseCaseProvider,
      Provider<RequestProEstimationUseCase> requestProEstimationUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<Configuration> configurationProvider,
      Provider<OriginModel> originProvider,
      Provider<EstimationTracker> garnoTecTrackerProvider) {
    return new GarnoTecViewModel_Factory_Factory(ownerProvider, autocompleteUseCaseProvider, getEstimationUseCaseProvider, requestProEstimationUseCaseProvider, getUserUseCaseProvider, configurationProvider, originProvider, garnoTecTrackerProvider);
  }

  /**
   * The values are forwarded unchanged, so any argument validation is left to the
   * GarnoTecViewModel.Factory constructor.
   */
  public static GarnoTecViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      AutocompleteUseCase autocompleteUseCase,
      GetEstimationUseCase getEstimationUseCase,
      RequestProEstimationUseCase requestProEstimationUseCase,
      GetUserUseCase getUserUseCase, Configuration configuration,
      OriginModel origin, EstimationTracker garnoTecTracker) {
    return new GarnoTecViewModel.Factory(owner, autocompleteUseCase, getEstimationUseCase, requestProEstimationUseCase, getUserUseCase, configuration, origin, garnoTecTracker);
  }
}
