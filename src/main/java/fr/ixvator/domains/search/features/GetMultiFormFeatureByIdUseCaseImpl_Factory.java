/*
 * Produces GetMultiFormFeatureByIdUseCaseImpl instances for Dagger from a DispatcherProvider and a
 * FormsStructureRepository. create() captures one provider per dependency; each get() asks both
 * providers for a value and hands them, dispatchers first, to newInstance, which runs the
 * constructor. Unlike GetFeatureByIdUseCaseImpl_Factory in the same package, the repository
 * dependency here is FormsStructureRepository rather than FormsDataRepository.
 */
package fr.ixvator.domains.search.features;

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
public final class GetMultiFormFeatureByIdUseCaseImpl_Factory implements Factory<GetMultiFormFeatureByIdUseCaseImpl> {
  public final Provider<DispatcherProvider> dispatchersProvider;

  // Resolved only inside get(). Whether repeated calls see the same repository depends on that
  // binding's scope, not on this factory.
  public final Provider<FormsStructureRepository> formsStructureRepositoryProvider;

  public GetMultiFormFeatureByIdUseCaseImpl_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<FormsStructureRepository> formsStructureRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.formsStructureRepositoryProvider = formsStructureRepositoryProvider;
  }

  @Override
  public GetMultiFormFeatureByIdUseCaseImpl get() {
    return newInstance(dispatchersProvider.get(), formsStructureRepositoryProvider.get());
  }

  public static GetMultiFormFeatureByIdUseCaseImpl_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FormsStructureRepository> formsStructureRepositoryProvider) {
    return new GetMultiFormFeatureByIdUseCaseImpl_Factory(dispatchersProvider, formsStructureRepositoryProvider);
  }

  // Static counterpart of get() for callers that already hold both dependencies, skipping the
  // providers entirely.
  public static GetMultiFormFeatureByIdUseCaseImpl newInstance(DispatcherProvider dispatchers,
      FormsStructureRepository formsStructureRepository) {
    return new GetMultiFormFeatureByIdUseCaseImpl(dispatchers, formsStructureRepository);
  }
}
