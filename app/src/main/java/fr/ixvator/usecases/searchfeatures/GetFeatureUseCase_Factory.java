/*
 * Builds GetFeatureUseCase instances for Dagger by resolving a FormsDataRepository from its
 * provider and passing it to the use case constructor. The factory caches nothing: each get call
 * asks the provider again and constructs a new use case, and the empty scope metadata records no
 * scope.
 */
package fr.ixvator.usecases.searchfeatures;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.FormsDataRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFeatureUseCase_Factory implements Factory<GetFeatureUseCase> {
  public final Provider<FormsDataRepository> formsDataRepositoryProvider;

  public GetFeatureUseCase_Factory(Provider<FormsDataRepository> formsDataRepositoryProvider) {
    this.formsDataRepositoryProvider = formsDataRepositoryProvider;
  }

  @Override
  public GetFeatureUseCase get() {
    // The provider is resolved here rather than when the factory is built, so the repository is
    // looked up once per request.
    return newInstance(formsDataRepositoryProvider.get());
  }

  public static GetFeatureUseCase_Factory create(
      Provider<FormsDataRepository> formsDataRepositoryProvider) {
    return new GetFeatureUseCase_Factory(formsDataRepositoryProvider);
  }

  public static GetFeatureUseCase newInstance(FormsDataRepository formsDataRepository) {
    return new GetFeatureUseCase(formsDataRepository);
  }
}
