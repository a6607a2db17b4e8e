/*
 * Supplies GetMultiFormFeatureByIdUseCase objects, built from a DispatcherProvider and a
 * FormsStructureRepository that reach the factory as Providers. create() stores both without
 * resolving them, and get() resolves each at call time and hands the results to newInstance, which
 * forwards them to the constructor.
 */
package fr.ixvator.domains.search.usecases.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dispatchers.DispatcherProvider;
import fr.ixvator.repositories.formsstructure.FormsStructureRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetMultiFormFeatureByIdUseCase_Factory implements Factory<GetMultiFormFeatureByIdUseCase> {
  /**
   * Kept as a Provider so that resolving the dispatchers waits until get() runs.
   */
  public final Provider<DispatcherProvider> dispatchersProvider;

  public final Provider<FormsStructureRepository> formsStructureRepositoryProvider;

  public GetMultiFormFeatureByIdUseCase_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<FormsStructureRepository> formsStructureRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.formsStructureRepositoryProvider = formsStructureRepositoryProvider;
  }

  /**
   * No instance is cached, so each call builds a separate use case.
   */
  @Override
  public GetMultiFormFeatureByIdUseCase get() {
    return newInstance(dispatchersProvider.get(), formsStructureRepositoryProvider.get());
  }

  public static GetMultiFormFeatureByIdUseCase_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FormsStructureRepository> formsStructureRepositoryProvider) {
    return new GetMultiFormFeatureByIdUseCase_Factory(dispatchersProvider, formsStructureRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies; order is dispatchers,
   * then repository.
   */
  public static GetMultiFormFeatureByIdUseCase newInstance(DispatcherProvider dispatchers,
      FormsStructureRepository formsStructureRepository) {
    return new GetMultiFormFeatureByIdUseCase(dispatchers, formsStructureRepository);
  }
}
