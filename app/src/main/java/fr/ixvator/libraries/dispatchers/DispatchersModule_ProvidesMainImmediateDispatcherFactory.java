/*
 * Exposes the main-immediate CoroutineDispatcher under the Dispatcher qualifier. get() resolves a
 * DispatcherProvider and asks DispatchersModule.INSTANCE to pick the dispatcher out of it. The
 * empty ScopeMetadata marks the binding as unscoped, so the module method runs on every get().
 */
package fr.ixvator.libraries.dispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class DispatchersModule_ProvidesMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  /**
   * This supplies the DispatcherProvider object, not the dispatcher itself; the module method
   * selects the dispatcher from it.
   */
  public final Provider<DispatcherProvider> providerProvider;

  public DispatchersModule_ProvidesMainImmediateDispatcherFactory(
      Provider<DispatcherProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainImmediateDispatcher(providerProvider.get());
  }

  public static DispatchersModule_ProvidesMainImmediateDispatcherFactory create(
      Provider<DispatcherProvider> providerProvider) {
    return new DispatchersModule_ProvidesMainImmediateDispatcherFactory(providerProvider);
  }

  public static CoroutineDispatcher providesMainImmediateDispatcher(DispatcherProvider provider) {
    // If the module hands back null, an exception is thrown instead of returning it.
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesMainImmediateDispatcher(provider));
  }
}
