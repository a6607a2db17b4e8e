/*
 * Exposes KeyModule.provide as a Factory<Boolean> so the key-set multibinding can request its
 * entry. The factory holds no state, so create hands back one shared instance from InstanceHolder.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.bdc.deliverydetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeliveryDetailsSectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeliveryDetailsSectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeliveryDetailsSectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the shared factory until create first touches it, and the
   * JVM runs that class initialization only once.
   */
  public static final class InstanceHolder {
    public static final DeliveryDetailsSectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryDetailsSectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
