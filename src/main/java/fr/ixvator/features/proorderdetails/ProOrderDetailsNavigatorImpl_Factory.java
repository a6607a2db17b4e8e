/*
 * Supplies ProOrderDetailsNavigatorImpl instances that need no dependencies. One shared factory
 * object serves every caller, yet get still builds a new navigator on each call.
 */
package fr.ixvator.features.proorderdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProOrderDetailsNavigatorImpl_Factory implements Factory<ProOrderDetailsNavigatorImpl> {
  @Override
  public ProOrderDetailsNavigatorImpl get() {
    return newInstance();
  }

  public static ProOrderDetailsNavigatorImpl_Factory create() {
    // Returns the holder's single instance instead of allocating a factory. By Java's
    // class-initialization rules, that instance is created when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static ProOrderDetailsNavigatorImpl newInstance() {
    return new ProOrderDetailsNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final ProOrderDetailsNavigatorImpl_Factory INSTANCE = new ProOrderDetailsNavigatorImpl_Factory();
  }
}
