/*
 * Fills the six @Inject fields of AdInsertionConfirmationFragment from stored Provider objects.
 * create or the constructor keeps the providers. injectMembers calls get() on each provider and
 * passes the result to the matching static setter, which writes one package-visible field on the
 * fragment. Unlike the activity injector, nothing goes through a base-class injector, because all
 * six fields are declared on the fragment itself. The fragment's onAttach triggers this through
 * AndroidSupportInjection, so the fields are ready before onCreate.
 */
package fr.ixvator.feature.deposit.ui.fragments;

import dagger.MembersInjector;

import fr.ixvator.core.User;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no per-fragment state, so one injector can fill any number of fragments.
 */
public final class AdInsertionConfirmationFragment_MembersInjector implements MembersInjector<AdInsertionConfirmationFragment> {
  /**
   * Providers are stored rather than values, so each dependency is resolved only when
   * injectMembers runs.
   */
  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  private final Provider<AppFlyerManager> mAppFlyerManagerProvider;

  private final Provider<WeboramaUseCase> mWeboramaUseCaseProvider;

  private final Provider<User> mCurrentUserProvider;

  /**
   * Only stores the six providers, without calling get() on any of them.
   */
  public AdInsertionConfirmationFragment_MembersInjector(
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<EventBus> mEventBusProvider, Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<WeboramaUseCase> mWeboramaUseCaseProvider, Provider<User> mCurrentUserProvider) {
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
    this.mAppFlyerManagerProvider = mAppFlyerManagerProvider;
    this.mWeboramaUseCaseProvider = mWeboramaUseCaseProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
  }

  /**
   * Static factory with the constructor's parameter order; it wraps the providers in a new
   * injector.
   */
  public static MembersInjector<AdInsertionConfirmationFragment> create(
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<EventBus> mEventBusProvider, Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<WeboramaUseCase> mWeboramaUseCaseProvider, Provider<User> mCurrentUserProvider) {
    return new AdInsertionConfirmationFragment_MembersInjector(mReferenceRepositoryProvider, mEventBusProvider, mTealiumTaggerProvider, mAppFlyerManagerProvider, mWeboramaUseCaseProvider, mCurrentUserProvider);
  }

  /**
   * Each call resolves all six providers again and overwrites the fields, whatever they held
   * before.
   */
  @Override
  public void injectMembers(AdInsertionConfirmationFragment instance) {
    // The reference repository is set first; the order here does not matter, since each setter
    // touches only its own field.
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMTealiumTagger(instance, mTealiumTaggerProvider.get());
    injectMAppFlyerManager(instance, mAppFlyerManagerProvider.get());
    injectMWeboramaUseCase(instance, mWeboramaUseCaseProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
  }

  /**
   * Each static setter assigns its argument to one field as given, null included, and can be
   * called without an injector.
   */
  public static void injectMReferenceRepository(AdInsertionConfirmationFragment instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }

  /**
   * The event bus set here is the one the confirmation button posts to.
   */
  public static void injectMEventBus(AdInsertionConfirmationFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMTealiumTagger(AdInsertionConfirmationFragment instance,
      TealiumTagger mTealiumTagger) {
    instance.mTealiumTagger = mTealiumTagger;
  }

  public static void injectMAppFlyerManager(AdInsertionConfirmationFragment instance,
      AppFlyerManager mAppFlyerManager) {
    instance.mAppFlyerManager = mAppFlyerManager;
  }

  public static void injectMWeboramaUseCase(AdInsertionConfirmationFragment instance,
      WeboramaUseCase mWeboramaUseCase) {
    instance.mWeboramaUseCase = mWeboramaUseCase;
  }

  /**
   * Fills mCurrentUser along with the rest, from mCurrentUserProvider.
   */
  public static void injectMCurrentUser(AdInsertionConfirmationFragment instance, User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }
}
