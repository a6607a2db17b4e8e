/*
 * Supplies the String bound under the AuthBaseUrl qualifier by calling
 * LoginStateReducerModule.provideAuthBaseUrl with a Configuration. Each get fetches the
 * Configuration from its provider and delegates to the static provideAuthBaseUrl. That static
 * method can also be called directly with a module instance and a configuration.
 */
package fr.ixvator.features.login.compose.login.reducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.login.compose.login.reducer.AuthBaseUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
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
    // Nothing is cached here: every call asks configurationProvider again and reruns the module
    // method.
    return provideAuthBaseUrl(module, configurationProvider.get());
  }

  public static LoginStateReducerModule_ProvideAuthBaseUrlFactory create(
      LoginStateReducerModule module, Provider<Configuration> configurationProvider) {
    return new LoginStateReducerModule_ProvideAuthBaseUrlFactory(module, configurationProvider);
  }

  public static String provideAuthBaseUrl(LoginStateReducerModule instance,
      Configuration configuration) {
    // checkNotNullFromProvides throws if the module method returns null, so anything injecting the
    // qualified String never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthBaseUrl(configuration));
  }
}
