/*
 * Builds the PubGenericViewModel binding from a Provider of the legacy implementation. Each get
 * wraps that Provider in a fresh Lazy and passes it to the module's companion provider. The
 * companion provider decides whether the legacy implementation is ever created.
 */
package com.fenlelia.libraries.pubretriever.injection;

import com.fenlelia.libraries.pubretriever.ui.LegacyPubGenericViewModelImpl;
import com.fenlelia.libraries.pubretriever.ui.PubGenericViewModel;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class PubRetrieverModule_Companion_ProvidePubGenericViewModelFactory implements Factory<PubGenericViewModel> {
  // Left unwrapped so that each get call can make its own Lazy from it.
  public final Provider<LegacyPubGenericViewModelImpl> legacyPubGenericViewModelImplProvider;

  public PubRetrieverModule_Companion_ProvidePubGenericViewModelFactory(
      Provider<LegacyPubGenericViewModelImpl> legacyPubGenericViewModelImplProvider) {
    this.legacyPubGenericViewModelImplProvider = legacyPubGenericViewModelImplProvider;
  }

  @Override
  public PubGenericViewModel get() {
    // DoubleCheck.lazy defers creating the legacy implementation until the Lazy is first read,
    // then caches it within that Lazy only, so separate get calls do not share an instance.
    return providePubGenericViewModel(DoubleCheck.lazy(legacyPubGenericViewModelImplProvider));
  }

  public static PubRetrieverModule_Companion_ProvidePubGenericViewModelFactory create(
      Provider<LegacyPubGenericViewModelImpl> legacyPubGenericViewModelImplProvider) {
    return new PubRetrieverModule_Companion_ProvidePubGenericViewModelFactory(legacyPubGenericViewModelImplProvider);
  }

  public static PubGenericViewModel providePubGenericViewModel(
      Lazy<LegacyPubGenericViewModelImpl> legacyPubGenericViewModelImpl) {
    // A null result from the module is turned into an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(PubRetrieverModule.Companion.providePubGenericViewModel(legacyPubGenericViewModelImpl));
  }
}
