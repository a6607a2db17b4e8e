/*
 * Adapts OldSelfPromotionViewModel_Factory to the OldSelfPromotionViewModel.Factory interface,
 * forwarding each create(adData) call to the delegate's get.
 */
package fr.ixvator.features.selfpromotion.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.libraries.selfpromotioncore.OldAdData;

import javax.inject.Provider;

@DaggerGenerated
public final class OldSelfPromotionViewModel_Factory_Impl implements OldSelfPromotionViewModel.Factory {
  private final OldSelfPromotionViewModel_Factory delegateFactory;

  OldSelfPromotionViewModel_Factory_Impl(OldSelfPromotionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OldSelfPromotionViewModel create(OldAdData adData) {
    return delegateFactory.get(adData);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter instance.
   */
  public static Provider<OldSelfPromotionViewModel.Factory> create(
      OldSelfPromotionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OldSelfPromotionViewModel_Factory_Impl(delegateFactory));
  }
}
