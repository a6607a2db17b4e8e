/*
 * Supplies the String bound under the AuthBaseUrl qualifier by handing a Configuration to
 * LoginStateReducerModule.provideAuthBaseUrl. The instance get path fetches the configuration from
 * its provider on each call and delegates to the static provideAuthBaseUrl. Callers that already
 * hold a module and a configuration can use that static method directly. No value is cached here,
 * so every get re-runs the module method.
 */
package fr.ixvator.features.login.login.reducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.login.login.reducer.AuthBaseUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginStateReducerModule_ProvideAuthBaseUrlFactory implements Factory<String> {
  public final LoginStateReducerModule module;

  public final Provider<Configuration> configurationProvider;

  public LoginStateReducerModule_ProvideAuthBaseUrlFactory(LoginStateReducerModule module,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public String get() {
    return provideAuthBaseUrl(module, configurationProvider.get());
  }

  public static LoginStateReducerModule_ProvideAuthBaseUrlFactory create(
      LoginStateReducerModule module, Provider<Configuration> configurationProvider) {
    return new LoginStateReducerModule_ProvideAuthBaseUrlFactory(module, configurationProvider);
  }

  public static String provideAuthBaseUrl(LoginStateReducerModule instance,
      Configuration configuration) {
    // checkNotNullFromProvides throws when the module returns null, so a null URL fails at lookup
    // instead of reaching a consumer of the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthBaseUrl(configuration));
  }
}
