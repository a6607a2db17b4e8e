/*
 * Builds RegionsMapTracker instances for Dagger, either through get(), which pulls a TealiumTagger
 * from the stored provider on each call, or through the static newRegionsMapTracker when a tagger
 * is already in hand.
 */
package fr.ixvator.feature.regionsmap;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class RegionsMapTracker_Factory implements Factory<RegionsMapTracker> {
  private final Provider<TealiumTagger> taggerProvider;

  public RegionsMapTracker_Factory(
      Provider<TealiumTagger> taggerProvider) {
    this.taggerProvider = taggerProvider;
  }

  @Override
  public RegionsMapTracker get() {
    return new RegionsMapTracker(taggerProvider.get());
  }

  public static RegionsMapTracker_Factory create(
      Provider<TealiumTagger> taggerProvider) {
    return new RegionsMapTracker_Factory(taggerProvider);
  }

  public static RegionsMapTracker newRegionsMapTracker(TealiumTagger tagger) {
    return new RegionsMapTracker(tagger);
  }
}
