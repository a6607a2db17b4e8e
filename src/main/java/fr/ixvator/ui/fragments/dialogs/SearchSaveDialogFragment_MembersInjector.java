/*
 * Fills the five @Inject fields of SearchSaveDialogFragment from one Provider each. injectMembers
 * fetches one value from each provider and assigns the user, the analytics manager, the event
 * tracker, the tagger and the reference repository, in that order. That order differs from the
 * order of the fields in the fragment. The static setters write the package-private fields
 * directly, so this class must share the fragment's package.
 */
package fr.ixvator.ui.fragments.dialogs;

import dagger.MembersInjector;

import fr.ixvator.core.User;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class SearchSaveDialogFragment_MembersInjector implements MembersInjector<SearchSaveDialogFragment> {
  /**
   * Supplies the User whose login state decides the default of the notification switch and when
   * login is started.
   */
  private final Provider<User> mCurrentUserProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppFlyerManager> mAppFlyerManagerProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  /**
   * The parameter order here is the order create takes, and the wiring that builds this injector
   * must pass the providers in it.
   */
  public SearchSaveDialogFragment_MembersInjector(Provider<User> mCurrentUserProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider) {
    this.mCurrentUserProvider = mCurrentUserProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mAppFlyerManagerProvider = mAppFlyerManagerProvider;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
  }

  /**
   * Factory with the same five providers in the same order as the constructor.
   */
  public static MembersInjector<SearchSaveDialogFragment> create(Provider<User> mCurrentUserProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider) {
    return new SearchSaveDialogFragment_MembersInjector(mCurrentUserProvider, mAnalyticsManagerProvider, mAppFlyerManagerProvider, mTealiumTaggerProvider, mReferenceRepositoryProvider);
  }

  /**
   * Each call pulls new values, so injecting the same fragment twice asks every provider again.
   */
  @Override
  public void injectMembers(SearchSaveDialogFragment instance) {
    injectMCurrentUser(instance, mCurrentUserProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMAppFlyerManager(instance, mAppFlyerManagerProvider.get());
    injectMTealiumTagger(instance, mTealiumTaggerProvider.get());
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
  }

  /**
   * Each static setter assigns one field alone and can be used without the providers.
   */
  public static void injectMCurrentUser(SearchSaveDialogFragment instance, User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }

  public static void injectMAnalyticsManager(SearchSaveDialogFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMAppFlyerManager(SearchSaveDialogFragment instance,
      AppFlyerManager mAppFlyerManager) {
    instance.mAppFlyerManager = mAppFlyerManager;
  }

  public static void injectMTealiumTagger(SearchSaveDialogFragment instance,
      TealiumTagger mTealiumTagger) {
    instance.mTealiumTagger = mTealiumTagger;
  }

  public static void injectMReferenceRepository(SearchSaveDialogFragment instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }
}
