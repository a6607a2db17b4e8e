/*
 * Supplies LanmeTraElroNixNavigator objects to Dagger through the Factory interface. The navigator
 * takes no dependencies, so one shared factory serves every request, and each get() builds a new
 * navigator.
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
public final class LanmeTraElroNixNavigator_Factory implements Factory<LanmeTraElroNixNavigator> {
  @Override
  public LanmeTraElroNixNavigator get() {
    return newInstance();
  }

  public static LanmeTraElroNixNavigator_Factory create() {
    // Returns the holder's single instance rather than a new factory, because the factory keeps no
    // state that could differ between callers.
    return InstanceHolder.INSTANCE;
  }

  public static LanmeTraElroNixNavigator newInstance() {
    return new LanmeTraElroNixNavigator();
  }

  private static final class InstanceHolder {
    private static final LanmeTraElroNixNavigator_Factory INSTANCE = new LanmeTraElroNixNavigator_Factory();
  }
}
