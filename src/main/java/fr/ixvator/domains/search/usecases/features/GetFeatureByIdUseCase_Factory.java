/*
 * Builds GetFeatureByIdUseCase objects from two dependencies, a DispatcherProvider and a
 * FormsDataRepository, each held as a Provider. get() resolves both providers and passes them, in
 * constructor order, to newInstance, while create() only wraps the providers without resolving
 * anything.
 */
package fr.ixvator.domains.search.usecases.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dispatchers.DispatcherProvider;
import fr.ixvator.domains.category.FormsDataRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetFeatureByIdUseCase_Factory implements Factory<GetFeatureByIdUseCase> {
  public final Provider<DispatcherProvider> dispatchersProvider;

  public final Provider<FormsDataRepository> formsDataRepositoryProvider;

  public GetFeatureByIdUseCase_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.formsDataRepositoryProvider = formsDataRepositoryProvider;
  }

  /**
   * Both providers are resolved on each call, dispatchers first, so a new use case gets whatever
   * instances the bindings yield at that moment.
   */
  @Override
  public GetFeatureByIdUseCase get() {
    return newInstance(dispatchersProvider.get(), formsDataRepositoryProvider.get());
  }

  public static GetFeatureByIdUseCase_Factory create(Provider<DispatcherProvider> dispatchersProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider) {
    return new GetFeatureByIdUseCase_Factory(dispatchersProvider, formsDataRepositoryProvider);
  }

  /**
   * Argument order must match the use case constructor: dispatchers, then the repository.
   */
  public static GetFeatureByIdUseCase newInstance(DispatcherProvider dispatchers,
      FormsDataRepository formsDataRepository) {
    return new GetFeatureByIdUseCase(dispatchers, formsDataRepository);
  }
}
