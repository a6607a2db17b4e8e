/*
 * Fills AdViewTracker's three injected fields from providers. injectMembers takes one value from
 * each provider in a fixed order (AppFlyer manager, Tealium tagger, then reference repository) and
 * hands each to a static setter that writes the field directly. AdViewTracker_Factory.get calls
 * the same static setters after construction. The direct writes work only because this class
 * shares AdViewTracker's package and the fields are package-private.
 */
package fr.ixvator.feature.adview.ui.tracking;

import dagger.MembersInjector;

import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class AdViewTracker_MembersInjector implements MembersInjector<AdViewTracker> {
  private final Provider<AppFlyerManager> mAppFlyerManagerProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  public AdViewTracker_MembersInjector(Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider) {
    this.mAppFlyerManagerProvider = mAppFlyerManagerProvider;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
  }

  public static MembersInjector<AdViewTracker> create(
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider) {
    return new AdViewTracker_MembersInjector(mAppFlyerManagerProvider, mTealiumTaggerProvider, mReferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(AdViewTracker instance) {
    // These writes overwrite any values set by the constructor, and the setters do plain
    // assignment with no null check, so a null from a provider is stored as it is.
    injectMAppFlyerManager(instance, mAppFlyerManagerProvider.get());
    injectMTealiumTagger(instance, mTealiumTaggerProvider.get());
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
  }

  public static void injectMAppFlyerManager(AdViewTracker instance, AppFlyerManager mAppFlyerManager) {
    instance.mAppFlyerManager = mAppFlyerManager;
  }

  public static void injectMTealiumTagger(AdViewTracker instance, TealiumTagger mTealiumTagger) {
    instance.mTealiumTagger = mTealiumTagger;
  }

  public static void injectMReferenceRepository(AdViewTracker instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }
}
