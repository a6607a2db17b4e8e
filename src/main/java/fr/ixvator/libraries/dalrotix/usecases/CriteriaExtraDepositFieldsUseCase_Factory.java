/*
 * Builds CriteriaExtraDepositFieldsUseCase from a FinitionVersionExtraFieldsUseCase and an
 * IsCategoryOpenForNumberplateUseCase. The two providers are stored at construction. get()
 * resolves them in order, and newInstance constructs a new use case each time. As a result,
 * nothing is shared between calls at this level beyond what the providers themselves return.
 */
package fr.ixvator.libraries.dalrotix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CriteriaExtraDepositFieldsUseCase_Factory implements Factory<CriteriaExtraDepositFieldsUseCase> {
  public final Provider<FinitionVersionExtraFieldsUseCase> finitionVersionExtraFieldsUseCaseProvider;

  /**
   * Supplies the IsCategoryOpenForNumberplateUseCase, which becomes the constructor's second
   * argument.
   */
  public final Provider<IsCategoryOpenForNumberplateUseCase> isCategoryOpenForNumberplateProvider;

  public CriteriaExtraDepositFieldsUseCase_Factory(
      Provider<FinitionVersionExtraFieldsUseCase> finitionVersionExtraFieldsUseCaseProvider,
      Provider<IsCategoryOpenForNumberplateUseCase> isCategoryOpenForNumberplateProvider) {
    this.finitionVersionExtraFieldsUseCaseProvider = finitionVersionExtraFieldsUseCaseProvider;
    this.isCategoryOpenForNumberplateProvider = isCategoryOpenForNumberplateProvider;
  }

  @Override
  public CriteriaExtraDepositFieldsUseCase get() {
    // Both providers are queried on every call, so whether two use cases share a dependency
    // depends only on what the providers return.
    return newInstance(finitionVersionExtraFieldsUseCaseProvider.get(), isCategoryOpenForNumberplateProvider.get());
  }

  public static CriteriaExtraDepositFieldsUseCase_Factory create(
      Provider<FinitionVersionExtraFieldsUseCase> finitionVersionExtraFieldsUseCaseProvider,
      Provider<IsCategoryOpenForNumberplateUseCase> isCategoryOpenForNumberplateProvider) {
    return new CriteriaExtraDepositFieldsUseCase_Factory(finitionVersionExtraFieldsUseCaseProvider, isCategoryOpenForNumberplateProvider);
  }

  /**
   * Usable without providers when both use cases are already built.
   */
  public static CriteriaExtraDepositFieldsUseCase newInstance(
      FinitionVersionExtraFieldsUseCase finitionVersionExtraFieldsUseCase,
      IsCategoryOpenForNumberplateUseCase isCategoryOpenForNumberplateUseCase) {
    return new CriteriaExtraDepositFieldsUseCase(finitionVersionExtraFieldsUseCase, isCategoryOpenForNumberplateUseCase);
  }
}
