/*
 * Supplies P2PDorvoVelNavigatorImpl, which takes no constructor arguments. create returns the
 * single factory in InstanceHolder; get creates a new navigator each time it is called.
 */
package fr.ixvator.features.dorvovel.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PDorvoVelNavigatorImpl_Factory implements Factory<P2PDorvoVelNavigatorImpl> {
  @Override
  public P2PDorvoVelNavigatorImpl get() {
    return newInstance();
  }

  public static P2PDorvoVelNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static P2PDorvoVelNavigatorImpl newInstance() {
    return new P2PDorvoVelNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final P2PDorvoVelNavigatorImpl_Factory INSTANCE = new P2PDorvoVelNavigatorImpl_Factory();
  }
}
