/*
 * Produces the main-immediate CoroutineScope. get() pulls the Dispatcher-qualified mainImmediate
 * dispatcher from its provider, and the static method forwards it to the module singleton and
 * rejects a null result. Nothing is memoised here, so two get() calls can return different scopes
 * unless the component applies the Reusable hint in its metadata.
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
public final class DispatchersModule_ProvideMainImmediateCoroutineScopeFactory implements Factory<CoroutineScope> {
  /**
   * This is the qualified source of the dispatcher; its get() runs once for every get() on this
   * factory.
   */
  public final Provider<CoroutineDispatcher> mainImmediateProvider;

  public DispatchersModule_ProvideMainImmediateCoroutineScopeFactory(
      Provider<CoroutineDispatcher> mainImmediateProvider) {
    this.mainImmediateProvider = mainImmediateProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideMainImmediateCoroutineScope(mainImmediateProvider.get());
  }

  public static DispatchersModule_ProvideMainImmediateCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> mainImmediateProvider) {
    return new DispatchersModule_ProvideMainImmediateCoroutineScopeFactory(mainImmediateProvider);
  }

  public static CoroutineScope provideMainImmediateCoroutineScope(
      CoroutineDispatcher mainImmediate) {
    // checkNotNullFromProvides throws if the module returns null, so injection sites never receive
    // a null scope.
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.provideMainImmediateCoroutineScope(mainImmediate));
  }
}
