/*
 * Provides the PubBannerViewModel for the video listing. It passes PubBannerModule both candidate
 * view models, PubGamBannerViewModelImpl and PubAdMaxBannerViewModelImpl, wrapped as Lazy,
 * together with the use-AdMax flag, which is read eagerly. It then returns what the module gives
 * back after a null check. Because of the Lazy wrapping, a candidate is only built if the module
 * calls get on its Lazy.
 */
package fr.ixvator.libraries.pubvideo.injection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubbanner.PubAdMaxBannerViewModelImpl;
import fr.ixvator.libraries.pubbanner.PubBannerViewModel;
import fr.ixvator.libraries.pubbanner.PubGamBannerViewModelImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.pubvideo.injection.PubBannerModule.GetRemoteConfigValue")
@DaggerGenerated
public final class PubBannerModule_ProvidePubVideoListingViewModel$_libraries_PubBannerFactory implements Factory<PubBannerViewModel> {
  private final PubBannerModule module;

  private final Provider<PubGamBannerViewModelImpl> pubGamBannerViewModelImplProvider;

  private final Provider<PubAdMaxBannerViewModelImpl> pubAdMaxBannerViewModelImplProvider;

  /**
   * Read on every get() and unboxed into the primitive parameter, so a null Boolean from this
   * provider throws NullPointerException.
   */
  private final Provider<Boolean> pubPubUseAdMaxBannerProvider;

  public PubBannerModule_ProvidePubVideoListingViewModel$_libraries_PubBannerFactory(
      PubBannerModule module,
      Provider<PubGamBannerViewModelImpl> pubGamBannerViewModelImplProvider,
      Provider<PubAdMaxBannerViewModelImpl> pubAdMaxBannerViewModelImplProvider,
      Provider<Boolean> pubPubUseAdMaxBannerProvider) {
    this.module = module;
    this.pubGamBannerViewModelImplProvider = pubGamBannerViewModelImplProvider;
    this.pubAdMaxBannerViewModelImplProvider = pubAdMaxBannerViewModelImplProvider;
    this.pubPubUseAdMaxBannerProvider = pubPubUseAdMaxBannerProvider;
  }

  @Override
  public PubBannerViewModel get() {
    // DoubleCheck.lazy makes a new Lazy on each call. Each Lazy creates its view model at most
    // once, and only on its first get(), so a candidate the module never requests is never
    // constructed.
    return providePubVideoListingViewModel$_libraries_PubBanner(module, DoubleCheck.lazy(pubGamBannerViewModelImplProvider), DoubleCheck.lazy(pubAdMaxBannerViewModelImplProvider), pubPubUseAdMaxBannerProvider.get());
  }

  public static PubBannerModule_ProvidePubVideoListingViewModel$_libraries_PubBannerFactory create(
      PubBannerModule module,
      Provider<PubGamBannerViewModelImpl> pubGamBannerViewModelImplProvider,
      Provider<PubAdMaxBannerViewModelImpl> pubAdMaxBannerViewModelImplProvider,
      Provider<Boolean> pubPubUseAdMaxBannerProvider) {
    return new PubBannerModule_ProvidePubVideoListingViewModel$_libraries_PubBannerFactory(module, pubGamBannerViewModelImplProvider, pubAdMaxBannerViewModelImplProvider, pubPubUseAdMaxBannerProvider);
  }

  public static PubBannerViewModel providePubVideoListingViewModel$_libraries_PubBanner(
      PubBannerModule instance, Lazy<PubGamBannerViewModelImpl> pubGamBannerViewModelImpl,
      Lazy<PubAdMaxBannerViewModelImpl> pubAdMaxBannerViewModelImpl, boolean pubUseAdMaxBanner) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providePubVideoListingViewModel$_libraries_PubBanner(pubGamBannerViewModelImpl, pubAdMaxBannerViewModelImpl, pubUseAdMaxBanner));
  }
}
