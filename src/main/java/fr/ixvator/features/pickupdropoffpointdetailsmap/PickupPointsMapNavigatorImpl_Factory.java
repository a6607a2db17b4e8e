/*
 * Supplies PickupPointsMapNavigatorImpl objects through Dagger's Factory interface. The navigator
 * needs no arguments, so create() returns one shared factory from InstanceHolder and each get()
 * builds a new navigator through newInstance.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickupPointsMapNavigatorImpl_Factory implements Factory<PickupPointsMapNavigatorImpl> {
  @Override
  public PickupPointsMapNavigatorImpl get() {
    return newInstance();
  }

  public static PickupPointsMapNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickupPointsMapNavigatorImpl newInstance() {
    return new PickupPointsMapNavigatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is accessed, and only then.
     */
    public static final PickupPointsMapNavigatorImpl_Factory INSTANCE = new PickupPointsMapNavigatorImpl_Factory();
  }
}
