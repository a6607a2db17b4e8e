/*
 * Supplies a Country by calling OptionalModule.provideDefaultCountry on every get, with no inputs
 * and no cached result.
 */
package fr.ixvator.libraries.areacode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.areacode.OptionalDefaultCountry")
@DaggerGenerated
public final class OptionalModule_ProvideDefaultCountryFactory implements Factory<Country> {
  public final OptionalModule module;

  public OptionalModule_ProvideDefaultCountryFactory(OptionalModule module) {
    this.module = module;
  }

  @Override
  public Country get() {
    return provideDefaultCountry(module);
  }

  /**
   * create and the constructor are equivalent, and the static provideDefaultCountry below works
   * without any factory instance.
   */
  public static OptionalModule_ProvideDefaultCountryFactory create(OptionalModule module) {
    return new OptionalModule_ProvideDefaultCountryFactory(module);
  }

  public static Country provideDefaultCountry(OptionalModule instance) {
    // A null from the module is rejected with a NullPointerException, so this binding never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultCountry());
  }
}
