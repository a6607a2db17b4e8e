/*
 * Supplies BelvoTroNavigator objects to Dagger through the no-argument constructor. create()
 * returns one shared factory, and get() returns a new navigator from newInstance() on every call,
 * with nothing cached.
 */
package fr.ixvator.navigation.belvotro;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BelvoTroNavigator_Factory implements Factory<BelvoTroNavigator> {
  @Override
  public BelvoTroNavigator get() {
    return newInstance();
  }

  public static BelvoTroNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BelvoTroNavigator newInstance() {
    return new BelvoTroNavigator();
  }

  // Class initialization of this holder runs once, on first use by create(), so INSTANCE is built
  // a single time.
  private static final class InstanceHolder {
    private static final BelvoTroNavigator_Factory INSTANCE = new BelvoTroNavigator_Factory();
  }
}
