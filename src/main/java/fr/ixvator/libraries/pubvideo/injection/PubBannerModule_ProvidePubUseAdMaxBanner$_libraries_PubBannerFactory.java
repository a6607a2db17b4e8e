/*
 * Exposes the module's decision on whether to use the AdMax banner as an injectable Boolean,
 * carrying the GetRemoteConfigValue qualifier and Singleton scope in its metadata. get() fetches a
 * RemoteConfigRepository and hands it to the module method, which computes the flag.
 */
package fr.ixvator.libraries.pubvideo.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.pubvideo.injection.PubBannerModule.GetRemoteConfigValue")
@DaggerGenerated
public final class PubBannerModule_ProvidePubUseAdMaxBanner$_libraries_PubBannerFactory implements Factory<Boolean> {
  private final PubBannerModule module;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public PubBannerModule_ProvidePubUseAdMaxBanner$_libraries_PubBannerFactory(
      PubBannerModule module,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.module = module;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // The factory keeps no cached result, so each call reads the repository provider and asks the
    // module again. The Singleton scope is not enforced inside this class.
    return providePubUseAdMaxBanner$_libraries_PubBanner(module, remoteConfigRepositoryProvider.get());
  }

  public static PubBannerModule_ProvidePubUseAdMaxBanner$_libraries_PubBannerFactory create(
      PubBannerModule module, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PubBannerModule_ProvidePubUseAdMaxBanner$_libraries_PubBannerFactory(module, remoteConfigRepositoryProvider);
  }

  /**
   * Returns a primitive boolean, which get() boxes into a Boolean.
   */
  public static boolean providePubUseAdMaxBanner$_libraries_PubBanner(PubBannerModule instance,
      RemoteConfigRepository remoteConfigRepository) {
    return instance.providePubUseAdMaxBanner$_libraries_PubBanner(remoteConfigRepository);
  }
}
