/*
 * Supplies DepositPhotoSupUseCase instances to Dagger by pairing an AdOptionsPricingRepository
 * with a boolean flag. Both are read from their providers on every get() call. The static create()
 * and newDepositPhotoSupUseCase() helpers let callers build the factory, or the use case itself,
 * without going through get().
 */
package fr.ixvator.feature.newdeposit.usecase;

import dagger.internal.Factory;

import fr.ixvator.repositories.adoptions.AdOptionsPricingRepository;

import javax.inject.Provider;

public final class DepositPhotoSupUseCase_Factory implements Factory<DepositPhotoSupUseCase> {
  private final Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider;

  private final Provider<Boolean> isUserPartProvider;

  public DepositPhotoSupUseCase_Factory(
      Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider,
      Provider<Boolean> isUserPartProvider) {
    this.adOptionsPricingRepositoryProvider = adOptionsPricingRepositoryProvider;
    this.isUserPartProvider = isUserPartProvider;
  }

  @Override
  public DepositPhotoSupUseCase get() {
    // The Boolean from the provider is unboxed to the primitive parameter here, so a provider that
    // returns null throws a NullPointerException at this call.
    return newDepositPhotoSupUseCase(adOptionsPricingRepositoryProvider.get(), isUserPartProvider.get());
  }

  public static DepositPhotoSupUseCase_Factory create(
      Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider,
      Provider<Boolean> isUserPartProvider) {
    return new DepositPhotoSupUseCase_Factory(adOptionsPricingRepositoryProvider, isUserPartProvider);
  }

  public static DepositPhotoSupUseCase newDepositPhotoSupUseCase(
      AdOptionsPricingRepository adOptionsPricingRepository, boolean isUserPart) {
    return new DepositPhotoSupUseCase(adOptionsPricingRepository, isUserPart);
  }
}
