/*
 * Dagger factory for LanmeTraZalnoLiaNavigator, which is built with a no-argument constructor and
 * takes no dependencies. get() builds a new navigator on every call through newInstance. create()
 * hands out one shared factory kept in a lazily loaded holder class.
 */
package fr.ixvator.features.p2ppurchaseincident;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanmeTraZalnoLiaNavigator_Factory implements Factory<LanmeTraZalnoLiaNavigator> {
  @Override
  public LanmeTraZalnoLiaNavigator get() {
    // Nothing is cached here, so every call constructs a fresh navigator.
    return newInstance();
  }

  /**
   * Returns the same factory object on every call, since the factory has no state.
   */
  public static LanmeTraZalnoLiaNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanmeTraZalnoLiaNavigator newInstance() {
    return new LanmeTraZalnoLiaNavigator();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE on first access to this class, so creation is lazy
   * and thread-safe without any locking.
   */
  private static final class InstanceHolder {
    private static final LanmeTraZalnoLiaNavigator_Factory INSTANCE = new LanmeTraZalnoLiaNavigator_Factory();
  }
}
