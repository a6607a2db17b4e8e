/*
 * Produces GetRegionDeptUseCaseImpl from a region and department repository and a forms data
 * repository. get() resolves both providers and forwards them to newInstance, while create wraps
 * the providers. The empty qualifier metadata means neither dependency is qualified.
 */
package fr.ixvator.usecases.regiondept;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.FormsDataRepository;
import fr.ixvator.repositories.regiondept.RegionDeptRepository;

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
public final class GetRegionDeptUseCaseImpl_Factory implements Factory<GetRegionDeptUseCaseImpl> {
  public final Provider<RegionDeptRepository> repositoryProvider;

  public final Provider<FormsDataRepository> formsDataRepositoryProvider;

  public GetRegionDeptUseCaseImpl_Factory(Provider<RegionDeptRepository> repositoryProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.formsDataRepositoryProvider = formsDataRepositoryProvider;
  }

  @Override
  public GetRegionDeptUseCaseImpl get() {
    // Passes the repository first and the forms data repository second, matching the constructor's
    // parameter order. Every call returns a new implementation object.
    return newInstance(repositoryProvider.get(), formsDataRepositoryProvider.get());
  }

  public static GetRegionDeptUseCaseImpl_Factory create(
      Provider<RegionDeptRepository> repositoryProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider) {
    return new GetRegionDeptUseCaseImpl_Factory(repositoryProvider, formsDataRepositoryProvider);
  }

  // Builds the implementation from repositories the caller already holds, bypassing providers
  // entirely.
  public static GetRegionDeptUseCaseImpl newInstance(RegionDeptRepository repository,
      FormsDataRepository formsDataRepository) {
    return new GetRegionDeptUseCaseImpl(repository, formsDataRepository);
  }
}
