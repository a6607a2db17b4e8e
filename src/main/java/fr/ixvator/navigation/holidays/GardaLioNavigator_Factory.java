/*
 * Gives Dagger GardaLioNavigator objects through a stateless Factory. create() returns one lazily
 * built shared factory, and each get() constructs a new navigator with no arguments.
 */
package fr.ixvator.navigation.holidays;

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
public final class GardaLioNavigator_Factory implements Factory<GardaLioNavigator> {
  @Override
  public GardaLioNavigator get() {
    return newInstance();
  }

  public static GardaLioNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static path that skips the factory object and calls the no-argument constructor directly.
  public static GardaLioNavigator newInstance() {
    return new GardaLioNavigator();
  }

  private static final class InstanceHolder {
    private static final GardaLioNavigator_Factory INSTANCE = new GardaLioNavigator_Factory();
  }
}
