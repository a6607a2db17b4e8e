/*
 * Stateless factory for DorraNixNavigatorImpl. create returns the shared INSTANCE, while get and
 * newInstance construct a fresh navigator on each call, with no arguments.
 */
package fr.ixvator.features.dorranix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorraNixNavigatorImpl_Factory implements Factory<DorraNixNavigatorImpl> {
  @Override
  public DorraNixNavigatorImpl get() {
    return newInstance();
  }

  public static DorraNixNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so the navigator can be built without going through a factory object.
   */
  public static DorraNixNavigatorImpl newInstance() {
    return new DorraNixNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final DorraNixNavigatorImpl_Factory INSTANCE = new DorraNixNavigatorImpl_Factory();
  }
}
