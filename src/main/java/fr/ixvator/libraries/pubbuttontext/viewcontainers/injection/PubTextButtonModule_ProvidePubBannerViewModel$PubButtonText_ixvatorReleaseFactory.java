/*
 * Supplies a PubButtonTextViewModel by delegating to PubTextButtonModule's provider method,
 * handing it a lazy wrapper around the PubLibertyButtonTextViewModelImpl provider instead of a
 * ready instance. The injector builds the factory through create, which only stores the module and
 * the provider. Each get() then wraps the stored provider in a fresh DoubleCheck lazy and calls
 * the static method, which rejects a null result from the module.
 */
package fr.ixvator.libraries.pubbuttontext.viewcontainers.injection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubbuttontext.viewcontainers.PubButtonTextViewModel;
import fr.ixvator.libraries.pubbuttontext.viewcontainers.PubLibertyButtonTextViewModelImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PubTextButtonModule_ProvidePubBannerViewModel$PubButtonText_ixvatorReleaseFactory implements Factory<PubButtonTextViewModel> {
  public final PubTextButtonModule module;

  public final Provider<PubLibertyButtonTextViewModelImpl> pubLibertyButtonTextViewModelImplProvider;

  public PubTextButtonModule_ProvidePubBannerViewModel$PubButtonText_ixvatorReleaseFactory(
      PubTextButtonModule module,
      Provider<PubLibertyButtonTextViewModelImpl> pubLibertyButtonTextViewModelImplProvider) {
    this.module = module;
    this.pubLibertyButtonTextViewModelImplProvider = pubLibertyButtonTextViewModelImplProvider;
  }

  @Override
  public PubButtonTextViewModel get() {
    // A new Lazy is made on every call, so the implementation is built at most once per returned
    // view model, and only if the module calls get on it; the provider itself is not touched here.
    return providePubBannerViewModel$PubButtonText_ixvatorRelease(module, DoubleCheck.lazy(pubLibertyButtonTextViewModelImplProvider));
  }

  public static PubTextButtonModule_ProvidePubBannerViewModel$PubButtonText_ixvatorReleaseFactory create(
      PubTextButtonModule module,
      Provider<PubLibertyButtonTextViewModelImpl> pubLibertyButtonTextViewModelImplProvider) {
    return new PubTextButtonModule_ProvidePubBannerViewModel$PubButtonText_ixvatorReleaseFactory(module, pubLibertyButtonTextViewModelImplProvider);
  }

  public static PubButtonTextViewModel providePubBannerViewModel$PubButtonText_ixvatorRelease(
      PubTextButtonModule instance,
      Lazy<PubLibertyButtonTextViewModelImpl> pubLibertyButtonTextViewModelImpl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePubBannerViewModel$PubButtonText_ixvatorRelease(pubLibertyButtonTextViewModelImpl));
  }
}
