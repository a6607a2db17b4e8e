/*
 * Wraps DorbeNexModule's providesDorbeNexNavigator as a Dagger factory with no dependencies, so
 * create returns one shared instance and get calls the module on every request.
 */
package fr.ixvator.features.dorbenex.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.dorbenex.DorbeNexNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorbeNexModule_ProvidesDorbeNexNavigatorFactory implements Factory<DorbeNexNavigator> {
  @Override
  public DorbeNexNavigator get() {
    return providesDorbeNexNavigator();
  }

  public static DorbeNexModule_ProvidesDorbeNexNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DorbeNexNavigator providesDorbeNexNavigator() {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(DorbeNexModule.INSTANCE.providesDorbeNexNavigator());
  }

  /**
   * Lazily loaded holder for the shared factory.
   */
  public static final class InstanceHolder {
    public static final DorbeNexModule_ProvidesDorbeNexNavigatorFactory INSTANCE = new DorbeNexModule_ProvidesDorbeNexNavigatorFactory();
  }
}
