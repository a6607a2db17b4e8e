/*
 * Supplies LanmeTraPickupCodeNavigator to Dagger through the navigator's no-argument constructor,
 * so the factory keeps no providers or state. create returns one shared factory, while each get or
 * newInstance call builds a new navigator.
 */
package fr.ixvator.features.lanmetra.pickupcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanmeTraPickupCodeNavigator_Factory implements Factory<LanmeTraPickupCodeNavigator> {
  @Override
  public LanmeTraPickupCodeNavigator get() {
    return newInstance();
  }

  public static LanmeTraPickupCodeNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanmeTraPickupCodeNavigator newInstance() {
    return new LanmeTraPickupCodeNavigator();
  }

  /**
   * A lazy holder for the shared factory instance.
   */
  private static final class InstanceHolder {
    private static final LanmeTraPickupCodeNavigator_Factory INSTANCE = new LanmeTraPickupCodeNavigator_Factory();
  }
}
