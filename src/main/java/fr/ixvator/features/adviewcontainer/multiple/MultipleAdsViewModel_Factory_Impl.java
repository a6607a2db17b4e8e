/*
 * Adapts a delegate factory to the MultipleAdsViewModel.Factory interface, so a
 * MultipleAdsViewModel can be built from a SavedStateHandle that is only known at creation time.
 */
package fr.ixvator.features.adviewcontainer.multiple;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class MultipleAdsViewModel_Factory_Impl implements MultipleAdsViewModel.Factory {
  private final MultipleAdsViewModel_Factory delegateFactory;

  MultipleAdsViewModel_Factory_Impl(MultipleAdsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MultipleAdsViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<MultipleAdsViewModel.Factory> create(
      MultipleAdsViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this single Impl on every get, since the Impl keeps no state
    // besides the delegate.
    return InstanceFactory.create(new MultipleAdsViewModel_Factory_Impl(delegateFactory));
  }
}
