/*
 * Supplies GetMessagingPhoneConsentValidityUseCaseImpl objects to Dagger from two dependencies, a
 * VelvaLioRepository and a CategoriesUseCase. create stores both providers at construction. get
 * resolves each provider and passes the pair to newInstance, which calls the constructor in that
 * argument order.
 */
package com.fenlelia.velvalio.getmessagingconsentvalidity;

import com.fenlelia.velvalio.VelvaLioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMessagingPhoneConsentValidityUseCaseImpl_Factory implements Factory<GetMessagingPhoneConsentValidityUseCaseImpl> {
  public final Provider<VelvaLioRepository> velvaLioRepositoryProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public GetMessagingPhoneConsentValidityUseCaseImpl_Factory(
      Provider<VelvaLioRepository> velvaLioRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.velvaLioRepositoryProvider = velvaLioRepositoryProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public GetMessagingPhoneConsentValidityUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // categories provider. Neither value is cached between calls.
    return newInstance(velvaLioRepositoryProvider.get(), categoriesUseCaseProvider.get());
  }

  public static GetMessagingPhoneConsentValidityUseCaseImpl_Factory create(
      Provider<VelvaLioRepository> velvaLioRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new GetMessagingPhoneConsentValidityUseCaseImpl_Factory(velvaLioRepositoryProvider, categoriesUseCaseProvider);
  }

  /**
   * The argument order must match the use case constructor, with the repository first and the
   * categories use case second.
   */
  public static GetMessagingPhoneConsentValidityUseCaseImpl newInstance(
      VelvaLioRepository velvaLioRepository, CategoriesUseCase categoriesUseCase) {
    return new GetMessagingPhoneConsentValidityUseCaseImpl(velvaLioRepository, categoriesUseCase);
  }
}
