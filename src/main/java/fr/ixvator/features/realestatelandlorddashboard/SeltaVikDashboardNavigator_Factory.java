/*
 * Provides SeltaVikDashboardNavigator objects to the dependency graph. The create method gives
 * back a single shared factory, while get and newInstance each build a fresh navigator through its
 * no-argument constructor.
 */
package fr.ixvator.features.realestatelandlorddashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeltaVikDashboardNavigator_Factory implements Factory<SeltaVikDashboardNavigator> {
  @Override
  public SeltaVikDashboardNavigator get() {
    return newInstance();
  }

  public static SeltaVikDashboardNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeltaVikDashboardNavigator newInstance() {
    return new SeltaVikDashboardNavigator();
  }

  // Class initialization of this holder creates the factory exactly once, the first time create
  // reads it.
  private static final class InstanceHolder {
    private static final SeltaVikDashboardNavigator_Factory INSTANCE = new SeltaVikDashboardNavigator_Factory();
  }
}
