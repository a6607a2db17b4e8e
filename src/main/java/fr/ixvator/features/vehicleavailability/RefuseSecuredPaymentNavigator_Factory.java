/*
 * Serves RefuseSecuredPaymentNavigator to Dagger: create() always returns the same factory, and
 * get() calls newInstance() to construct a new navigator each time.
 */
package fr.ixvator.features.vehicleavailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefuseSecuredPaymentNavigator_Factory implements Factory<RefuseSecuredPaymentNavigator> {
  @Override
  public RefuseSecuredPaymentNavigator get() {
    return newInstance();
  }

  /**
   * Returns the holder's single instance rather than a new factory, because the factory keeps no
   * state.
   */
  public static RefuseSecuredPaymentNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefuseSecuredPaymentNavigator newInstance() {
    return new RefuseSecuredPaymentNavigator();
  }

  private static final class InstanceHolder {
    private static final RefuseSecuredPaymentNavigator_Factory INSTANCE = new RefuseSecuredPaymentNavigator_Factory();
  }
}
