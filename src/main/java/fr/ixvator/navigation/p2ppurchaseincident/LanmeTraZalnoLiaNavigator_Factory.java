/*
 * Gives Dagger LanmeTraZalnoLiaNavigator objects through a stateless Factory. create() returns the
 * one shared factory, and get() goes through newInstance() to the navigator's no-argument
 * constructor.
 */
package fr.ixvator.navigation.p2ppurchaseincident;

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
public final class LanmeTraZalnoLiaNavigator_Factory implements Factory<LanmeTraZalnoLiaNavigator> {
  @Override
  public LanmeTraZalnoLiaNavigator get() {
    return newInstance();
  }

  // Returns the holder's INSTANCE instead of allocating, since a factory with no fields behaves
  // identically wherever it is used.
  public static LanmeTraZalnoLiaNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanmeTraZalnoLiaNavigator newInstance() {
    return new LanmeTraZalnoLiaNavigator();
  }

  private static final class InstanceHolder {
    private static final LanmeTraZalnoLiaNavigator_Factory INSTANCE = new LanmeTraZalnoLiaNavigator_Factory();
  }
}
