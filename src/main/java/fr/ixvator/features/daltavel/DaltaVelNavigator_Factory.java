/*
 * Factory for DaltaVelNavigator, built through its no-argument constructor.
 */
package fr.ixvator.features.daltavel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaltaVelNavigator_Factory implements Factory<DaltaVelNavigator> {
  @Override
  public DaltaVelNavigator get() {
    // A new navigator is constructed on every get call.
    return newInstance();
  }

  public static DaltaVelNavigator_Factory create() {
    // Hands out the one shared factory from InstanceHolder, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static DaltaVelNavigator newInstance() {
    return new DaltaVelNavigator();
  }

  public static final class InstanceHolder {
    public static final DaltaVelNavigator_Factory INSTANCE = new DaltaVelNavigator_Factory();
  }
}
