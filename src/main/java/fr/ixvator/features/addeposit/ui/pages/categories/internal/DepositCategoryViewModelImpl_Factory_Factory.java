/*
 * Builds DepositCategoryViewModelImpl.Factory objects from eight dependencies held as providers.
 * create wraps the providers, and get resolves each one and passes the results to newInstance.
 * newInstance then calls the Factory constructor, the one place where argument order matters.
 * Nothing is shared between calls except the stored providers.
 */
package fr.ixvator.features.addeposit.ui.pages.categories.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.addeposit.tracking.DepositCategoryTracker;
import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry;
import fr.ixvator.libraries.dalrotix.tracking.DraftTracker;
import fr.ixvator.usecases.depositcategories.DepositCategoriesUseCase;
import fr.ixvator.usecases.draftdeposit.DraftDepositUseCase;
import fr.ixvator.usecases.dynamicdepositenrollment.ZalraRixEnrollmentUseCase;
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectUseCase;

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
public final class DepositCategoryViewModelImpl_Factory_Factory implements Factory<DepositCategoryViewModelImpl.Factory> {
  // Providers are stored unresolved and none is called until get. Constructing this object
  // therefore never creates the ad deposit, use cases or trackers.
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<DepositPageRegistry> depositPageRegistryProvider;

  public final Provider<DepositCategoriesUseCase> depositCategoriesUseCaseProvider;

  public final Provider<DraftDepositUseCase> draftDepositUseCaseProvider;

  public final Provider<DepositCategoryTracker> depositCategoriesTrackerProvider;

  public final Provider<DraftTracker> draftTrackerProvider;

  public final Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider;

  public final Provider<ZalraRixEnrollmentUseCase> zalraRixEnrollmentUseCaseProvider;

  // Only stores its arguments. The parameter order is the same one that create and newInstance
  // use.
  public DepositCategoryViewModelImpl_Factory_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<DepositCategoriesUseCase> depositCategoriesUseCaseProvider,
      Provider<DraftDepositUseCase> draftDepositUseCaseProvider,
      Provider<DepositCategoryTracker> depositCategoriesTrackerProvider,
      Provider<DraftTracker> draftTrackerProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider,
      Provider<ZalraRixEnrollmentUseCase> zalraRixEnrollmentUseCaseProvider) {
    this.adDepositProvider = adDepositProvider;
    this.depositPageRegistryProvider = depositPageRegistryProvider;
    this.depositCategoriesUseCaseProvider = depositCategoriesUseCaseProvider;
    this.draftDepositUseCaseProvider = draftDepositUseCaseProvider;
    this.depositCategoriesTrackerProvider = depositCategoriesTrackerProvider;
    this.draftTrackerProvider = draftTrackerProvider;
    this.phoneNumberCollectUseCaseProvider = phoneNumberCollectUseCaseProvider;
    this.zalraRixEnrollmentUseCaseProvider = zalraRixEnrollmentUseCaseProvider;
  }

  @Override
  public DepositCategoryViewModelImpl.Factory get() {
    // Each call resolves all eight providers left to right, in constructor order, then constructs
    // a new Factory. If any provider throws, the exception propagates and no Factory is built. For
    // example, two calls to get return two distinct Factory objects, though they may share
    // dependencies whose bindings are scoped.
    return newInstance(adDepositProvider.get(), depositPageRegistryProvider.get(), depositCategoriesUseCaseProvider.get(), draftDepositUseCaseProvider.get(), depositCategoriesTrackerProvider.get(), draftTrackerProvider.get(), phoneNumberCollectUseCaseProvider.get(), zalraRixEnrollmentUseCaseProvider.get());
  }

  // Static way to obtain this provider. It is equivalent to the public constructor and resolves
  // nothing.
  public static DepositCategoryViewModelImpl_Factory_Factory create(
      Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<DepositCategoriesUseCase> depositCategoriesUseCaseProvider,
      Provider<DraftDepositUseCase> draftDepositUseCaseProvider,
      Provider<DepositCategoryTracker> depositCategoriesTrackerProvider,
      Provider<DraftTracker> draftTrackerProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider,
      Provider<ZalraRixEnrollmentUseCase> zalraRixEnrollmentUseCaseProvider) {
    return new DepositCategoryViewModelImpl_Factory_Factory(adDepositProvider, depositPageRegistryProvider, depositCategoriesUseCaseProvider, draftDepositUseCaseProvider, depositCategoriesTrackerProvider, draftTrackerProvider, phoneNumberCollectUseCaseProvider, zalraRixEnrollmentUseCaseProvider);
  }

  // Usable without providers, for example to build a Factory directly from ready objects.
  // Arguments are forwarded by position, and all eight parameter types differ, so a reordering
  // that mismatches the constructor fails to compile rather than silently swapping values.
  public static DepositCategoryViewModelImpl.Factory newInstance(AdDeposit adDeposit,
      DepositPageRegistry depositPageRegistry, DepositCategoriesUseCase depositCategoriesUseCase,
      DraftDepositUseCase draftDepositUseCase, DepositCategoryTracker depositCategoriesTracker,
      DraftTracker draftTracker, PhoneNumberCollectUseCase phoneNumberCollectUseCase,
      ZalraRixEnrollmentUseCase zalraRixEnrollmentUseCase) {
    return new DepositCategoryViewModelImpl.Factory(adDeposit, depositPageRegistry, depositCategoriesUseCase, draftDepositUseCase, depositCategoriesTracker, draftTracker, phoneNumberCollectUseCase, zalraRixEnrollmentUseCase);
  }
}
