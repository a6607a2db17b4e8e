/*
 * Turns the main dispatcher into an injectable CoroutineScope. get() reads mainProvider, passes
 * the dispatcher to DispatchersModule.INSTANCE.provideMainCoroutineScope and returns the checked,
 * non-null result. The stored provider is the only state, and it is read on every call.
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
public final class DispatchersModule_ProvideMainCoroutineScopeFactory implements Factory<CoroutineScope> {
  public final Provider<CoroutineDispatcher> mainProvider;

  public DispatchersModule_ProvideMainCoroutineScopeFactory(
      Provider<CoroutineDispatcher> mainProvider) {
    this.mainProvider = mainProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideMainCoroutineScope(mainProvider.get());
  }

  /**
   * create and the public constructor have the same effect. Neither calls the provider, so
   * resolving the dispatcher waits until get().
   */
  public static DispatchersModule_ProvideMainCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> mainProvider) {
    return new DispatchersModule_ProvideMainCoroutineScopeFactory(mainProvider);
  }

  public static CoroutineScope provideMainCoroutineScope(CoroutineDispatcher main) {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.provideMainCoroutineScope(main));
  }
}
