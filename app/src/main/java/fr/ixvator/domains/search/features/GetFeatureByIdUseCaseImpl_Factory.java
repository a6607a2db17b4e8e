/*
 * Builds GetFeatureByIdUseCaseImpl for Dagger from two dependencies, a DispatcherProvider and a
 * FormsDataRepository. create() stores a provider for each; get() resolves both and passes them
 * through newInstance to the constructor, producing a new use case per call because no scope is
 * declared.
 */
package fr.ixvator.domains.search.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.FormsDataRepository;
import fr.ixvator.libraries.dispatchers.DispatcherProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFeatureByIdUseCaseImpl_Factory implements Factory<GetFeatureByIdUseCaseImpl> {
  public final Provider<DispatcherProvider> dispatchersProvider;

  // Like dispatchersProvider, only queried inside get(), so constructing the factory resolves
  // neither dependency.
  public final Provider<FormsDataRepository> formsDataRepositoryProvider;

  public GetFeatureByIdUseCaseImpl_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.formsDataRepositoryProvider = formsDataRepositoryProvider;
  }

  @Override
  public GetFeatureByIdUseCaseImpl get() {
    // Java evaluates arguments left to right, so the dispatcher provider is queried before the
    // repository provider, in the same order as the constructor parameters.
    return newInstance(dispatchersProvider.get(), formsDataRepositoryProvider.get());
  }

  public static GetFeatureByIdUseCaseImpl_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider) {
    return new GetFeatureByIdUseCaseImpl_Factory(dispatchersProvider, formsDataRepositoryProvider);
  }

  public static GetFeatureByIdUseCaseImpl newInstance(DispatcherProvider dispatchers,
      FormsDataRepository formsDataRepository) {
    return new GetFeatureByIdUseCaseImpl(dispatchers, formsDataRepository);
  }
}
