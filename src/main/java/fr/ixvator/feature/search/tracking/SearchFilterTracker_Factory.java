/*
 * Builds SearchFilterTracker instances for Dagger from a TealiumTagger provider and a Gson
 * provider. Dagger gets a factory through create and then calls get for each instance it needs.
 * The static newSearchFilterTracker builds a tracker directly from values that are already
 * resolved.
 */
package fr.ixvator.feature.search.tracking;

import com.google.gson.Gson;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class SearchFilterTracker_Factory implements Factory<SearchFilterTracker> {
  private final Provider<TealiumTagger> taggerProvider;

  private final Provider<Gson> gsonProvider;

  public SearchFilterTracker_Factory(Provider<TealiumTagger> taggerProvider,
      Provider<Gson> gsonProvider) {
    this.taggerProvider = taggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchFilterTracker get() {
    // Each call builds a new tracker and asks both providers again, so any sharing of instances
    // depends on how those providers are scoped.
    return new SearchFilterTracker(taggerProvider.get(), gsonProvider.get());
  }

  public static SearchFilterTracker_Factory create(Provider<TealiumTagger> taggerProvider,
      Provider<Gson> gsonProvider) {
    return new SearchFilterTracker_Factory(taggerProvider, gsonProvider);
  }

  public static SearchFilterTracker newSearchFilterTracker(TealiumTagger tagger, Gson gson) {
    return new SearchFilterTracker(tagger, gson);
  }
}
