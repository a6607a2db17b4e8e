/*
 * Builds CategoriesUseCaseImpl instances for Dagger from a FormsDataRepository provider: get()
 * resolves the repository at call time and hands it to newInstance, so each call yields a fresh
 * use case.
 */
package fr.ixvator.domains.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoriesUseCaseImpl_Factory implements Factory<CategoriesUseCaseImpl> {
  public final Provider<FormsDataRepository> repositoryProvider;

  public CategoriesUseCaseImpl_Factory(Provider<FormsDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoriesUseCaseImpl get() {
    // Resolving the provider here rather than in the constructor defers the repository lookup
    // until a use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static CategoriesUseCaseImpl_Factory create(Provider<FormsDataRepository> repositoryProvider) {
    return new CategoriesUseCaseImpl_Factory(repositoryProvider);
  }

  public static CategoriesUseCaseImpl newInstance(FormsDataRepository repository) {
    return new CategoriesUseCaseImpl(repository);
  }
}
