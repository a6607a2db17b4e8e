/*
 * Builds AdActionTracker instances for Dagger from three dependencies: a TealiumTagger, an
 * AppFlyerManager and a ReferenceRepository. The factory stores only providers and resolves them
 * inside get(), so every call constructs a fresh tracker and queries each provider again. create
 * wraps a set of providers in a factory, while newAdActionTracker builds a tracker directly for
 * callers that already hold the three instances.
 */
package fr.ixvator.feature.adaction.ui.tracking;

import dagger.internal.Factory;

import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class AdActionTracker_Factory implements Factory<AdActionTracker> {
  /**
   * Holding providers rather than instances delays resolution until get(). Whether trackers share
   * one tagger, manager or repository therefore depends on how each provider is scoped.
   */
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<AppFlyerManager> appFlyerManagerProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public AdActionTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<AppFlyerManager> appFlyerManagerProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    this.appFlyerManagerProvider = appFlyerManagerProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public AdActionTracker get() {
    return new AdActionTracker(tealiumTaggerProvider.get(), appFlyerManagerProvider.get(), referenceRepositoryProvider.get());
  }

  public static AdActionTracker_Factory create(Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<AppFlyerManager> appFlyerManagerProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new AdActionTracker_Factory(tealiumTaggerProvider, appFlyerManagerProvider, referenceRepositoryProvider);
  }

  public static AdActionTracker newAdActionTracker(TealiumTagger tealiumTagger,
      AppFlyerManager appFlyerManager, ReferenceRepository referenceRepository) {
    return new AdActionTracker(tealiumTagger, appFlyerManager, referenceRepository);
  }
}
