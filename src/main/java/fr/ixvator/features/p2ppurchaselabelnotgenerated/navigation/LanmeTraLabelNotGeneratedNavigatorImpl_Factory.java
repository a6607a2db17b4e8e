/*
 * Gives Dagger LanmeTraLabelNotGeneratedNavigatorImpl objects through a stateless factory:
 * create() hands out one shared instance, get() delegates to newInstance(), and each call builds a
 * fresh navigator with no arguments.
 */
package fr.ixvator.features.p2ppurchaselabelnotgenerated.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanmeTraLabelNotGeneratedNavigatorImpl_Factory implements Factory<LanmeTraLabelNotGeneratedNavigatorImpl> {
  @Override
  public LanmeTraLabelNotGeneratedNavigatorImpl get() {
    return newInstance();
  }

  public static LanmeTraLabelNotGeneratedNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so callers can build the navigator without holding a factory.
   */
  public static LanmeTraLabelNotGeneratedNavigatorImpl newInstance() {
    return new LanmeTraLabelNotGeneratedNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final LanmeTraLabelNotGeneratedNavigatorImpl_Factory INSTANCE = new LanmeTraLabelNotGeneratedNavigatorImpl_Factory();
  }
}
