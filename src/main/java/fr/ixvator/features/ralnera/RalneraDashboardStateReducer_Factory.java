/*
 * Creates RalneraDashboardStateReducer for Dagger through its no-argument constructor. The factory
 * has no dependencies, so a single factory instance held in InstanceHolder serves every create
 * call.
 */
package fr.ixvator.features.ralnera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalneraDashboardStateReducer_Factory implements Factory<RalneraDashboardStateReducer> {
  @Override
  public RalneraDashboardStateReducer get() {
    // Each call returns a new reducer; the factory caches nothing.
    return newInstance();
  }

  public static RalneraDashboardStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RalneraDashboardStateReducer newInstance() {
    return new RalneraDashboardStateReducer();
  }

  public static final class InstanceHolder {
    public static final RalneraDashboardStateReducer_Factory INSTANCE = new RalneraDashboardStateReducer_Factory();
  }
}
