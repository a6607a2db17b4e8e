/*
 * Implements MivaVanAdsViewModel.Factory by forwarding each create call, along with its
 * SavedStateHandle, to a MivaVanAdsViewModel_Factory. This lets callers supply the handle at the
 * moment the view model is created.
 */
package fr.ixvator.features.bookmarks.ui.mivavan;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MivaVanAdsViewModel_Factory_Impl implements MivaVanAdsViewModel.Factory {
  private final MivaVanAdsViewModel_Factory delegateFactory;

  MivaVanAdsViewModel_Factory_Impl(MivaVanAdsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MivaVanAdsViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<MivaVanAdsViewModel.Factory> create(
      MivaVanAdsViewModel_Factory delegateFactory) {
    // Wraps a single Impl in an InstanceFactory, whose get returns that same object every time, so
    // all consumers of the provider share one factory.
    return InstanceFactory.create(new MivaVanAdsViewModel_Factory_Impl(delegateFactory));
  }
}
