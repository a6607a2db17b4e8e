/*
 * Supplies SeltaVikDashboardNavigatorImpl instances, whose constructor takes no arguments. get
 * calls newInstance, so each call makes a new navigator. create returns one shared factory from
 * InstanceHolder, because the factory keeps no state.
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
public final class SeltaVikDashboardNavigatorImpl_Factory implements Factory<SeltaVikDashboardNavigatorImpl> {
  @Override
  public SeltaVikDashboardNavigatorImpl get() {
    return newInstance();
  }

  public static SeltaVikDashboardNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeltaVikDashboardNavigatorImpl newInstance() {
    return new SeltaVikDashboardNavigatorImpl();
  }

  // INSTANCE is created when this nested class is first loaded, which happens on the first call to
  // create.
  public static final class InstanceHolder {
    public static final SeltaVikDashboardNavigatorImpl_Factory INSTANCE = new SeltaVikDashboardNavigatorImpl_Factory();
  }
}
