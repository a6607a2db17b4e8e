/*
 * Provides a CoroutineScope by passing the CoroutineDispatcher from ioProvider to
 * AppModule.provideBackgroundCoroutineScope. The result goes through
 * Preconditions.checkNotNullFromProvides, so a null from the module fails at injection time
 * instead of later. The metadata names the IoDispatcher qualifier and the javax.inject.Singleton
 * scope.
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
@QualifierMetadata("fr.ixvator.libraries.dispatchers.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideBackgroundCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  // The dispatcher is read only when get runs, so wiring this factory does not touch the
  // dispatcher binding.
  private final Provider<CoroutineDispatcher> ioProvider;

  public AppModule_ProvideBackgroundCoroutineScopeFactory(AppModule module,
      Provider<CoroutineDispatcher> ioProvider) {
    this.module = module;
    this.ioProvider = ioProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideBackgroundCoroutineScope(module, ioProvider.get());
  }

  public static AppModule_ProvideBackgroundCoroutineScopeFactory create(AppModule module,
      Provider<CoroutineDispatcher> ioProvider) {
    return new AppModule_ProvideBackgroundCoroutineScopeFactory(module, ioProvider);
  }

  public static CoroutineScope provideBackgroundCoroutineScope(AppModule instance,
      CoroutineDispatcher io) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundCoroutineScope(io));
  }
}
