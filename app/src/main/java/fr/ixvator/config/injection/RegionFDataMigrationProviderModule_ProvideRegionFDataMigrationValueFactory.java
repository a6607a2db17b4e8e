/*
 * Supplies the Boolean qualified as RegionFDataMigration by calling
 * provideRegionFDataMigrationValue on a module instance held since construction. The scope
 * metadata records this as a singleton binding, so the component is expected to keep the first
 * value rather than ask the module again.
 */
package fr.ixvator.config.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(
    "javax.inject.Singleton"
)
@QualifierMetadata(
    "fr.ixvator.config.injection.RegionFDataMigration"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegionFDataMigrationProviderModule_ProvideRegionFDataMigrationValueFactory implements Factory<Boolean> {
  public final RegionFDataMigrationProviderModule module;

  public RegionFDataMigrationProviderModule_ProvideRegionFDataMigrationValueFactory(
      RegionFDataMigrationProviderModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideRegionFDataMigrationValue(module);
  }

  public static RegionFDataMigrationProviderModule_ProvideRegionFDataMigrationValueFactory create(
      RegionFDataMigrationProviderModule module) {
    return new RegionFDataMigrationProviderModule_ProvideRegionFDataMigrationValueFactory(module);
  }

  // Returns a primitive boolean while get returns Boolean, so each get call autoboxes the module's
  // result; this static form also serves callers that hold a module but no factory.
  public static boolean provideRegionFDataMigrationValue(
      RegionFDataMigrationProviderModule instance) {
    return instance.provideRegionFDataMigrationValue();
  }
}
