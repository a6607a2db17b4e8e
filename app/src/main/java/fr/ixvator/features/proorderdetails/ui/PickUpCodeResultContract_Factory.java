package fr.ixvator.features.proorderdetails.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickUpCodeResultContract_Factory implements Factory<PickUpCodeResultContract> {
  public final Provider<LanmeTraPickupCodeNavigator> lanmeTraPickupCodeNavigatorProvider;

  public PickUpCodeResultContract_Factory(
      Provider<LanmeTraPickupCodeNavigator> lanmeTraPickupCodeNavigatorProvider) {
    this.lanmeTraPickupCodeNavigatorProvider = lanmeTraPickupCodeNavigatorProvider;
  }

  @Override
  public PickUpCodeResultContract get() {
    // Queries the provider once per get, so every contract gets whatever navigator the binding
    // yields at that moment.
    return newInstance(lanmeTraPickupCodeNavigatorProvider.get());
  }

  public static PickUpCodeResultContract_Factory create(
      Provider<LanmeTraPickupCodeNavigator> lanmeTraPickupCodeNavigatorProvider) {
    return new PickUpCodeResultContract_Factory(lanmeTraPickupCodeNavigatorProvider);
  }

  public static PickUpCodeResultContract newInstance(
      LanmeTraPickupCodeNavigator lanmeTraPickupCodeNavigator) {
    return new PickUpCodeResultContract(lanmeTraPickupCodeNavigator);
  }
}
