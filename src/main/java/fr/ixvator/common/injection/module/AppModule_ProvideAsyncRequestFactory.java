/*
 * Produces an AsyncRequest by calling AppModule.provideAsyncRequest with a LocalBroadcastManager
 * taken from its provider. The instance method get() resolves that dependency and hands off to the
 * static proxy, which makes the call and turns a null result into an exception.
 */
package fr.ixvator.common.injection.module;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.async.AsyncRequest;

import javax.inject.Provider;

/**
 * @see AppModule
 */
public final class AppModule_ProvideAsyncRequestFactory implements Factory<AsyncRequest> {

    private final AppModule module;
    /**
     * This provider is queried once per get() call; the class keeps no copy of the manager between
     * calls.
     */
    private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

    public AppModule_ProvideAsyncRequestFactory(AppModule module,
                                                Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
        this.module = module;
        this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    }

    @Override
    public AsyncRequest get() {
        return proxyProvideAsyncRequest(module, localBroadcastManagerProvider.get());
    }

    public static AppModule_ProvideAsyncRequestFactory create(AppModule module,
                                                              Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
        return new AppModule_ProvideAsyncRequestFactory(module, localBroadcastManagerProvider);
    }

    public static AsyncRequest proxyProvideAsyncRequest(AppModule instance, LocalBroadcastManager localBroadcastManager) {
        // A null from the module raises a NullPointerException with the message below instead of
        // reaching the caller.
        return Preconditions.checkNotNull(
                instance.provideAsyncRequest(localBroadcastManager),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
