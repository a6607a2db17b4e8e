/*
 * Builds DepositPhotoViewModelFactory objects for Dagger from ten dependencies. The constructor,
 * or create, stores one provider for each dependency. get() asks all ten providers for a value,
 * left to right, and hands the values to newInstance, which calls the DepositPhotoViewModelFactory
 * constructor with the same ten arguments in the same order. Because newInstance takes plain
 * values, code that already holds the dependencies can build the object without any providers.
 * Every get() ends in a new object because newInstance always uses new, so any reuse of a single
 * instance has to come from whatever holds this factory.
 */
package fr.ixvator.features.addeposit.ui.pages.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.viewmodel.PermissionViewModelHelperImpl;
import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.providers.AdUriProvider;
import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry;
import fr.ixvator.libraries.dalrotix.tracking.PhotoTracker;
import fr.ixvator.libraries.dalrotix.tracking.photos.PhotoBackgroundRemovalTracker;
import fr.ixvator.libraries.dalrotix.usecases.PhotoUseCase;
import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase;
import fr.ixvator.usecases.photobackgroundremoval.PhotoBackgroundRemovalUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositPhotoViewModelFactory_Factory implements Factory<DepositPhotoViewModelFactory> {
  /**
   * The ten provider fields match the constructor parameters of DepositPhotoViewModelFactory one
   * for one. Adding or removing a dependency there means changing these fields, the constructor,
   * create, get and newInstance together.
   */
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<DepositPageRegistry> depositPageRegistryProvider;

  public final Provider<AdUriProvider> uriProvider;

  public final Provider<PhotoUseCase> photoUseCaseProvider;

  public final Provider<PhotoTracker> photoTrackerProvider;

  public final Provider<PhotoBackgroundRemovalTracker> photoBackgroundRemovalTrackerProvider;

  /**
   * Typed to the concrete PermissionViewModelHelperImpl, so the binding has to supply that class
   * or a subclass of it.
   */
  public final Provider<PermissionViewModelHelperImpl> permissionHelperProvider;

  public final Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider;

  public final Provider<PhotoBackgroundRemovalUseCase> photoBackgroundRemovalUseCaseProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public DepositPhotoViewModelFactory_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<AdUriProvider> uriProvider, Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<PhotoTracker> photoTrackerProvider,
      Provider<PhotoBackgroundRemovalTracker> photoBackgroundRemovalTrackerProvider,
      Provider<PermissionViewModelHelperImpl> permissionHelperProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<PhotoBackgroundRemovalUseCase> photoBackgroundRemovalUseCaseProvider,
      Provider<UserJourney> userJourneyProvider) {
    this.adDepositProvider = adDepositProvider;
    this.depositPageRegistryProvider = depositPageRegistryProvider;
    this.uriProvider = uriProvider;
    this.photoUseCaseProvider = photoUseCaseProvider;
    this.photoTrackerProvider = photoTrackerProvider;
    this.photoBackgroundRemovalTrackerProvider = photoBackgroundRemovalTrackerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.categoryOpeningUseCaseProvider = categoryOpeningUseCaseProvider;
    this.photoBackgroundRemovalUseCaseProvider = photoBackgroundRemovalUseCaseProvider;
    this.userJourneyProvider = userJourneyProvider;
  }

  @Override
  public DepositPhotoViewModelFactory get() {
    // All ten providers are queried on every call, so a provider that builds a new object each
    // time does so once per get(). For example, two get() calls produce two
    // DepositPhotoViewModelFactory objects and ask adDepositProvider twice.
    return newInstance(adDepositProvider.get(), depositPageRegistryProvider.get(), uriProvider.get(), photoUseCaseProvider.get(), photoTrackerProvider.get(), photoBackgroundRemovalTrackerProvider.get(), permissionHelperProvider.get(), categoryOpeningUseCaseProvider.get(), photoBackgroundRemovalUseCaseProvider.get(), userJourneyProvider.get());
  }

  /**
   * Only wraps the providers, and no dependency is requested until get() runs.
   */
  public static DepositPhotoViewModelFactory_Factory create(
      Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<AdUriProvider> uriProvider, Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<PhotoTracker> photoTrackerProvider,
      Provider<PhotoBackgroundRemovalTracker> photoBackgroundRemovalTrackerProvider,
      Provider<PermissionViewModelHelperImpl> permissionHelperProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<PhotoBackgroundRemovalUseCase> photoBackgroundRemovalUseCaseProvider,
      Provider<UserJourney> userJourneyProvider) {
    return new DepositPhotoViewModelFactory_Factory(adDepositProvider, depositPageRegistryProvider, uriProvider, photoUseCaseProvider, photoTrackerProvider, photoBackgroundRemovalTrackerProvider, permissionHelperProvider, categoryOpeningUseCaseProvider, photoBackgroundRemovalUseCaseProvider, userJourneyProvider);
  }

  /**
   * Values pass to the constructor unchanged and in the order received, so hand-written wiring or
   * tests can call this directly with their own objects.
   */
  public static DepositPhotoViewModelFactory newInstance(AdDeposit adDeposit,
      DepositPageRegistry depositPageRegistry, AdUriProvider uriProvider,
      PhotoUseCase photoUseCase, PhotoTracker photoTracker,
      PhotoBackgroundRemovalTracker photoBackgroundRemovalTracker,
      PermissionViewModelHelperImpl permissionHelper,
      CategoryOpeningUseCase categoryOpeningUseCase,
      PhotoBackgroundRemovalUseCase photoBackgroundRemovalUseCase, UserJourney userJourney) {
    return new DepositPhotoViewModelFactory(adDeposit, depositPageRegistry, uriProvider, photoUseCase, photoTracker, photoBackgroundRemovalTracker, permissionHelper, categoryOpeningUseCase, photoBackgroundRemovalUseCase, userJourney);
  }
}
