/*
 * Supplies ValroRixNavigatorImpl for injection: get() makes a new navigator through newInstance()
 * on every call, while create() hands out one shared, stateless factory.
 */
package fr.ixvator.features.searchfunnels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValroRixNavigatorImpl_Factory implements Factory<ValroRixNavigatorImpl> {
  @Override
  public ValroRixNavigatorImpl get() {
    return newInstance();
  }

  public static ValroRixNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValroRixNavigatorImpl newInstance() {
    return new ValroRixNavigatorImpl();
  }

  /**
   * The nested holder delays building the shared factory until create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final ValroRixNavigatorImpl_Factory INSTANCE = new ValroRixNavigatorImpl_Factory();
  }
}
