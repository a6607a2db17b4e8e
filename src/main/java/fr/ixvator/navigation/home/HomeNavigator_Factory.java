/*
 * Supplies HomeNavigator objects to Dagger. The factory holds no fields, so a single shared copy
 * is returned by create(), and every get() creates a separate navigator.
 */
package fr.ixvator.navigation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeNavigator_Factory implements Factory<HomeNavigator> {
  @Override
  public HomeNavigator get() {
    return newInstance();
  }

  public static HomeNavigator_Factory create() {
    // Always the same object, built on first access by the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static HomeNavigator newInstance() {
    return new HomeNavigator();
  }

  private static final class InstanceHolder {
    private static final HomeNavigator_Factory INSTANCE = new HomeNavigator_Factory();
  }
}
