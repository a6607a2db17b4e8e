/*
 * Fills the dependency fields of an AdValidationFragment from Dagger providers. The injector is
 * built once with one javax.inject Provider per dependency, and it keeps them in final fields.
 * Each call to injectMembers asks every provider for an instance and hands it to a matching static
 * helper, which writes it straight into the fragment's field. The static helpers also work on
 * their own, so a single field can be set without building the injector. Nothing here stores the
 * fragment; the only state held is the eighteen providers.
 */
package fr.ixvator.feature.deposit.ui.fragments.validation;

import dagger.MembersInjector;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.common.utils.images.ThumbnailLoader;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.feature.deposit.ui.tracking.AdValidationTracker;
import fr.ixvator.feature.deposit.ui.tracking.DraftAdTracker;
import fr.ixvator.feature.deposit.usecases.DraftDepositUseCase;
import fr.ixvator.feature.deposit.usecases.RecognitionUseCase;
import fr.ixvator.repositories.cityzipcodescompletion.CityZipCodesCompletionRepository;
import fr.ixvator.repositories.draftAd.local.DraftDepositLocalRepository;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.insertion.InsertionRepository;
import fr.ixvator.repositories.location.LocationRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.usecases.options.OptionsUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance can inject any number of fragments, because it keeps no per-fragment state and
 * fetches new values from the providers on every injectMembers call.
 */
public final class AdValidationFragment_MembersInjector implements MembersInjector<AdValidationFragment> {
  /**
   * Each provider is used only inside injectMembers, never in the constructor, so its get() runs
   * once per injected fragment; whether that yields a new or a shared object depends on how the
   * type is bound, not on this class.
   */
  private final Provider<OptionsUseCase> mOptionsUseCaseProvider;

  private final Provider<InsertionRepository> mInsertionRepositoryProvider;

  private final Provider<FileRepository> mFileRepositoryProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<LocationRepository> mLocationRepositoryProvider;

  private final Provider<ThumbnailLoader> mThumbnailLoaderProvider;

  /**
   * Supplies the value stored in the fragment's mCurrentUser field, as injectMCurrentUser shows;
   * here the provider name and the field name do not follow the same pattern.
   */
  private final Provider<User> mCurrentUserProvider;

  private final Provider<CityZipCodesCompletionRepository> mCityZipCodesCompletionRepositoryProvider;

  private final Provider<DraftDepositLocalRepository> mDraftDepositLocalRepositoryProvider;

  private final Provider<Configuration> mConfigurationProvider;

  private final Provider<RecognitionUseCase> mRecognitionUseCaseProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AdValidationTracker> mAdValidationTrackerProvider;

  private final Provider<DraftDepositUseCase> mDraftDepositUseCaseProvider;

  private final Provider<DraftAdTracker> mDraftAdTrackerProvider;

