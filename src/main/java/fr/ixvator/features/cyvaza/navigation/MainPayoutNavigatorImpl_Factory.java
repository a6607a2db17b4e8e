/*
 * Creates MainPayoutNavigatorImpl through its no-argument constructor. get() and newInstance()
 * both return a new object on each call, while create() always returns the one shared factory.
 */
package fr.ixvator.features.cyvaza.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainPayoutNavigatorImpl_Factory implements Factory<MainPayoutNavigatorImpl> {
  @Override
  public MainPayoutNavigatorImpl get() {
    return newInstance();
  }

  public static MainPayoutNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainPayoutNavigatorImpl newInstance() {
    return new MainPayoutNavigatorImpl();
  }

  /**
   * Keeping the instance in a nested class defers its construction until create() first touches
   * InstanceHolder.
   */
  public static final class InstanceHolder {
    public static final MainPayoutNavigatorImpl_Factory INSTANCE = new MainPayoutNavigatorImpl_Factory();
  }
}
