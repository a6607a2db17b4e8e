/*
 * Supplies LandingNavigatorImpl objects through Dagger's Factory interface, and each get() call
 * builds a fresh instance. The factory takes no dependencies, so create() hands out one shared
 * factory object.
 */
package fr.ixvator.features.landingpage;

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
public final class LandingNavigatorImpl_Factory implements Factory<LandingNavigatorImpl> {
  @Override
  public LandingNavigatorImpl get() {
    return newInstance();
  }

  public static LandingNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LandingNavigatorImpl newInstance() {
    return new LandingNavigatorImpl();
  }

  // The holder class postpones building the shared factory until create() first reads INSTANCE,
  // following JVM class-initialization rules.
  public static final class InstanceHolder {
    public static final LandingNavigatorImpl_Factory INSTANCE = new LandingNavigatorImpl_Factory();
  }
}
