/*
 * Supplies a PubButtonTextViewModel for Dagger by calling PubTextButtonModule's provide method
 * with a Lazy wrapper around the PubLibertyButtonTextViewModelImpl provider, rather than with a
 * resolved instance. The module method therefore decides whether and when the implementation is
 * actually built. Its result is null-checked before being returned.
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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PubTextButtonModule_ProvidePubButtonTextViewModel$PubButtonText_ixvatorReleaseFactory implements Factory<PubButtonTextViewModel> {
  public final PubTextButtonModule module;

  public final Provider<PubLibertyButtonTextViewModelImpl> pubLibertyButtonTextViewModelImplProvider;

  public PubTextButtonModule_ProvidePubButtonTextViewModel$PubButtonText_ixvatorReleaseFactory(
      PubTextButtonModule module,
      Provider<PubLibertyButtonTextViewModelImpl> pubLibertyButtonTextViewModelImplProvider) {
    this.module = module;
    this.pubLibertyButtonTextViewModelImplProvider = pubLibertyButtonTextViewModelImplProvider;
  }

  @Override
  public PubButtonTextViewModel get() {
    // DoubleCheck.lazy makes the implementation get built on the first Lazy.get, and the same
    // instance is returned on later calls through that wrapper. Unless the provider is already a
    // Lazy, in which case it is reused as is, each get here creates a new wrapper, so two view
    // models from this factory do not share one implementation.
    return providePubButtonTextViewModel$PubButtonText_ixvatorRelease(module, DoubleCheck.lazy(pubLibertyButtonTextViewModelImplProvider));
  }

  public static PubTextButtonModule_ProvidePubButtonTextViewModel$PubButtonText_ixvatorReleaseFactory create(
      PubTextButtonModule module,
      Provider<PubLibertyButtonTextViewModelImpl> pubLibertyButtonTextViewModelImplProvider) {
    return new PubTextButtonModule_ProvidePubButtonTextViewModel$PubButtonText_ixvatorReleaseFactory(module, pubLibertyButtonTextViewModelImplProvider);
  }

  public static PubButtonTextViewModel providePubButtonTextViewModel$PubButtonText_ixvatorRelease(
      PubTextButtonModule instance,
      Lazy<PubLibertyButtonTextViewModelImpl> lazyPubButtonTextViewModelImpl) {
    // A null result from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePubButtonTextViewModel$PubButtonText_ixvatorRelease(lazyPubButtonTextViewModelImpl));
  }
}
