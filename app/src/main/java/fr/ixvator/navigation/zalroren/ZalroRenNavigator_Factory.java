/*
 * Supplies ZalroRenNavigator objects to Dagger: create() hands out one shared factory, and get()
 * goes through newInstance(), so each request builds a new navigator.
 */
package fr.ixvator.navigation.zalroren;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalroRenNavigator_Factory implements Factory<ZalroRenNavigator> {
  @Override
  public ZalroRenNavigator get() {
    return newInstance();
  }

  public static ZalroRenNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZalroRenNavigator newInstance() {
    return new ZalroRenNavigator();
  }

  // The shared factory is created lazily, when create() first touches this holder.
  private static final class InstanceHolder {
    private static final ZalroRenNavigator_Factory INSTANCE = new ZalroRenNavigator_Factory();
  }
}
