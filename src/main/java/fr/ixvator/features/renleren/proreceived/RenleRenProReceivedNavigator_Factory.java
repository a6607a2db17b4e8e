/*
 * Lets Dagger obtain RenleRenProReceivedNavigator objects. The factory is a lazily built single
 * object, and get delegates to newInstance, which calls the no-argument constructor every time.
 */
package fr.ixvator.features.renleren.proreceived;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenleRenProReceivedNavigator_Factory implements Factory<RenleRenProReceivedNavigator> {
  @Override
  public RenleRenProReceivedNavigator get() {
    return newInstance();
  }

  public static RenleRenProReceivedNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so callers can build a navigator without going through the factory object.
   */
  public static RenleRenProReceivedNavigator newInstance() {
    return new RenleRenProReceivedNavigator();
  }

  private static final class InstanceHolder {
    /**
     * Lazily initialized once by the JVM when create first runs.
     */
    private static final RenleRenProReceivedNavigator_Factory INSTANCE = new RenleRenProReceivedNavigator_Factory();
  }
}
