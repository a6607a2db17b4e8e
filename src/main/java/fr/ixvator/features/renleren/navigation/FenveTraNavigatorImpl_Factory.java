/*
 * Supplies FenveTraNavigatorImpl through the Factory interface. Both get and newInstance call the
 * no-argument constructor, so each request yields a new navigator.
 */
package fr.ixvator.features.renleren.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FenveTraNavigatorImpl_Factory implements Factory<FenveTraNavigatorImpl> {
  @Override
  public FenveTraNavigatorImpl get() {
    return newInstance();
  }

  /**
   * Returns one shared factory from the holder, which works because the factory holds no state.
   */
  public static FenveTraNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FenveTraNavigatorImpl newInstance() {
    return new FenveTraNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final FenveTraNavigatorImpl_Factory INSTANCE = new FenveTraNavigatorImpl_Factory();
  }
}
