/*
 * Supplies BrandConfigurationDefaults to Dagger by handing the work to the companion
 * provideBrandConfiguration method of BrandConfigurationDefaultsModule. On each get() it wraps the
 * default provider in a DoubleCheck lazy and fetches the optional brand configuration at once. The
 * default is therefore built only if the module method calls get() on the Lazy.
 */
package fr.ixvator.brandconfig;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

import javax.inject.Provider;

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
public final class BrandConfigurationDefaultsModule_Companion_ProvideBrandConfigurationFactory implements Factory<BrandConfigurationDefaults> {
  public final Provider<BrandConfigurationDefault> defaultProvider;

  public final Provider<Optional<BrandConfiguration>> optionalBrandConfigurationProvider;

  public BrandConfigurationDefaultsModule_Companion_ProvideBrandConfigurationFactory(
      Provider<BrandConfigurationDefault> defaultProvider,
      Provider<Optional<BrandConfiguration>> optionalBrandConfigurationProvider) {
    this.defaultProvider = defaultProvider;
    this.optionalBrandConfigurationProvider = optionalBrandConfigurationProvider;
  }

  @Override
  public BrandConfigurationDefaults get() {
    // A new Lazy is made on each call, so its caching covers only the one module call it is
    // passed, while the Optional provider runs every time.
    return provideBrandConfiguration(DoubleCheck.lazy(defaultProvider), optionalBrandConfigurationProvider.get());
  }

  public static BrandConfigurationDefaultsModule_Companion_ProvideBrandConfigurationFactory create(
      Provider<BrandConfigurationDefault> defaultProvider,
      Provider<Optional<BrandConfiguration>> optionalBrandConfigurationProvider) {
    return new BrandConfigurationDefaultsModule_Companion_ProvideBrandConfigurationFactory(defaultProvider, optionalBrandConfigurationProvider);
  }

  public static BrandConfigurationDefaults provideBrandConfiguration(
      Lazy<BrandConfigurationDefault> default_,
      Optional<BrandConfiguration> optionalBrandConfiguration) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null BrandConfigurationDefaults.
    return Preconditions.checkNotNullFromProvides(BrandConfigurationDefaultsModule.Companion.provideBrandConfiguration(default_, optionalBrandConfiguration));
  }
}
