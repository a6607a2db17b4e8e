/*
 * Supplies AdPictureNavigator objects to Dagger: create() returns one shared factory, and get()
 * goes through newInstance(), so each request yields a new navigator.
 */
package fr.ixvator.navigation.adview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdPictureNavigator_Factory implements Factory<AdPictureNavigator> {
  @Override
  public AdPictureNavigator get() {
    return newInstance();
  }

  public static AdPictureNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdPictureNavigator newInstance() {
    return new AdPictureNavigator();
  }

  // The shared factory is built lazily, on the first create() call, when this holder class
  // initializes.
  private static final class InstanceHolder {
    private static final AdPictureNavigator_Factory INSTANCE = new AdPictureNavigator_Factory();
  }
}
