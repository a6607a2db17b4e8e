/*
 * Supplies RealtimeConnectionImpl objects to Dagger: get() asks its provider for a CoroutineScope
 * and passes it to the constructor through newInstance. The scope dependency carries the
 * Dispatcher qualifier recorded in QualifierMetadata, and no scope annotation is recorded, so this
 * factory constructs a fresh connection object on every get() call.
 */
package fr.ixvator.repositories.messaging.datasources.remote.realtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class RealtimeConnectionImpl_Factory implements Factory<RealtimeConnectionImpl> {
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public RealtimeConnectionImpl_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public RealtimeConnectionImpl get() {
    // The CoroutineScope is fetched at call time, not at create(), so any scoping of that binding
    // is decided by its own provider.
    return newInstance(coroutineScopeProvider.get());
  }

  public static RealtimeConnectionImpl_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new RealtimeConnectionImpl_Factory(coroutineScopeProvider);
  }

  public static RealtimeConnectionImpl newInstance(CoroutineScope coroutineScope) {
    return new RealtimeConnectionImpl(coroutineScope);
  }
}
