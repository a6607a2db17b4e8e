/*
 * Builds the default CoroutineScope for injection. get() resolves the Dispatcher-qualified default
 * dispatcher, then the static method passes it to DispatchersModule.INSTANCE and checks the
 * result. No instance is held in this class, so each get() returns whatever the module yields for
 * a freshly resolved dispatcher.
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
public final class DispatchersModule_ProvideDefaultCoroutineScopeFactory implements Factory<CoroutineScope> {
  public final Provider<CoroutineDispatcher> defaultProvider;

  public DispatchersModule_ProvideDefaultCoroutineScopeFactory(
      Provider<CoroutineDispatcher> defaultProvider) {
    this.defaultProvider = defaultProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideDefaultCoroutineScope(defaultProvider.get());
  }

  public static DispatchersModule_ProvideDefaultCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> defaultProvider) {
    return new DispatchersModule_ProvideDefaultCoroutineScopeFactory(defaultProvider);
  }

  /**
   * This is static so a caller that already holds a dispatcher can skip the provider. The trailing
   * underscore in the parameter is needed because default is a Java keyword.
   */
  public static CoroutineScope provideDefaultCoroutineScope(CoroutineDispatcher default_) {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.provideDefaultCoroutineScope(default_));
  }
}
