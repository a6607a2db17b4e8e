/*
 * Supplies GetFeaturesByCategoryUseCaseImpl objects that are wired to a forms-structure repository
 * and a forms-data repository. create stores the two providers. get then resolves both providers,
 * structure first, and passes them to newInstance, which calls the constructor. The factory keeps
 * no state besides the providers, so repeated get calls produce separate use case objects. Whether
 * they share repositories depends on what the providers return.
 */
package fr.ixvator.usecases.searchfeatures.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.FormsDataRepository;
import fr.ixvator.repositories.formsstructure.FormsStructureRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFeaturesByCategoryUseCaseImpl_Factory implements Factory<GetFeaturesByCategoryUseCaseImpl> {
  // The repository is looked up through this provider at each get, not at construction, so wiring
  // the graph does not force it into existence.
  public final Provider<FormsStructureRepository> formsStructureRepositoryProvider;

  public final Provider<FormsDataRepository> formsDataRepositoryProvider;

  public GetFeaturesByCategoryUseCaseImpl_Factory(
      Provider<FormsStructureRepository> formsStructureRepositoryProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider) {
    this.formsStructureRepositoryProvider = formsStructureRepositoryProvider;
    this.formsDataRepositoryProvider = formsDataRepositoryProvider;
  }

  @Override
  public GetFeaturesByCategoryUseCaseImpl get() {
    // The argument order must match the constructor of GetFeaturesByCategoryUseCaseImpl, because
    // the repositories are passed by position.
    return newInstance(formsStructureRepositoryProvider.get(), formsDataRepositoryProvider.get());
  }

  public static GetFeaturesByCategoryUseCaseImpl_Factory create(
      Provider<FormsStructureRepository> formsStructureRepositoryProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider) {
    return new GetFeaturesByCategoryUseCaseImpl_Factory(formsStructureRepositoryProvider, formsDataRepositoryProvider);
  }

  // This method is static, so it can be called directly with ready-made repositories and no
  // providers are needed.
  public static GetFeaturesByCategoryUseCaseImpl newInstance(
      FormsStructureRepository formsStructureRepository,
      FormsDataRepository formsDataRepository) {
    return new GetFeaturesByCategoryUseCaseImpl(formsStructureRepository, formsDataRepository);
  }
}
