/*
 * Dagger factory for MapPresenter. get() asks the provider for a TealiumTagger on every call and
 * builds a new presenter from it, so no instance is shared between calls. create and
 * newMapPresenter expose the same construction statically.
 */
package fr.ixvator.locationmap.ui;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public MapPresenter_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public MapPresenter get() {
    return newMapPresenter(tealiumTaggerProvider.get());
  }

  public static MapPresenter_Factory create(Provider<TealiumTagger> tealiumTaggerProvider) {
    return new MapPresenter_Factory(tealiumTaggerProvider);
  }

  public static MapPresenter newMapPresenter(TealiumTagger tealiumTagger) {
    return new MapPresenter(tealiumTagger);
  }
}
