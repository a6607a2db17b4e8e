/*
 * Supplies BrandConfiguration to Dagger by calling provideBrandConfiguration on the module
 * instance given to create() or the constructor. Each get() calls the module again, and create()
 * makes a new factory for each module rather than sharing one.
 */
package fr.ixvator.brandconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    "cast"
})
public final class BrandConfigurationModule_ProvideBrandConfigurationFactory implements Factory<BrandConfiguration> {
  public final BrandConfigurationModule module;

  public BrandConfigurationModule_ProvideBrandConfigurationFactory(
      BrandConfigurationModule module) {
    this.module = module;
  }

  @Override
  public BrandConfiguration get() {
    return provideBrandConfiguration(module);
  }

  public static BrandConfigurationModule_ProvideBrandConfigurationFactory create(
      BrandConfigurationModule module) {
    return new BrandConfigurationModule_ProvideBrandConfigurationFactory(module);
  }

  public static BrandConfiguration provideBrandConfiguration(BrandConfigurationModule instance) {
    // A null result from the module makes checkNotNullFromProvides throw at this point, so null is
    // never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandConfiguration());
  }
}
