/*
 * Supplies the AdCaltaRelApiService that Dagger injects, choosing between the WithGson and
 * WithKotlinX bindings. Unlike the other factories here, get does not resolve its inputs. It hands
 * both Provider objects, unresolved, to the module companion's
 * provideAdCaltaRelApiServiceBasedOnConfig. That method therefore decides which provider to call
 * get on, and a service is built only if that method asks for it. The qualifier metadata lists
 * InternalSerializer for these inputs.
 */
package fr.ixvator.repositories.adownerlistingrepository.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.adownerlistingrepository.AdCaltaRelApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.adownerlistingrepository.injection.AdCaltaRelRepositoryModule.Companion.InternalSerializer")
@DaggerGenerated
public final class AdCaltaRelRepositoryModule_Companion_ProvideAdCaltaRelApiServiceBasedOnConfigFactory implements Factory<AdCaltaRelApiService> {
  public final Provider<AdCaltaRelApiService> withGsonProvider;

  public final Provider<AdCaltaRelApiService> withKotlinXProvider;

  public AdCaltaRelRepositoryModule_Companion_ProvideAdCaltaRelApiServiceBasedOnConfigFactory(
      Provider<AdCaltaRelApiService> withGsonProvider,
      Provider<AdCaltaRelApiService> withKotlinXProvider) {
    this.withGsonProvider = withGsonProvider;
    this.withKotlinXProvider = withKotlinXProvider;
  }

  @Override
  public AdCaltaRelApiService get() {
    // Passing providers rather than values leaves the construction of both services to the module
    // method.
    return provideAdCaltaRelApiServiceBasedOnConfig(withGsonProvider, withKotlinXProvider);
  }

  public static AdCaltaRelRepositoryModule_Companion_ProvideAdCaltaRelApiServiceBasedOnConfigFactory create(
      Provider<AdCaltaRelApiService> withGsonProvider,
      Provider<AdCaltaRelApiService> withKotlinXProvider) {
    return new AdCaltaRelRepositoryModule_Companion_ProvideAdCaltaRelApiServiceBasedOnConfigFactory(withGsonProvider, withKotlinXProvider);
  }

  public static AdCaltaRelApiService provideAdCaltaRelApiServiceBasedOnConfig(
      Provider<AdCaltaRelApiService> withGsonProvider,
      Provider<AdCaltaRelApiService> withKotlinXProvider) {
    // If the module method returns null, this call throws instead of letting the null reach the
    // injection site.
    return Preconditions.checkNotNullFromProvides(AdCaltaRelRepositoryModule.Companion.provideAdCaltaRelApiServiceBasedOnConfig(withGsonProvider, withKotlinXProvider));
  }
}
