/*
 * Exposes DorbeNexModule's providesDorbeNexFragmentNavigator binding as a Dagger factory. One
 * factory instance with no state is shared through InstanceHolder. Each get calls the module's
 * singleton INSTANCE and rejects a null result, so a module method returning null fails at lookup
 * rather than later.
 */
package fr.ixvator.features.dorbenex.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.dorbenex.DorbeNexFragmentNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorbeNexModule_ProvidesDorbeNexFragmentNavigatorFactory implements Factory<DorbeNexFragmentNavigator> {
  @Override
  public DorbeNexFragmentNavigator get() {
    return providesDorbeNexFragmentNavigator();
  }

  public static DorbeNexModule_ProvidesDorbeNexFragmentNavigatorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static DorbeNexFragmentNavigator providesDorbeNexFragmentNavigator(
      ) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // otherwise it passes the navigator through unchanged.
    return Preconditions.checkNotNullFromProvides(DorbeNexModule.INSTANCE.providesDorbeNexFragmentNavigator());
  }

  public static final class InstanceHolder {
    public static final DorbeNexModule_ProvidesDorbeNexFragmentNavigatorFactory INSTANCE = new DorbeNexModule_ProvidesDorbeNexFragmentNavigatorFactory();
  }
}
