/*
 * Supplies DashboardNavigator objects to Dagger through one shared Factory. create() always
 * returns the same holder instance, while get() delegates to newInstance(), which builds a new
 * navigator on each call.
 */
package fr.ixvator.features.dashboardads;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DashboardNavigator_Factory implements Factory<DashboardNavigator> {
  @Override
  public DashboardNavigator get() {
    return newInstance();
  }

  public static DashboardNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardNavigator newInstance() {
    return new DashboardNavigator();
  }

  // The nested holder builds INSTANCE only when create() first touches it.
  private static final class InstanceHolder {
    private static final DashboardNavigator_Factory INSTANCE = new DashboardNavigator_Factory();
  }
}
