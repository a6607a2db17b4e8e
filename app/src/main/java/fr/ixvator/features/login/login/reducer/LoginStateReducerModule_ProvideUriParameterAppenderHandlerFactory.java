/*
 * Supplies the UriParameterAppenderHandler binding straight from LoginStateReducerModule, which
 * needs no other dependency, so get simply forwards the stored module to the static provider
 * method.
 */
package fr.ixvator.features.login.login.reducer;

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
public final class LoginStateReducerModule_ProvideUriParameterAppenderHandlerFactory implements Factory<UriParameterAppenderHandler> {
  public final LoginStateReducerModule module;

  public LoginStateReducerModule_ProvideUriParameterAppenderHandlerFactory(
      LoginStateReducerModule module) {
    this.module = module;
  }

  @Override
  public UriParameterAppenderHandler get() {
    // Each call asks the module again and this factory keeps no instance, so any sharing comes
    // only from a scope or a Lazy wrapper around it.
    return provideUriParameterAppenderHandler(module);
  }

  public static LoginStateReducerModule_ProvideUriParameterAppenderHandlerFactory create(
      LoginStateReducerModule module) {
    return new LoginStateReducerModule_ProvideUriParameterAppenderHandlerFactory(module);
  }

  public static UriParameterAppenderHandler provideUriParameterAppenderHandler(
      LoginStateReducerModule instance) {
    // Null from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUriParameterAppenderHandler());
  }
}
