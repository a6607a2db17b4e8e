/*
 * Supplies an AreaCodeSelectorNavigator by calling
 * AreaCodeSelectorNavigatorModule.provideAreaCodeSelectorNavigator each time get runs. No scope or
 * qualifier is recorded, and the factory keeps no result between calls.
 */
package fr.ixvator.libraries.areacodeselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AreaCodeSelectorNavigatorModule_ProvideAreaCodeSelectorNavigatorFactory implements Factory<AreaCodeSelectorNavigator> {
  public final AreaCodeSelectorNavigatorModule module;

  public AreaCodeSelectorNavigatorModule_ProvideAreaCodeSelectorNavigatorFactory(
      AreaCodeSelectorNavigatorModule module) {
    this.module = module;
  }

  @Override
  public AreaCodeSelectorNavigator get() {
    return provideAreaCodeSelectorNavigator(module);
  }

  /**
   * create is used in place of the constructor, and both only store the module.
   */
  public static AreaCodeSelectorNavigatorModule_ProvideAreaCodeSelectorNavigatorFactory create(
      AreaCodeSelectorNavigatorModule module) {
    return new AreaCodeSelectorNavigatorModule_ProvideAreaCodeSelectorNavigatorFactory(module);
  }

  public static AreaCodeSelectorNavigator provideAreaCodeSelectorNavigator(
      AreaCodeSelectorNavigatorModule instance) {
    // A null navigator from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAreaCodeSelectorNavigator());
  }
}
