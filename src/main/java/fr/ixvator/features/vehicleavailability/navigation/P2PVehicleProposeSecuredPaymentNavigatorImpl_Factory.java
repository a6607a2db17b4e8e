/*
 * Creates P2PVehicleProposeSecuredPaymentNavigatorImpl objects for Dagger. The factory keeps no
 * state because the navigator needs no inputs. create hands out one shared factory, while each get
 * produces a new navigator through newInstance.
 */
package fr.ixvator.features.vehicleavailability.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class P2PVehicleProposeSecuredPaymentNavigatorImpl_Factory implements Factory<P2PVehicleProposeSecuredPaymentNavigatorImpl> {
  @Override
  public P2PVehicleProposeSecuredPaymentNavigatorImpl get() {
    // Returns a new object per call, so any scoping or caching must come from the component using
    // this factory.
    return newInstance();
  }

  public static P2PVehicleProposeSecuredPaymentNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static P2PVehicleProposeSecuredPaymentNavigatorImpl newInstance() {
    return new P2PVehicleProposeSecuredPaymentNavigatorImpl();
  }

  // Lazy holder: the JVM creates the singleton factory on first use and makes it visible to every
  // thread.
  public static final class InstanceHolder {
    public static final P2PVehicleProposeSecuredPaymentNavigatorImpl_Factory INSTANCE = new P2PVehicleProposeSecuredPaymentNavigatorImpl_Factory();
  }
}
