/*
 * Supplies DisplayAdsNavigator objects to Dagger: create() returns one shared factory with no
 * fields, and get() goes through newInstance(), so each request builds a new navigator.
 */
package fr.ixvator.navigation.displayads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisplayAdsNavigator_Factory implements Factory<DisplayAdsNavigator> {
  @Override
  public DisplayAdsNavigator get() {
    return newInstance();
  }

  public static DisplayAdsNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayAdsNavigator newInstance() {
    return new DisplayAdsNavigator();
  }

  // The holder defers building the shared factory until create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final DisplayAdsNavigator_Factory INSTANCE = new DisplayAdsNavigator_Factory();
  }
}
