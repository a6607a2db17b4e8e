/*
 * Sets four dependencies on a CallContactDialogFragment. The four providers are held from
 * construction, and on each injectMembers call a value is fetched from each one and written
 * straight into the matching field. The static inject methods do the single assignments and can be
 * called on their own, which requires those fields to be visible inside this package.
 */
package fr.ixvator.ui.fragments.dialogs;

import dagger.MembersInjector;

import fr.ixvator.repositories.ad.AdRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class CallContactDialogFragment_MembersInjector implements MembersInjector<CallContactDialogFragment> {
  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<AdRepository> mAdRepositoryProvider;

  private final Provider<AppFlyerManager> mAppFlyerManagerProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  /**
   * All four providers are kept without checks. A null provider fails only when injectMembers
   * calls get() on it.
   */
  public CallContactDialogFragment_MembersInjector(
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<AdRepository> mAdRepositoryProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider) {
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mAdRepositoryProvider = mAdRepositoryProvider;
    this.mAppFlyerManagerProvider = mAppFlyerManagerProvider;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
  }

  public static MembersInjector<CallContactDialogFragment> create(
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<AdRepository> mAdRepositoryProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider) {
    return new CallContactDialogFragment_MembersInjector(mReferenceRepositoryProvider, mAdRepositoryProvider, mAppFlyerManagerProvider, mTealiumTaggerProvider);
  }

  /**
   * Each call asks every provider again, so the values are whatever those providers give at that
   * moment. The fields are set in a fixed order: reference repository, ad repository, the
   * AppFlyerManager, then the TealiumTagger.
   */
  @Override
  public void injectMembers(CallContactDialogFragment instance) {
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    injectMAdRepository(instance, mAdRepositoryProvider.get());
    injectMAppFlyerManager(instance, mAppFlyerManagerProvider.get());
    injectMTealiumTagger(instance, mTealiumTaggerProvider.get());
  }

  /**
   * Plain field writes. They have no null checks and replace any value already in the field.
   */
  public static void injectMReferenceRepository(CallContactDialogFragment instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }

  public static void injectMAdRepository(CallContactDialogFragment instance,
      AdRepository mAdRepository) {
    instance.mAdRepository = mAdRepository;
  }

  public static void injectMAppFlyerManager(CallContactDialogFragment instance,
      AppFlyerManager mAppFlyerManager) {
    instance.mAppFlyerManager = mAppFlyerManager;
  }

  public static void injectMTealiumTagger(CallContactDialogFragment instance,
      TealiumTagger mTealiumTagger) {
    instance.mTealiumTagger = mTealiumTagger;
  }
}
