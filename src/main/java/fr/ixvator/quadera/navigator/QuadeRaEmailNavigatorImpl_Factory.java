/*
 * Supplies QuadeRaEmailNavigatorImpl without dependencies: get delegates to newInstance, which
 * calls the no-argument constructor, so every get call returns a new navigator.
 */
package fr.ixvator.quadera.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadeRaEmailNavigatorImpl_Factory implements Factory<QuadeRaEmailNavigatorImpl> {
  @Override
  public QuadeRaEmailNavigatorImpl get() {
    return newInstance();
  }

  public static QuadeRaEmailNavigatorImpl_Factory create() {
    // A stateless factory needs no copies, so all callers share this instance.
    return InstanceHolder.INSTANCE;
  }

  public static QuadeRaEmailNavigatorImpl newInstance() {
    return new QuadeRaEmailNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final QuadeRaEmailNavigatorImpl_Factory INSTANCE = new QuadeRaEmailNavigatorImpl_Factory();
  }
}
