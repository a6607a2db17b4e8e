/*
 * Builds AdViewTracker instances from three providers. get passes one value from each provider to
 * the constructor. It then asks each provider again and writes the result into the matching field
 * through AdViewTracker_MembersInjector, so each field ends up holding the second value obtained.
 * The static create wraps the providers, and newAdViewTracker constructs a tracker without any
 * field injection.
 */
package fr.ixvator.feature.adview.ui.tracking;

import dagger.internal.Factory;

import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class AdViewTracker_Factory implements Factory<AdViewTracker> {
  private final Provider<AppFlyerManager> mAppFlyerManagerProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  public AdViewTracker_Factory(Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider) {
    this.mAppFlyerManagerProvider = mAppFlyerManagerProvider;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
  }

  @Override
  public AdViewTracker get() {
    // Each provider is called once here and once more below, so a provider that returns a new
    // object on every call yields two objects per dependency, and the field keeps the later one.
    AdViewTracker instance = newAdViewTracker(mAppFlyerManagerProvider.get(), mTealiumTaggerProvider.get(), mReferenceRepositoryProvider.get());
    AdViewTracker_MembersInjector.injectMAppFlyerManager(instance, mAppFlyerManagerProvider.get());
    AdViewTracker_MembersInjector.injectMTealiumTagger(instance, mTealiumTaggerProvider.get());
    AdViewTracker_MembersInjector.injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    return instance;
  }

  public static AdViewTracker_Factory create(
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider) {
    return new AdViewTracker_Factory(mAppFlyerManagerProvider, mTealiumTaggerProvider, mReferenceRepositoryProvider);
  }

  public static AdViewTracker newAdViewTracker(AppFlyerManager mAppFlyerManager,
      TealiumTagger mTealiumTagger, ReferenceRepository mReferenceRepository) {
    return new AdViewTracker(mAppFlyerManager, mTealiumTagger, mReferenceRepository);
  }
}
