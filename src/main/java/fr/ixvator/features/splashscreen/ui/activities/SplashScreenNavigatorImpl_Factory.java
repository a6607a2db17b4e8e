/*
 * Builds SplashScreenNavigatorImpl through its no-argument constructor. create() hands out one
 * shared factory, while each get() returns a new, unscoped navigator.
 */
package fr.ixvator.features.splashscreen.ui.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashScreenNavigatorImpl_Factory implements Factory<SplashScreenNavigatorImpl> {
  @Override
  public SplashScreenNavigatorImpl get() {
    return newInstance();
  }

  public static SplashScreenNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Is static, so callers can build a navigator without holding a factory object.
   */
  public static SplashScreenNavigatorImpl newInstance() {
    return new SplashScreenNavigatorImpl();
  }

  /**
   * Is loaded on the first create() call, which yields one lazily built factory that all callers
   * share.
   */
  public static final class InstanceHolder {
    public static final SplashScreenNavigatorImpl_Factory INSTANCE = new SplashScreenNavigatorImpl_Factory();
  }
}
