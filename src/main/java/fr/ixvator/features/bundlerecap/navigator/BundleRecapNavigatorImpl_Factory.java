/*
 * Supplies BundleRecapNavigatorImpl objects through one shared factory with no fields, and both
 * get and newInstance build a fresh navigator with its no-argument constructor, so each request
 * gets a new instance.
 */
package fr.ixvator.features.bundlerecap.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BundleRecapNavigatorImpl_Factory implements Factory<BundleRecapNavigatorImpl> {
  @Override
  public BundleRecapNavigatorImpl get() {
    return newInstance();
  }

  public static BundleRecapNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BundleRecapNavigatorImpl newInstance() {
    return new BundleRecapNavigatorImpl();
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, so the shared factory is
   * created lazily on the first create call.
   */
  public static final class InstanceHolder {
    public static final BundleRecapNavigatorImpl_Factory INSTANCE = new BundleRecapNavigatorImpl_Factory();
  }
}
