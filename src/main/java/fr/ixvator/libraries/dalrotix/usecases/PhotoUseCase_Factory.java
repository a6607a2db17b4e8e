/*
 * Assembles a PhotoUseCase from seven collaborators: an AdDeposit, a UserRepository, an
 * AdPricingUseCase, a DepositPhotoRepository, a ThumbnailLoader, a FreePhotoCategoriesUseCase and
 * a SuggestedCriteriaUseCase. create or the constructor stores one provider per collaborator.
 * get() asks each provider once, in constructor order, and forwards the results to newInstance,
 * which does the only construction. AdPricingUseCase and SuggestedCriteriaUseCase belong to this
 * same package, and the latter is the type that SuggestedCriteriaUseCase_Factory below produces.
 */
package fr.ixvator.libraries.dalrotix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.ui.utils.ThumbnailLoader;
import fr.ixvator.repositories.deposit.repository.DepositPhotoRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.freephotocategories.FreePhotoCategoriesUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoUseCase_Factory implements Factory<PhotoUseCase> {
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AdPricingUseCase> adPricingUseCaseProvider;

  public final Provider<DepositPhotoRepository> depositPhotoRepositoryProvider;

  public final Provider<ThumbnailLoader> thumbnailLoaderProvider;

  public final Provider<FreePhotoCategoriesUseCase> freePhotoCategoriesUseCaseProvider;

  // SuggestedCriteriaUseCase_Factory also takes an AdDeposit provider. Whether it and
  // adDepositProvider yield the same deposit object depends on how AdDeposit is bound, not on this
  // class.
  public final Provider<SuggestedCriteriaUseCase> suggestedCriteriaUseCaseProvider;

  public PhotoUseCase_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdPricingUseCase> adPricingUseCaseProvider,
      Provider<DepositPhotoRepository> depositPhotoRepositoryProvider,
      Provider<ThumbnailLoader> thumbnailLoaderProvider,
      Provider<FreePhotoCategoriesUseCase> freePhotoCategoriesUseCaseProvider,
      Provider<SuggestedCriteriaUseCase> suggestedCriteriaUseCaseProvider) {
    this.adDepositProvider = adDepositProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.adPricingUseCaseProvider = adPricingUseCaseProvider;
    this.depositPhotoRepositoryProvider = depositPhotoRepositoryProvider;
    this.thumbnailLoaderProvider = thumbnailLoaderProvider;
    this.freePhotoCategoriesUseCaseProvider = freePhotoCategoriesUseCaseProvider;
    this.suggestedCriteriaUseCaseProvider = suggestedCriteriaUseCaseProvider;
  }

  @Override
  public PhotoUseCase get() {
    // Seven provider lookups happen per call, left to right, and a new PhotoUseCase is made every
    // time because nothing here keeps the result. An exception from any provider, for example the
    // thumbnail loader, ends the call before the constructor runs.
    return newInstance(adDepositProvider.get(), userRepositoryProvider.get(), adPricingUseCaseProvider.get(), depositPhotoRepositoryProvider.get(), thumbnailLoaderProvider.get(), freePhotoCategoriesUseCaseProvider.get(), suggestedCriteriaUseCaseProvider.get());
  }

  public static PhotoUseCase_Factory create(Provider<AdDeposit> adDepositProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdPricingUseCase> adPricingUseCaseProvider,
      Provider<DepositPhotoRepository> depositPhotoRepositoryProvider,
      Provider<ThumbnailLoader> thumbnailLoaderProvider,
      Provider<FreePhotoCategoriesUseCase> freePhotoCategoriesUseCaseProvider,
      Provider<SuggestedCriteriaUseCase> suggestedCriteriaUseCaseProvider) {
    return new PhotoUseCase_Factory(adDepositProvider, userRepositoryProvider, adPricingUseCaseProvider, depositPhotoRepositoryProvider, thumbnailLoaderProvider, freePhotoCategoriesUseCaseProvider, suggestedCriteriaUseCaseProvider);
  }

  // Builds a PhotoUseCase from objects that already exist, with no providers involved. The
  // arguments go through unchanged and in the same order.
  public static PhotoUseCase newInstance(AdDeposit adDeposit, UserRepository userRepository,
      AdPricingUseCase adPricingUseCase, DepositPhotoRepository depositPhotoRepository,
      ThumbnailLoader thumbnailLoader, FreePhotoCategoriesUseCase freePhotoCategoriesUseCase,
      SuggestedCriteriaUseCase suggestedCriteriaUseCase) {
    return new PhotoUseCase(adDeposit, userRepository, adPricingUseCase, depositPhotoRepository, thumbnailLoader, freePhotoCategoriesUseCase, suggestedCriteriaUseCase);
  }
}
