/*
 * Exposes the CurrentTimeProvider chosen by AppModule, calling providesCurrentTimeProvider() on
 * each get() and rejecting a null result with NullPointerException.
 */
package fr.ixvator.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.coreinjection.CurrentTimeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesCurrentTimeProviderFactory implements Factory<CurrentTimeProvider> {
  // Kept for the factory's lifetime. Whether callers share one CurrentTimeProvider is decided by
  // the module method, because this factory caches nothing.
  public final AppModule module;

  public AppModule_ProvidesCurrentTimeProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CurrentTimeProvider get() {
    return providesCurrentTimeProvider(module);
  }

  public static AppModule_ProvidesCurrentTimeProviderFactory create(AppModule module) {
    return new AppModule_ProvidesCurrentTimeProviderFactory(module);
  }

  public static CurrentTimeProvider providesCurrentTimeProvider(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesCurrentTimeProvider());
  }
}
