/*
 * Provides a CoroutineScope by handing the CoroutineDispatcher from defaultProvider to
 * AppModule.provideDefaultCoroutineScope. The result is null-checked with
 * Preconditions.checkNotNullFromProvides before it is returned. The metadata names the
 * DefaultDispatcher qualifier and the javax.inject.Singleton scope, while the factory itself
 * builds a scope on each get.
 */
package fr.ixvator.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideDefaultCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  // The provider is kept unresolved until get, so the dispatcher is created no earlier than the
  // scope that needs it.
  private final Provider<CoroutineDispatcher> defaultProvider;

  public AppModule_ProvideDefaultCoroutineScopeFactory(AppModule module,
      Provider<CoroutineDispatcher> defaultProvider) {
    this.module = module;
    this.defaultProvider = defaultProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideDefaultCoroutineScope(module, defaultProvider.get());
  }

  public static AppModule_ProvideDefaultCoroutineScopeFactory create(AppModule module,
      Provider<CoroutineDispatcher> defaultProvider) {
    return new AppModule_ProvideDefaultCoroutineScopeFactory(module, defaultProvider);
  }

  // The parameter is spelled default_ because default is a reserved word in Java. Renaming it to
  // default would not compile.
  public static CoroutineScope provideDefaultCoroutineScope(AppModule instance,
      CoroutineDispatcher default_) {
    // A null returned from the module becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultCoroutineScope(default_));
  }
}
