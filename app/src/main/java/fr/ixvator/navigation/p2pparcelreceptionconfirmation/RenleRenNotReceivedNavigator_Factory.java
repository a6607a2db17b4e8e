/*
 * Dagger factory for RenleRenNotReceivedNavigator, built without dependencies. create returns the
 * single factory kept in InstanceHolder.
 */
package fr.ixvator.navigation.p2pparcelreceptionconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RenleRenNotReceivedNavigator_Factory implements Factory<RenleRenNotReceivedNavigator> {
  @Override
  public RenleRenNotReceivedNavigator get() {
    // Each call goes through newInstance and so yields a separate navigator, because the factory
    // keeps no cached navigator.
    return newInstance();
  }

  public static RenleRenNotReceivedNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenleRenNotReceivedNavigator newInstance() {
    return new RenleRenNotReceivedNavigator();
  }

  private static final class InstanceHolder {
    private static final RenleRenNotReceivedNavigator_Factory INSTANCE = new RenleRenNotReceivedNavigator_Factory();
  }
}
