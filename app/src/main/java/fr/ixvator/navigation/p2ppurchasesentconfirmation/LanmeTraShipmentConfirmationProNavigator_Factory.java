/*
 * Dagger factory that supplies LanmeTraShipmentConfirmationProNavigator objects with no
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
public final class LanmeTraShipmentConfirmationProNavigator_Factory implements Factory<LanmeTraShipmentConfirmationProNavigator> {
  @Override
  public LanmeTraShipmentConfirmationProNavigator get() {
    // Delegates to newInstance, so every get returns a newly constructed navigator. Whether one is
    // shared depends on how the caller scopes it.
    return newInstance();
  }

  public static LanmeTraShipmentConfirmationProNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanmeTraShipmentConfirmationProNavigator newInstance() {
    return new LanmeTraShipmentConfirmationProNavigator();
  }

  private static final class InstanceHolder {
    private static final LanmeTraShipmentConfirmationProNavigator_Factory INSTANCE = new LanmeTraShipmentConfirmationProNavigator_Factory();
  }
}
