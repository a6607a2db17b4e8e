/*
 * Dagger factory that builds TrackingUseCaseImpl from a provider of CategoriesUseCase. get pulls a
 * dependency from the provider and constructs a new instance on each call, while create and
 * newInstance offer those two steps separately.
 */
package fr.ixvator.libraries.legacytracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingUseCaseImpl_Factory implements Factory<TrackingUseCaseImpl> {
  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public TrackingUseCaseImpl_Factory(Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public TrackingUseCaseImpl get() {
    // Nothing is cached here, so each get call yields a distinct TrackingUseCaseImpl and asks the
    // provider again.
    return newInstance(categoriesUseCaseProvider.get());
  }

  public static TrackingUseCaseImpl_Factory create(
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new TrackingUseCaseImpl_Factory(categoriesUseCaseProvider);
  }

  public static TrackingUseCaseImpl newInstance(CategoriesUseCase categoriesUseCase) {
    return new TrackingUseCaseImpl(categoriesUseCase);
  }
}
