/*
 * Supplies DashboardNavigatorImpl to Dagger through one shared factory that needs no dependencies;
 * each get() call builds a new navigator through newInstance().
 */
package fr.ixvator.features.dashboardads.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardNavigatorImpl_Factory implements Factory<DashboardNavigatorImpl> {
  @Override
  public DashboardNavigatorImpl get() {
    return newInstance();
  }

  public static DashboardNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardNavigatorImpl newInstance() {
    return new DashboardNavigatorImpl();
  }

  /**
   * The nested holder class means INSTANCE is created only when create() first touches it.
   */
  public static final class InstanceHolder {
    public static final DashboardNavigatorImpl_Factory INSTANCE = new DashboardNavigatorImpl_Factory();
  }
}
