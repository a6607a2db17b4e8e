/*
 * Supplies a background CoroutineScope to Dagger. get() resolves the Dispatcher-qualified io
 * dispatcher from its provider and hands it to the singleton DispatchersModule.INSTANCE. The
 * factory caches nothing, so every get() asks the module again; only the Reusable scope metadata
 * lets the component reuse a result.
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
public final class DispatchersModule_ProvideBackgroundCoroutineScopeFactory implements Factory<CoroutineScope> {
  public final Provider<CoroutineDispatcher> ioProvider;

  public DispatchersModule_ProvideBackgroundCoroutineScopeFactory(
      Provider<CoroutineDispatcher> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is resolved here and not in the constructor, so wiring the factory never
    // forces the dispatcher into existence.
    return provideBackgroundCoroutineScope(ioProvider.get());
  }

  public static DispatchersModule_ProvideBackgroundCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> ioProvider) {
    return new DispatchersModule_ProvideBackgroundCoroutineScopeFactory(ioProvider);
  }

  public static CoroutineScope provideBackgroundCoroutineScope(CoroutineDispatcher io) {
    // A null from the module method becomes an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.provideBackgroundCoroutineScope(io));
  }
}
