/*
 * Exposes the brand-name String from BrandModule under the MarketPlaceBrandName qualifier, calling
 * the module's provideBrand() again on each get() with nothing cached here.
 */
package fr.ixvator.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrandModule_ProvideBrandFactory implements Factory<String> {
  // Supplied by the caller and not null-checked here, so a null module only fails at the first
  // get().
  public final BrandModule module;

  public BrandModule_ProvideBrandFactory(BrandModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBrand(module);
  }

  public static BrandModule_ProvideBrandFactory create(BrandModule module) {
    return new BrandModule_ProvideBrandFactory(module);
  }

  public static String provideBrand(BrandModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers never receive a null brand.
    return Preconditions.checkNotNullFromProvides(module.provideBrand());
  }
}
