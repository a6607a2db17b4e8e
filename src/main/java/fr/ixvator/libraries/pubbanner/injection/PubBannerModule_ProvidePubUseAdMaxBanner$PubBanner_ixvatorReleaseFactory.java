/*
 * Supplies a singleton-scoped Boolean, qualified as the ad-max remote config value, by delegating
 * to providePubUseAdMaxBanner$PubBanner_ixvatorRelease on the PubBannerModule instance captured at
 * construction.
 */
package fr.ixvator.libraries.pubbanner.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With the Singleton scope the component caches the value, so the module method runs once per
 * component rather than on every get. This factory itself performs no caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.pubbanner.injection.PubBannerModule.GetAdMaxRemoteConfigValue")
@DaggerGenerated
public final class PubBannerModule_ProvidePubUseAdMaxBanner$PubBanner_ixvatorReleaseFactory implements Factory<Boolean> {
  private final PubBannerModule module;

  public PubBannerModule_ProvidePubUseAdMaxBanner$PubBanner_ixvatorReleaseFactory(
      PubBannerModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // Each call reaches the module again. Any caching comes only from the scoping applied around
    // this factory.
    return providePubUseAdMaxBanner$PubBanner_ixvatorRelease(module);
  }

  public static PubBannerModule_ProvidePubUseAdMaxBanner$PubBanner_ixvatorReleaseFactory create(
      PubBannerModule module) {
    return new PubBannerModule_ProvidePubUseAdMaxBanner$PubBanner_ixvatorReleaseFactory(module);
  }

  /**
   * Static form that lets callers holding a module skip the factory. The primitive result is boxed
   * by get to satisfy Factory<Boolean>.
   */
  public static boolean providePubUseAdMaxBanner$PubBanner_ixvatorRelease(PubBannerModule module) {
    return module.providePubUseAdMaxBanner$PubBanner_ixvatorRelease();
  }
}
