/*
 * Supplies GetFeatureByIdUseCase objects to Dagger's object graph. The graph passes two providers
 * to the constructor, and each get() call pulls a DispatcherProvider and a FormsDataRepository
 * from them and hands both to newInstance. Nothing is cached here, so each get() builds a new use
 * case, and any sharing comes only from how the providers behave.
 */
package fr.ixvator.features.searchsuggestions.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dispatchers.DispatcherProvider;
import fr.ixvator.domains.category.FormsDataRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFeatureByIdUseCase_Factory implements Factory<GetFeatureByIdUseCase> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<FormsDataRepository> formsDataRepositoryProvider;

  public GetFeatureByIdUseCase_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.formsDataRepositoryProvider = formsDataRepositoryProvider;
  }

  @Override
  public GetFeatureByIdUseCase get() {
    // Both providers are queried on every call, dispatchers first, because Java evaluates
    // arguments left to right.
    return newInstance(dispatchersProvider.get(), formsDataRepositoryProvider.get());
  }

  public static GetFeatureByIdUseCase_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider) {
    return new GetFeatureByIdUseCase_Factory(dispatchersProvider, formsDataRepositoryProvider);
  }

  // Static entry point that builds the use case from values already at hand, skipping the
  // providers.
  public static GetFeatureByIdUseCase newInstance(DispatcherProvider dispatchers,
      FormsDataRepository formsDataRepository) {
    return new GetFeatureByIdUseCase(dispatchers, formsDataRepository);
  }
}
