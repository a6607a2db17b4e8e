/*
 * Implements SelfPromotionViewModel.Factory by handing each create call's SavedStateHandle, AdData
 * and LogoutEventPublisher, in that order, to the wrapped SelfPromotionViewModel_Factory and
 * returning its result. The static create wraps a single Impl in an InstanceFactory, so every
 * get() on the returned Provider yields that same Impl and all callers share one delegate.
 */
package fr.ixvator.features.selfpromotion.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher;
import fr.ixvator.libraries.selfpromotioncore.AdData;

import javax.inject.Provider;

@DaggerGenerated
public final class SelfPromotionViewModel_Factory_Impl implements SelfPromotionViewModel.Factory {
  public final SelfPromotionViewModel_Factory delegateFactory;

  public SelfPromotionViewModel_Factory_Impl(SelfPromotionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelfPromotionViewModel create(SavedStateHandle savedStateHandle, AdData adData,
      LogoutEventPublisher logoutEventPublisher) {
    return delegateFactory.get(savedStateHandle, adData, logoutEventPublisher);
  }

  public static Provider<SelfPromotionViewModel.Factory> create(
      SelfPromotionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelfPromotionViewModel_Factory_Impl(delegateFactory));
  }
}
