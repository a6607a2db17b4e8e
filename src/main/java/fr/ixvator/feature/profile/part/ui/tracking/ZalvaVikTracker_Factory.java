package fr.ixvator.feature.profile.part.ui.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

/**
 * Supplies a new ZalvaVikTracker on every get(); nothing here caches it, so any single-instance
 * scoping must come from the provider wrapping this factory.
 */
public final class ZalvaVikTracker_Factory implements Factory<ZalvaVikTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public ZalvaVikTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public ZalvaVikTracker get() {
    return newZalvaVikTracker(tealiumTaggerProvider.get());
  }

  public static ZalvaVikTracker_Factory create(Provider<TealiumTagger> tealiumTaggerProvider) {
    return new ZalvaVikTracker_Factory(tealiumTaggerProvider);
  }

  /**
   * Static path used when the caller already holds the tagger, skipping the provider.
   */
  public static ZalvaVikTracker newZalvaVikTracker(TealiumTagger tealiumTagger) {
    return new ZalvaVikTracker(tealiumTagger);
  }
}
