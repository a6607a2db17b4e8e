/*
 * Factory Dagger uses for the AsyncRequest binding. Each get() pulls a LocalBroadcastManager from
 * its provider, passes it to AppModule.provideAsyncRequest and returns a new AsyncRequest, because
 * nothing here caches it. A null result throws NullPointerException with the message shown.
 */
package fr.ixvator.dagger.module;

import android.support.v4.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.async.AsyncRequest;

import javax.inject.Provider;

public final class AppModule_ProvideAsyncRequestFactory implements Factory<AsyncRequest> {
  private final AppModule module;
  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public AppModule_ProvideAsyncRequestFactory(
      AppModule module, 
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null argument surfaces
    // later as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert localBroadcastManagerProvider != null;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  @Override
  public AsyncRequest get() {  
    return Preconditions.checkNotNull(
        module.provideAsyncRequest(localBroadcastManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AsyncRequest> create(
      AppModule module, 
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {  
    return new AppModule_ProvideAsyncRequestFactory(module, localBroadcastManagerProvider);
  }
}
