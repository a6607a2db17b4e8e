/*
 * Supplies BelvoTroNavigatorImpl objects for injection. The implementation takes no dependencies,
 * so the factory holds no state and one shared factory instance serves every caller.
 */
package fr.ixvator.features.belvotro.navigator;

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
public final class BelvoTroNavigatorImpl_Factory implements Factory<BelvoTroNavigatorImpl> {
  @Override
  public BelvoTroNavigatorImpl get() {
    return newInstance();
  }

  public static BelvoTroNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BelvoTroNavigatorImpl newInstance() {
    return new BelvoTroNavigatorImpl();
  }

  // This holder defers building the shared factory until INSTANCE is first read, through the JVM's
  // lazy class initialization.
  public static final class InstanceHolder {
    public static final BelvoTroNavigatorImpl_Factory INSTANCE = new BelvoTroNavigatorImpl_Factory();
  }
}