  private final Provider<RemoteConfigRepository> mRemoteConfigRepositoryProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  private final Provider<EventBus> mEventBusProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider goes
   * unnoticed until injectMembers calls get() on it and throws a NullPointerException.
   */
  public AdValidationFragment_MembersInjector(
      Provider<OptionsUseCase> mOptionsUseCaseProvider,
      Provider<InsertionRepository> mInsertionRepositoryProvider,
      Provider<FileRepository> mFileRepositoryProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<LocationRepository> mLocationRepositoryProvider,
      Provider<ThumbnailLoader> mThumbnailLoaderProvider,
      Provider<User> mCurrentUserProvider,
      Provider<CityZipCodesCompletionRepository> mCityZipCodesCompletionRepositoryProvider,
      Provider<DraftDepositLocalRepository> mDraftDepositLocalRepositoryProvider,
      Provider<Configuration> mConfigurationProvider,
      Provider<RecognitionUseCase> mRecognitionUseCaseProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AdValidationTracker> mAdValidationTrackerProvider,
      Provider<DraftDepositUseCase> mDraftDepositUseCaseProvider,
      Provider<DraftAdTracker> mDraftAdTrackerProvider,
      Provider<RemoteConfigRepository> mRemoteConfigRepositoryProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<EventBus> mEventBusProvider) {
    this.mOptionsUseCaseProvider = mOptionsUseCaseProvider;
    this.mInsertionRepositoryProvider = mInsertionRepositoryProvider;
    this.mFileRepositoryProvider = mFileRepositoryProvider;
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mLocationRepositoryProvider = mLocationRepositoryProvider;
    this.mThumbnailLoaderProvider = mThumbnailLoaderProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
    this.mCityZipCodesCompletionRepositoryProvider = mCityZipCodesCompletionRepositoryProvider;
    this.mDraftDepositLocalRepositoryProvider = mDraftDepositLocalRepositoryProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mRecognitionUseCaseProvider = mRecognitionUseCaseProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mAdValidationTrackerProvider = mAdValidationTrackerProvider;
    this.mDraftDepositUseCaseProvider = mDraftDepositUseCaseProvider;
    this.mDraftAdTrackerProvider = mDraftAdTrackerProvider;
    this.mRemoteConfigRepositoryProvider = mRemoteConfigRepositoryProvider;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
    // Assignments only: no provider is called here, so building the injector does no work and
    // cannot fail on a dependency that cannot yet be built.
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor; each parameter has
   * a different Provider type argument, so a swapped pair fails to compile rather than wiring the
   * wrong dependency.
   */
  public static MembersInjector<AdValidationFragment> create(
      Provider<OptionsUseCase> mOptionsUseCaseProvider,
      Provider<InsertionRepository> mInsertionRepositoryProvider,
      Provider<FileRepository> mFileRepositoryProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<LocationRepository> mLocationRepositoryProvider,
      Provider<ThumbnailLoader> mThumbnailLoaderProvider,
      Provider<User> mCurrentUserProvider,
      Provider<CityZipCodesCompletionRepository> mCityZipCodesCompletionRepositoryProvider,
      Provider<DraftDepositLocalRepository> mDraftDepositLocalRepositoryProvider,
      Provider<Configuration> mConfigurationProvider,
      Provider<RecognitionUseCase> mRecognitionUseCaseProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AdValidationTracker> mAdValidationTrackerProvider,
      Provider<DraftDepositUseCase> mDraftDepositUseCaseProvider,
      Provider<DraftAdTracker> mDraftAdTrackerProvider,
      Provider<RemoteConfigRepository> mRemoteConfigRepositoryProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<EventBus> mEventBusProvider) {
    return new AdValidationFragment_MembersInjector(mOptionsUseCaseProvider, mInsertionRepositoryProvider, mFileRepositoryProvider, mReferenceRepositoryProvider, mLocationRepositoryProvider, mThumbnailLoaderProvider, mCurrentUserProvider, mCityZipCodesCompletionRepositoryProvider, mDraftDepositLocalRepositoryProvider, mConfigurationProvider, mRecognitionUseCaseProvider, mAnalyticsManagerProvider, mAdValidationTrackerProvider, mDraftDepositUseCaseProvider, mDraftAdTrackerProvider, mRemoteConfigRepositoryProvider, mTealiumTaggerProvider, mEventBusProvider);
  }

  /**
   * Fetches and assigns the dependencies one after another in this fixed order; if a provider
   * throws, the fields before it are already set on the fragment and the rest keep their old
   * values, so a partly injected fragment is possible. Calling it again on the same fragment
   * overwrites every field with newly fetched values.
   */
  @Override
  public void injectMembers(AdValidationFragment instance) {
    injectMOptionsUseCase(instance, mOptionsUseCaseProvider.get());
    injectMInsertionRepository(instance, mInsertionRepositoryProvider.get());
    injectMFileRepository(instance, mFileRepositoryProvider.get());
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    injectMLocationRepository(instance, mLocationRepositoryProvider.get());
    injectMThumbnailLoader(instance, mThumbnailLoaderProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
    injectMCityZipCodesCompletionRepository(instance, mCityZipCodesCompletionRepositoryProvider.get());
    injectMDraftDepositLocalRepository(instance, mDraftDepositLocalRepositoryProvider.get());
    injectMConfiguration(instance, mConfigurationProvider.get());
    injectMRecognitionUseCase(instance, mRecognitionUseCaseProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMAdValidationTracker(instance, mAdValidationTrackerProvider.get());
    injectMDraftDepositUseCase(instance, mDraftDepositUseCaseProvider.get());
    injectMDraftAdTracker(instance, mDraftAdTrackerProvider.get());
    injectMRemoteConfigRepository(instance, mRemoteConfigRepositoryProvider.get());
    injectMTealiumTagger(instance, mTealiumTaggerProvider.get());
    // The event bus is fetched last, so code that needs it must wait until the whole call has
    // returned.
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * Each helper assigns the field directly, which compiles only while that field on
   * AdValidationFragment is not private; the value is not checked, so passing null clears the
   * field.
   */
  public static void injectMOptionsUseCase(AdValidationFragment instance,
      OptionsUseCase mOptionsUseCase) {
    instance.mOptionsUseCase = mOptionsUseCase;
  }

  public static void injectMInsertionRepository(AdValidationFragment instance,
      InsertionRepository mInsertionRepository) {
    instance.mInsertionRepository = mInsertionRepository;
  }

  public static void injectMFileRepository(AdValidationFragment instance,
      FileRepository mFileRepository) {
    instance.mFileRepository = mFileRepository;
  }

  public static void injectMReferenceRepository(AdValidationFragment instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }

  public static void injectMLocationRepository(AdValidationFragment instance,
      LocationRepository mLocationRepository) {
    instance.mLocationRepository = mLocationRepository;
  }

  public static void injectMThumbnailLoader(AdValidationFragment instance,
      ThumbnailLoader mThumbnailLoader) {
    instance.mThumbnailLoader = mThumbnailLoader;
  }

  public static void injectMCurrentUser(AdValidationFragment instance, User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }

  public static void injectMCityZipCodesCompletionRepository(AdValidationFragment instance,
      CityZipCodesCompletionRepository mCityZipCodesCompletionRepository) {
    instance.mCityZipCodesCompletionRepository = mCityZipCodesCompletionRepository;
  }

  public static void injectMDraftDepositLocalRepository(AdValidationFragment instance,
      DraftDepositLocalRepository mDraftDepositLocalRepository) {
    instance.mDraftDepositLocalRepository = mDraftDepositLocalRepository;
  }

  public static void injectMConfiguration(AdValidationFragment instance, Configuration mConfiguration) {
    instance.mConfiguration = mConfiguration;
  }

  public static void injectMRecognitionUseCase(AdValidationFragment instance,
      RecognitionUseCase mRecognitionUseCase) {
    instance.mRecognitionUseCase = mRecognitionUseCase;
  }

  public static void injectMAnalyticsManager(AdValidationFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMAdValidationTracker(AdValidationFragment instance,
      AdValidationTracker mAdValidationTracker) {
    instance.mAdValidationTracker = mAdValidationTracker;
  }

  public static void injectMDraftDepositUseCase(AdValidationFragment instance,
      DraftDepositUseCase mDraftDepositUseCase) {
    instance.mDraftDepositUseCase = mDraftDepositUseCase;
  }

  public static void injectMDraftAdTracker(AdValidationFragment instance,
      DraftAdTracker mDraftAdTracker) {
    instance.mDraftAdTracker = mDraftAdTracker;
  }

  public static void injectMRemoteConfigRepository(AdValidationFragment instance,
      RemoteConfigRepository mRemoteConfigRepository) {
    instance.mRemoteConfigRepository = mRemoteConfigRepository;
  }

  public static void injectMTealiumTagger(AdValidationFragment instance, TealiumTagger mTealiumTagger) {
    instance.mTealiumTagger = mTealiumTagger;
  }

  /**
   * To add a dependency to the fragment, add a provider field, a constructor parameter, a create
   * parameter, an injectMembers line and a helper like this one, and keep the constructor and
   * create parameter lists in the same order.
   */
  public static void injectMEventBus(AdValidationFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
