/*
 * Supplies a UriParameterAppenderHandler from
 * LoginStateReducerModule.provideUriParameterAppenderHandler. That module method takes no
 * arguments, so the factory holds only the module. get delegates to the static method, which
 * checks the result for null.
 */
package fr.ixvator.features.login.compose.login.reducer;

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
    "KotlinInternalInJava"
})
public final class LoginStateReducerModule_ProvideUriParameterAppenderHandlerFactory implements Factory<UriParameterAppenderHandler> {
  public final LoginStateReducerModule module;

  public LoginStateReducerModule_ProvideUriParameterAppenderHandlerFactory(
      LoginStateReducerModule module) {
    this.module = module;
  }

  @Override
  public UriParameterAppenderHandler get() {
    // Each call invokes the module method again; no value is remembered between calls.
    return provideUriParameterAppenderHandler(module);
  }

  public static LoginStateReducerModule_ProvideUriParameterAppenderHandlerFactory create(
      LoginStateReducerModule module) {
    return new LoginStateReducerModule_ProvideUriParameterAppenderHandlerFactory(module);
  }

  public static UriParameterAppenderHandler provideUriParameterAppenderHandler(
      LoginStateReducerModule instance) {
    // Throws instead of returning when the module method yields null, so the binding never injects
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideUriParameterAppenderHandler());
  }
}
