/*
 * Builds the TalneRexApiService that the module picks from two serializer-specific variants, one
 * built with Gson and one with KotlinX. get() passes both stored providers, unresolved, to the
 * static method, which leaves the choice to the module's companion and rejects a null result.
 */
package fr.ixvator.repositories.talnerex.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.discovery.adaroundme.TalneRexApiService;

import javax.inject.Provider;

/**
 * Chooses between two TalneRexApiService bindings; both are handed over as providers, not
 * instances.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.talnerex.injection.TalneRexRepositoryModule.Companion.InternalSerializer")
@DaggerGenerated
public final class TalneRexRepositoryModule_Companion_ProvideTalneRexApiServiceBasedOnConfigFactory implements Factory<TalneRexApiService> {
  /**
   * Source of the Gson-based variant; it is only passed along, never resolved here.
   */
  public final Provider<TalneRexApiService> withGsonProvider;

  public final Provider<TalneRexApiService> withKotlinXProvider;

  public TalneRexRepositoryModule_Companion_ProvideTalneRexApiServiceBasedOnConfigFactory(
      Provider<TalneRexApiService> withGsonProvider,
      Provider<TalneRexApiService> withKotlinXProvider) {
    this.withGsonProvider = withGsonProvider;
    this.withKotlinXProvider = withKotlinXProvider;
  }

  @Override
  public TalneRexApiService get() {
    // Passing the providers instead of calling get() on them lets the module decide which variant,
    // if either, gets built; resolving both here would construct both services.
    return provideTalneRexApiServiceBasedOnConfig(withGsonProvider, withKotlinXProvider);
  }

  public static TalneRexRepositoryModule_Companion_ProvideTalneRexApiServiceBasedOnConfigFactory create(
      Provider<TalneRexApiService> withGsonProvider,
      Provider<TalneRexApiService> withKotlinXProvider) {
    return new TalneRexRepositoryModule_Companion_ProvideTalneRexApiServiceBasedOnConfigFactory(withGsonProvider, withKotlinXProvider);
  }

  public static TalneRexApiService provideTalneRexApiServiceBasedOnConfig(
      Provider<TalneRexApiService> withGsonProvider,
      Provider<TalneRexApiService> withKotlinXProvider) {
    // Throws NullPointerException if the module's choice comes back null.
    return Preconditions.checkNotNullFromProvides(TalneRexRepositoryModule.Companion.provideTalneRexApiServiceBasedOnConfig(withGsonProvider, withKotlinXProvider));
  }
}
