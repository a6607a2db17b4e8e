/*
 * Creates a TealiumAccengageBridge from a Context and a Gson instance by calling
 * AppModule.provideTealiumAccengageBridge. get() resolves the Context provider first and the Gson
 * provider second, then passes both to the static proxy. The proxy returns the module's result or
 * throws if it is null. The constructor and create() take the same three arguments in the same
 * order.
 */
package fr.ixvator.common.injection.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.utils.TealiumAccengageBridge;

import javax.inject.Provider;

/**
 * @see AppModule
 */
public final class AppModule_ProvideTealiumAccengageBridgeFactory implements Factory<TealiumAccengageBridge> {

    private final AppModule module;
    /**
     * Typed Provider<Context> although it is named for the application; its value becomes the
     * module method's first argument.
     */
    private final Provider<Context> applicationProvider;
    /**
     * Supplies the Gson passed as the second argument; it is fetched again on each get().
     */
    private final Provider<Gson> gsonProvider;

    public AppModule_ProvideTealiumAccengageBridgeFactory(AppModule module,
                                                          Provider<Context> applicationProvider,
                                                          Provider<Gson> gsonProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public TealiumAccengageBridge get() {
        return proxyProvideTealiumAccengageBridge(module, applicationProvider.get(), gsonProvider.get());
    }

    public static AppModule_ProvideTealiumAccengageBridgeFactory create(AppModule module,
                                                                        Provider<Context> applicationProvider,
                                                                        Provider<Gson> gsonProvider) {
        return new AppModule_ProvideTealiumAccengageBridgeFactory(module, applicationProvider, gsonProvider);
    }

    public static TealiumAccengageBridge proxyProvideTealiumAccengageBridge(AppModule instance,
                                                                            Context application,
                                                                            Gson gson) {
        // A null from the module ends in a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideTealiumAccengageBridge(application, gson),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
