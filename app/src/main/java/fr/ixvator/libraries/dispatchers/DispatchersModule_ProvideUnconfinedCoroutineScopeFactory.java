/*
 * Creates the unconfined CoroutineScope for the dependency graph. get() resolves the
 * Dispatcher-qualified unconfined dispatcher, and provideUnconfinedCoroutineScope delegates to
 * DispatchersModule.INSTANCE and checks the value for null. The factory is stateless apart from
 * its provider, and it resolves a new dispatcher and calls the module on every get().
 */
package fr.ixvator.libraries.dispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class DispatchersModule_ProvideUnconfinedCoroutineScopeFactory implements Factory<CoroutineScope> {
  /**
   * The provider is stored unresolved; it can be swapped when the factory is built by hand, for
   * example in a test.
   */
  public final Provider<CoroutineDispatcher> unconfinedDispatcherProvider;

  public DispatchersModule_ProvideUnconfinedCoroutineScopeFactory(
      Provider<CoroutineDispatcher> unconfinedDispatcherProvider) {
    this.unconfinedDispatcherProvider = unconfinedDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The order here is fixed: first the dispatcher lookup, then the module call, then the null
    // check.
    return provideUnconfinedCoroutineScope(unconfinedDispatcherProvider.get());
  }

  public static DispatchersModule_ProvideUnconfinedCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> unconfinedDispatcherProvider) {
    return new DispatchersModule_ProvideUnconfinedCoroutineScopeFactory(unconfinedDispatcherProvider);
  }

  public static CoroutineScope provideUnconfinedCoroutineScope(
      CoroutineDispatcher unconfinedDispatcher) {
    // A null return from the module fails here, not later at the point of use.
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.provideUnconfinedCoroutineScope(unconfinedDispatcher));
  }
}
