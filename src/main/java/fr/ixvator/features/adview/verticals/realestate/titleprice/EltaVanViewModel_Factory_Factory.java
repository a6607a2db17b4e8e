/*
 * Produces the real-estate titleprice EltaVanViewModel.Factory from an Ad and a
 * RemoteConfigRepository supplied by two providers. The constructor and create only store the
 * providers. get resolves them in parameter order and hands them to newInstance, which calls the
 * Factory constructor, so every get yields a separate Factory.
 */
package fr.ixvator.features.adview.verticals.realestate.titleprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.ad.Ad;

import javax.inject.Provider;

/**
 * Dagger binding for the real-estate EltaVanViewModel.Factory, which takes a
 * RemoteConfigRepository instead of a price use case.
 */
@DaggerGenerated
public final class EltaVanViewModel_Factory_Factory implements Factory<EltaVanViewModel.Factory> {
  private final Provider<Ad> adProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public EltaVanViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.adProvider = adProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public EltaVanViewModel.Factory get() {
    return newInstance(adProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static EltaVanViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new EltaVanViewModel_Factory_Factory(adProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Takes ready values instead of providers, so callers that already hold an Ad and a repository
   * can build the Factory without going through get; the arguments are forwarded unchecked.
   */
  public static EltaVanViewModel.Factory newInstance(Ad ad,
      RemoteConfigRepository remoteConfigRepository) {
    return new EltaVanViewModel.Factory(ad, remoteConfigRepository);
  }
}
