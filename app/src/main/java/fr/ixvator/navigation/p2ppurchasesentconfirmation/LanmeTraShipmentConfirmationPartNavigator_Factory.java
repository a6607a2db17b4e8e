/*
 * Dagger factory that supplies LanmeTraShipmentConfirmationPartNavigator objects with no
 * constructor arguments. create hands back one shared factory from the lazily initialised
 * InstanceHolder.
 */
package fr.ixvator.navigation.p2ppurchasesentconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LanmeTraShipmentConfirmationPartNavigator_Factory implements Factory<LanmeTraShipmentConfirmationPartNavigator> {
  @Override
  public LanmeTraShipmentConfirmationPartNavigator get() {
    // Delegates to newInstance, so every get returns a newly constructed navigator. Whether one is
    // shared depends on how the caller scopes it.
    return newInstance();
  }

  public static LanmeTraShipmentConfirmationPartNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanmeTraShipmentConfirmationPartNavigator newInstance() {
    return new LanmeTraShipmentConfirmationPartNavigator();
  }

  private static final class InstanceHolder {
    private static final LanmeTraShipmentConfirmationPartNavigator_Factory INSTANCE = new LanmeTraShipmentConfirmationPartNavigator_Factory();
  }
}
