/*
 * Supplies LandingNavigator objects to Dagger. The factory is stateless and shared through
 * create(), while get() and newInstance() build a new navigator on each call.
 */
package fr.ixvator.navigation.landingpage;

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
public final class LandingNavigator_Factory implements Factory<LandingNavigator> {
  @Override
  public LandingNavigator get() {
    return newInstance();
  }

  // No arguments are taken because the navigator has no dependencies, so one factory fits every
  // injection site.
  public static LandingNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LandingNavigator newInstance() {
    return new LandingNavigator();
  }

  private static final class InstanceHolder {
    private static final LandingNavigator_Factory INSTANCE = new LandingNavigator_Factory();
  }
}
