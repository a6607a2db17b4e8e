/*
 * Produces a ShortcutsHandler by resolving ShortcutsUtils and passing it to
 * UnsetUserModule.INSTANCE.provideShortcutsHandler. No scope is declared, so each get() asks the
 * module for a new handler.
 */
package fr.ixvator.libraries.logouteventmanager.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logouteventmanager.handlers.ShortcutsHandler;
import fr.ixvator.libraries.shortcuts.ShortcutsUtils;

import javax.inject.Provider;

/**
 * No scope and no qualifiers: ShortcutsUtils is matched by type, and nothing caches the handler
 * between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnsetUserModule_ProvideShortcutsHandlerFactory implements Factory<ShortcutsHandler> {
  public final Provider<ShortcutsUtils> shortcutsUtilsProvider;

  public UnsetUserModule_ProvideShortcutsHandlerFactory(
      Provider<ShortcutsUtils> shortcutsUtilsProvider) {
    this.shortcutsUtilsProvider = shortcutsUtilsProvider;
  }

  @Override
  public ShortcutsHandler get() {
    // Resolves ShortcutsUtils on every call before delegating to the module method.
    return provideShortcutsHandler(shortcutsUtilsProvider.get());
  }

  public static UnsetUserModule_ProvideShortcutsHandlerFactory create(
      Provider<ShortcutsUtils> shortcutsUtilsProvider) {
    return new UnsetUserModule_ProvideShortcutsHandlerFactory(shortcutsUtilsProvider);
  }

  public static ShortcutsHandler provideShortcutsHandler(ShortcutsUtils shortcutsUtils) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(UnsetUserModule.INSTANCE.provideShortcutsHandler(shortcutsUtils));
  }
}
