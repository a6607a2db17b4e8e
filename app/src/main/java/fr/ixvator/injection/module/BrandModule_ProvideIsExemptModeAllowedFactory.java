/*
 * Exposes the exempt-mode flag from BrandModule under the IsExemptModeAllowed qualifier as a
 * Boolean binding, asking the module again on every get().
 */
package fr.ixvator.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.privacyvisitormode.IsExemptModeAllowed")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrandModule_ProvideIsExemptModeAllowedFactory implements Factory<Boolean> {
  public final BrandModule module;

  public BrandModule_ProvideIsExemptModeAllowedFactory(BrandModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive result is boxed here to satisfy Factory<Boolean>.
    return provideIsExemptModeAllowed(module);
  }

  public static BrandModule_ProvideIsExemptModeAllowedFactory create(BrandModule module) {
    return new BrandModule_ProvideIsExemptModeAllowedFactory(module);
  }

  public static boolean provideIsExemptModeAllowed(BrandModule module) {
    // A primitive boolean cannot be null, so unlike the factories that return objects there is no
    // null check on this value.
    return module.provideIsExemptModeAllowed();
  }
}
