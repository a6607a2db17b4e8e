/*
 * Supplies the boxed Boolean behind a qualified injection binding by delegating to a
 * PubBannerModule method. get asks the module again on every call. This class keeps no cached
 * value, despite the Singleton scope recorded in its metadata.
 */
package fr.ixvator.libraries.pubbanner.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for the providePubUseLibertyBanner$PubBanner_ixvatorRelease binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.pubbanner.injection.PubBannerModule.GetLibertyRemoteConfigValue")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PubBannerModule_ProvidePubUseLibertyBanner$PubBanner_ixvatorReleaseFactory implements Factory<Boolean> {
  public final PubBannerModule module;

  public PubBannerModule_ProvidePubUseLibertyBanner$PubBanner_ixvatorReleaseFactory(
      PubBannerModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive returned by the static helper is autoboxed into a Boolean here.
    return providePubUseLibertyBanner$PubBanner_ixvatorRelease(module);
  }

  public static PubBannerModule_ProvidePubUseLibertyBanner$PubBanner_ixvatorReleaseFactory create(
      PubBannerModule module) {
    return new PubBannerModule_ProvidePubUseLibertyBanner$PubBanner_ixvatorReleaseFactory(module);
  }

  public static boolean providePubUseLibertyBanner$PubBanner_ixvatorRelease(
      PubBannerModule instance) {
    return instance.providePubUseLibertyBanner$PubBanner_ixvatorRelease();
  }
}
