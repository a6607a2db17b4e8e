/*
 * Supplies ZalroRenTracker objects for injection by holding one provider per dependency and
 * resolving all three only when get runs. create wraps providers into a factory, while
 * newZalroRenTracker skips providers entirely for callers that already hold the instances.
 */
package fr.ixvator.feature.contact.presenter;

import dagger.internal.Factory;

import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

/**
 * Builds an ZalroRenTracker from a TealiumTagger, an AppFlyerManager and a ReferenceRepository.
 */
public final class ZalroRenTracker_Factory implements Factory<ZalroRenTracker> {
  /**
   * These are providers rather than instances, so the factory can exist before its dependencies
   * are resolved; each is read in get.
   */
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<AppFlyerManager> appFlyerManagerProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public ZalroRenTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<AppFlyerManager> appFlyerManagerProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    this.appFlyerManagerProvider = appFlyerManagerProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public ZalroRenTracker get() {
    // Each call asks all three providers anew, in the order tagger, AppFlyer manager, repository,
    // and builds a new tracker; a provider that throws stops construction.
    return new ZalroRenTracker(tealiumTaggerProvider.get(), appFlyerManagerProvider.get(), referenceRepositoryProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor that returns a new factory each time.
   */
  public static ZalroRenTracker_Factory create(Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<AppFlyerManager> appFlyerManagerProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new ZalroRenTracker_Factory(tealiumTaggerProvider, appFlyerManagerProvider, referenceRepositoryProvider);
  }

  /**
   * Takes instances directly; the arguments must follow the ZalroRenTracker constructor order.
   */
  public static ZalroRenTracker newZalroRenTracker(TealiumTagger tealiumTagger,
      AppFlyerManager appFlyerManager, ReferenceRepository referenceRepository) {
    return new ZalroRenTracker(tealiumTagger, appFlyerManager, referenceRepository);
  }
}
