/*
 * Provides a CoroutineScope by giving the CoroutineDispatcher from mainProvider to
 * AppModule.provideMainCoroutineScope. The result is null-checked through
 * Preconditions.checkNotNullFromProvides. The metadata names the MainDispatcher qualifier and the
 * javax.inject.Singleton scope, but get itself keeps no cache.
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
@QualifierMetadata("fr.ixvator.libraries.dispatchers.MainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideMainCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  // The dispatcher is fetched lazily on each get rather than captured at construction time.
  private final Provider<CoroutineDispatcher> mainProvider;

  public AppModule_ProvideMainCoroutineScopeFactory(AppModule module,
      Provider<CoroutineDispatcher> mainProvider) {
    this.module = module;
    this.mainProvider = mainProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideMainCoroutineScope(module, mainProvider.get());
  }

  public static AppModule_ProvideMainCoroutineScopeFactory create(AppModule module,
      Provider<CoroutineDispatcher> mainProvider) {
    return new AppModule_ProvideMainCoroutineScopeFactory(module, mainProvider);
  }

  public static CoroutineScope provideMainCoroutineScope(AppModule instance,
      CoroutineDispatcher main) {
    // If the module method returns null, this throws a NullPointerException instead of handing a
    // null scope to the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideMainCoroutineScope(main));
  }
}
