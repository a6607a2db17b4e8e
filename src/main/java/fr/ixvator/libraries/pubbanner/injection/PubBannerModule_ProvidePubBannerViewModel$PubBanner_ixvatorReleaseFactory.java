/*
 * Supplies a PubBannerViewModel for Dagger by delegating to PubBannerModule. get resolves one
 * PubLibertyBannerViewModelImpl from its provider and passes it, together with the stored module
 * instance, to the module's provide method. The result is null-checked before it is returned, so
 * the view-model interface is bound to whatever that module method makes of the Liberty
 * implementation.
 */
package fr.ixvator.libraries.pubbanner.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubbanner.PubBannerViewModel;
import fr.ixvator.libraries.pubbanner.PubLibertyBannerViewModelImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PubBannerModule_ProvidePubBannerViewModel$PubBanner_ixvatorReleaseFactory implements Factory<PubBannerViewModel> {
  public final PubBannerModule module;

  public final Provider<PubLibertyBannerViewModelImpl> pubLibertyBannerViewModelImplProvider;

  public PubBannerModule_ProvidePubBannerViewModel$PubBanner_ixvatorReleaseFactory(
      PubBannerModule module,
      Provider<PubLibertyBannerViewModelImpl> pubLibertyBannerViewModelImplProvider) {
    this.module = module;
    this.pubLibertyBannerViewModelImplProvider = pubLibertyBannerViewModelImplProvider;
  }

  @Override
  public PubBannerViewModel get() {
    return providePubBannerViewModel$PubBanner_ixvatorRelease(module, pubLibertyBannerViewModelImplProvider.get());
  }

  public static PubBannerModule_ProvidePubBannerViewModel$PubBanner_ixvatorReleaseFactory create(
      PubBannerModule module,
      Provider<PubLibertyBannerViewModelImpl> pubLibertyBannerViewModelImplProvider) {
    return new PubBannerModule_ProvidePubBannerViewModel$PubBanner_ixvatorReleaseFactory(module, pubLibertyBannerViewModelImplProvider);
  }

  public static PubBannerViewModel providePubBannerViewModel$PubBanner_ixvatorRelease(
      PubBannerModule instance, PubLibertyBannerViewModelImpl pubLibertyBannerViewModelImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because a provides method may not yield null unless it is marked nullable. Callers therefore
    // never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.providePubBannerViewModel$PubBanner_ixvatorRelease(pubLibertyBannerViewModelImpl));
  }
}
