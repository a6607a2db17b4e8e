/*
 * Produces a LocalBroadcastManager by resolving a Context and passing it to
 * AppModule.provideLocalBroadcastManager. get() resolves the Context, then the static proxy calls
 * the module and refuses a null result.
 */
package fr.ixvator.common.injection.module;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see AppModule
 */
public final class AppModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {

    private final AppModule module;
    /**
     * Queried once per get(); the Context it returns is passed straight to the module and is not
     * stored.
     */
    private final Provider<Context> contextProvider;

    public AppModule_ProvideLocalBroadcastManagerFactory(AppModule module,
                                                         Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LocalBroadcastManager get() {
        return proxyProvideLocalBroadcastManager(module, contextProvider.get());
    }

    public static AppModule_ProvideLocalBroadcastManagerFactory create(AppModule module,
                                                                       Provider<Context> contextProvider) {
        return new AppModule_ProvideLocalBroadcastManagerFactory(module, contextProvider);
    }

    public static LocalBroadcastManager proxyProvideLocalBroadcastManager(AppModule instance,
                                                                          Context context) {
        // A null manager triggers a NullPointerException with the message below instead of being
        // handed to dependents.
        return Preconditions.checkNotNull(
                instance.provideLocalBroadcastManager(context),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
