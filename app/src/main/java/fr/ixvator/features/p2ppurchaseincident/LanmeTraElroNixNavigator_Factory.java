/*
 * Supplies LanmeTraElroNixNavigator objects, which need no dependencies. create() returns a single
 * factory kept in a lazily loaded holder class, and get() delegates to newInstance().
 */
package fr.ixvator.features.p2ppurchaseincident;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanmeTraElroNixNavigator_Factory implements Factory<LanmeTraElroNixNavigator> {
  @Override
  public LanmeTraElroNixNavigator get() {
    // Each get() call builds a distinct navigator, because this factory caches nothing itself.
    return newInstance();
  }

  public static LanmeTraElroNixNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanmeTraElroNixNavigator newInstance() {
    return new LanmeTraElroNixNavigator();
  }

  private static final class InstanceHolder {
    private static final LanmeTraElroNixNavigator_Factory INSTANCE = new LanmeTraElroNixNavigator_Factory();
  }
}
