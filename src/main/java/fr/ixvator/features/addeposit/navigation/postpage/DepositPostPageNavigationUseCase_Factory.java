/*
 * Builds DepositPostPageNavigationUseCase objects from a photo navigation use case and a price
 * navigation use case, each taken from its own provider. get() reads both providers and hands the
 * values to newInstance, which calls the constructor. create() builds the factory, and newInstance
 * serves callers that already hold both dependencies.
 */
package fr.ixvator.features.addeposit.navigation.postpage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.addeposit.navigation.postpage.photo.DepositPostPhotoNavigationUseCase;
import fr.ixvator.features.addeposit.navigation.postpage.price.DepositPostPriceNavigationUseCase;

import javax.inject.Provider;

/**
 * The qualifier list is empty: neither constructor parameter is qualified, so each dependency
 * resolves from the binding for its plain type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositPostPageNavigationUseCase_Factory implements Factory<DepositPostPageNavigationUseCase> {
  public final Provider<DepositPostPhotoNavigationUseCase> postPhotoNavigationUseCaseProvider;

  public final Provider<DepositPostPriceNavigationUseCase> postPriceNavigationUseCaseProvider;

  public DepositPostPageNavigationUseCase_Factory(
      Provider<DepositPostPhotoNavigationUseCase> postPhotoNavigationUseCaseProvider,
      Provider<DepositPostPriceNavigationUseCase> postPriceNavigationUseCaseProvider) {
    this.postPhotoNavigationUseCaseProvider = postPhotoNavigationUseCaseProvider;
    this.postPriceNavigationUseCaseProvider = postPriceNavigationUseCaseProvider;
  }

  @Override
  public DepositPostPageNavigationUseCase get() {
    // The photo use case is passed first and the price one second, matching the constructor. Both
    // are fetched again from their providers on every call, so each call yields a new instance.
    return newInstance(postPhotoNavigationUseCaseProvider.get(), postPriceNavigationUseCaseProvider.get());
  }

  public static DepositPostPageNavigationUseCase_Factory create(
      Provider<DepositPostPhotoNavigationUseCase> postPhotoNavigationUseCaseProvider,
      Provider<DepositPostPriceNavigationUseCase> postPriceNavigationUseCaseProvider) {
    return new DepositPostPageNavigationUseCase_Factory(postPhotoNavigationUseCaseProvider, postPriceNavigationUseCaseProvider);
  }

  public static DepositPostPageNavigationUseCase newInstance(
      DepositPostPhotoNavigationUseCase postPhotoNavigationUseCase,
      DepositPostPriceNavigationUseCase postPriceNavigationUseCase) {
    return new DepositPostPageNavigationUseCase(postPhotoNavigationUseCase, postPriceNavigationUseCase);
  }
}
