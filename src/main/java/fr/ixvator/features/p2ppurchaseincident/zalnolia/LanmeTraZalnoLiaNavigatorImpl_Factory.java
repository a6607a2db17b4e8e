/*
 * Supplies LanmeTraZalnoLiaNavigatorImpl objects to Dagger. The navigator takes no constructor
 * arguments, so this factory holds no fields, and create() hands out one shared factory.
 */
package fr.ixvator.features.p2ppurchaseincident.zalnolia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanmeTraZalnoLiaNavigatorImpl_Factory implements Factory<LanmeTraZalnoLiaNavigatorImpl> {
  @Override
  public LanmeTraZalnoLiaNavigatorImpl get() {
    return newInstance();
  }

  public static LanmeTraZalnoLiaNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new navigator each time it is called; get() relies on it.
   */
  public static LanmeTraZalnoLiaNavigatorImpl newInstance() {
    return new LanmeTraZalnoLiaNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final LanmeTraZalnoLiaNavigatorImpl_Factory INSTANCE = new LanmeTraZalnoLiaNavigatorImpl_Factory();
  }
}
