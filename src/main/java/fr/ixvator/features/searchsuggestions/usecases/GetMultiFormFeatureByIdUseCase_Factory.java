/*
 * Builds GetMultiFormFeatureByIdUseCase objects for Dagger from a DispatcherProvider and a
 * FormsStructureRepository. The constructor stores two providers, and get() resolves both on every
 * call and hands the values to newInstance, which calls the use case constructor. create() returns
 * a new factory each time rather than a shared one, because each factory carries its own
 * providers.
 */
package fr.ixvator.features.searchsuggestions.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dispatchers.DispatcherProvider;
import fr.ixvator.repositories.formsstructure.FormsStructureRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMultiFormFeatureByIdUseCase_Factory implements Factory<GetMultiFormFeatureByIdUseCase> {
  // Providers are kept instead of values so each dependency is resolved only at get() time, in
  // whatever scope the graph gave it.
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<FormsStructureRepository> formsStructureRepositoryProvider;

  public GetMultiFormFeatureByIdUseCase_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<FormsStructureRepository> formsStructureRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.formsStructureRepositoryProvider = formsStructureRepositoryProvider;
  }

  @Override
  public GetMultiFormFeatureByIdUseCase get() {
    // No caching: two get() calls give two distinct use cases, although they may share
    // dependencies if those dependencies are scoped.
    return newInstance(dispatchersProvider.get(), formsStructureRepositoryProvider.get());
  }

  public static GetMultiFormFeatureByIdUseCase_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FormsStructureRepository> formsStructureRepositoryProvider) {
    return new GetMultiFormFeatureByIdUseCase_Factory(dispatchersProvider, formsStructureRepositoryProvider);
  }

  // Static builder for callers that already hold the resolved dependencies, skipping the
  // providers.
  public static GetMultiFormFeatureByIdUseCase newInstance(DispatcherProvider dispatchers,
      FormsStructureRepository formsStructureRepository) {
    return new GetMultiFormFeatureByIdUseCase(dispatchers, formsStructureRepository);
  }
}
