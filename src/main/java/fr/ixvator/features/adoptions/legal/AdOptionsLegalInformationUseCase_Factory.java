/*
 * Builds an AdOptionsLegalInformationUseCase from two providers: a Boolean bound under the
 * UserIsPart qualifier and a CategoryOpeningUseCase. Both are read once per get call and passed as
 * plain values, so each instance keeps the values seen when it was built.
 */
package fr.ixvator.features.adoptions.legal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@ScopeMetadata
public final class AdOptionsLegalInformationUseCase_Factory implements Factory<AdOptionsLegalInformationUseCase> {
  public final Provider<Boolean> isUserPartProvider;

  public final Provider<CategoryOpeningUseCase> openCategoryOpeningUseCaseProvider;

  public AdOptionsLegalInformationUseCase_Factory(Provider<Boolean> isUserPartProvider,
      Provider<CategoryOpeningUseCase> openCategoryOpeningUseCaseProvider) {
    this.isUserPartProvider = isUserPartProvider;
    this.openCategoryOpeningUseCaseProvider = openCategoryOpeningUseCaseProvider;
  }

  @Override
  public AdOptionsLegalInformationUseCase get() {
    // The Boolean from isUserPartProvider is unboxed into the boolean parameter of newInstance, so
    // a null from that provider throws NullPointerException here. For example, a provider
    // returning true yields a use case built with isUserPart true for its whole lifetime.
    return newInstance(isUserPartProvider.get(), openCategoryOpeningUseCaseProvider.get());
  }

  public static AdOptionsLegalInformationUseCase_Factory create(
      Provider<Boolean> isUserPartProvider,
      Provider<CategoryOpeningUseCase> openCategoryOpeningUseCaseProvider) {
    return new AdOptionsLegalInformationUseCase_Factory(isUserPartProvider, openCategoryOpeningUseCaseProvider);
  }

  /**
   * The primitive boolean parameter means callers cannot pass null here; unboxing, if any, happens
   * at the call site.
   */
  public static AdOptionsLegalInformationUseCase newInstance(boolean isUserPart,
      CategoryOpeningUseCase openCategoryOpeningUseCase) {
    return new AdOptionsLegalInformationUseCase(isUserPart, openCategoryOpeningUseCase);
  }
}
