/*
 * Supplies the pub video listing view model by giving the module's provides method a lazily
 * resolved wrapper around the implementation provider. The constructor stores the module and the
 * provider. Each get() call then wraps that provider, delegates to the module and rejects a null
 * result.
 */
package fr.ixvator.libraries.pubvideo.injection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubvideo.viewcontainers.PubVideoListingViewModel;
import fr.ixvator.libraries.pubvideo.viewcontainers.PubVideoListingViewModelImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubVideoModule_ProvidePubVideoListingViewModel$PubVideo_ixvatorReleaseFactory implements Factory<PubVideoListingViewModel> {
  public final PubVideoModule module;

  public final Provider<PubVideoListingViewModelImpl> pubVideoListingViewModelImplProvider;

  public PubVideoModule_ProvidePubVideoListingViewModel$PubVideo_ixvatorReleaseFactory(
      PubVideoModule module,
      Provider<PubVideoListingViewModelImpl> pubVideoListingViewModelImplProvider) {
    this.module = module;
    this.pubVideoListingViewModelImplProvider = pubVideoListingViewModelImplProvider;
  }

  @Override
  public PubVideoListingViewModel get() {
    // A new Lazy is built on every call, so the implementation is requested at most once per
    // returned view model, on its first Lazy.get(). It is not shared between calls unless the
    // provider itself is scoped.
    return providePubVideoListingViewModel$PubVideo_ixvatorRelease(module, DoubleCheck.lazy(pubVideoListingViewModelImplProvider));
  }

  public static PubVideoModule_ProvidePubVideoListingViewModel$PubVideo_ixvatorReleaseFactory create(
      PubVideoModule module,
      Provider<PubVideoListingViewModelImpl> pubVideoListingViewModelImplProvider) {
    return new PubVideoModule_ProvidePubVideoListingViewModel$PubVideo_ixvatorReleaseFactory(module, pubVideoListingViewModelImplProvider);
  }

  public static PubVideoListingViewModel providePubVideoListingViewModel$PubVideo_ixvatorRelease(
      PubVideoModule instance, Lazy<PubVideoListingViewModelImpl> pubVideoListingViewModelImpl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePubVideoListingViewModel$PubVideo_ixvatorRelease(pubVideoListingViewModelImpl));
  }
}
