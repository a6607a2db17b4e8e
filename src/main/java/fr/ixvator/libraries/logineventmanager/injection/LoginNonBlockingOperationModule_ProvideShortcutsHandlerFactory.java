/*
 * Creates a ShortcutsHandler from ShortcutsUtils by calling LoginNonBlockingOperationModule's
 * INSTANCE. The factory only stores the provider; get() resolves it and delegates to the static
 * provideShortcutsHandler, which throws rather than return null.
 */
package fr.ixvator.libraries.logineventmanager.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logineventmanager.handlers.ShortcutsHandler;
import fr.ixvator.libraries.shortcuts.ShortcutsUtils;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginNonBlockingOperationModule_ProvideShortcutsHandlerFactory implements Factory<ShortcutsHandler> {
  public final Provider<ShortcutsUtils> shortcutsUtilsProvider;

  public LoginNonBlockingOperationModule_ProvideShortcutsHandlerFactory(
      Provider<ShortcutsUtils> shortcutsUtilsProvider) {
    this.shortcutsUtilsProvider = shortcutsUtilsProvider;
  }

  @Override
  public ShortcutsHandler get() {
    // ShortcutsUtils is fetched on every call; this factory keeps neither it nor the handler.
    return provideShortcutsHandler(shortcutsUtilsProvider.get());
  }

  public static LoginNonBlockingOperationModule_ProvideShortcutsHandlerFactory create(
      Provider<ShortcutsUtils> shortcutsUtilsProvider) {
    return new LoginNonBlockingOperationModule_ProvideShortcutsHandlerFactory(shortcutsUtilsProvider);
  }

  public static ShortcutsHandler provideShortcutsHandler(ShortcutsUtils shortcutsUtils) {
    // Callers with a ShortcutsUtils in hand can call this directly and get the same null-checked
    // module result as get().
    return Preconditions.checkNotNullFromProvides(LoginNonBlockingOperationModule.INSTANCE.provideShortcutsHandler(shortcutsUtils));
  }
}
