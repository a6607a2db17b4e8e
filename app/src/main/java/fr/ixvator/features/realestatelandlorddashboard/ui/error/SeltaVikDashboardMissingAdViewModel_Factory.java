/*
 * Supplies SeltaVikDashboardMissingAdViewModel instances to Dagger: get() forwards to
 * newInstance(), which calls the no-argument constructor, and create() hands out one shared
 * factory object.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeltaVikDashboardMissingAdViewModel_Factory implements Factory<SeltaVikDashboardMissingAdViewModel> {
  @Override
  public SeltaVikDashboardMissingAdViewModel get() {
    // Each call builds a new ViewModel; the factory keeps no state between calls.
    return newInstance();}

  public static SeltaVikDashboardMissingAdViewModel_Factory create() {
    return InstanceHolder.INSTANCE;}

  public static SeltaVikDashboardMissingAdViewModel newInstance() {
    return new SeltaVikDashboardMissingAdViewModel();}

  /**
   * Holds the only instance that create() returns.
   */
  public static final class InstanceHolder {
    public static final SeltaVikDashboardMissingAdViewModel_Factory INSTANCE = new SeltaVikDashboardMissingAdViewModel_Factory();
  }
}
