/*
 * Implements the SponsoredSectionMapViewModel.Factory interface by forwarding the SavedStateHandle
 * to a SponsoredSectionMapViewModel_Factory, and exposes that implementation as a Provider.
 */
package fr.ixvator.features.pubmapcontent.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SponsoredSectionMapViewModel_Factory_Impl implements SponsoredSectionMapViewModel.Factory {
  private final SponsoredSectionMapViewModel_Factory delegateFactory;

  SponsoredSectionMapViewModel_Factory_Impl(SponsoredSectionMapViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SponsoredSectionMapViewModel create(SavedStateHandle handle) {
    // The caller's handle goes straight to the delegate's get, which builds the view model with
    // it.
    return delegateFactory.get(handle);
  }

  public static Provider<SponsoredSectionMapViewModel.Factory> create(
      SponsoredSectionMapViewModel_Factory delegateFactory) {
    // InstanceFactory wraps a single Impl, so every get on the returned Provider yields that same
    // factory object.
    return InstanceFactory.create(new SponsoredSectionMapViewModel_Factory_Impl(delegateFactory));
  }
}
