/*
 * Supplies an AssetManager to the dependency graph. It takes a Context from its provider, passes
 * it to AppModule.provideAssetManager and rejects a null result. get() feeds the static proxy,
 * which can also be called directly with a module and context already in hand.
 */
package fr.ixvator.common.injection.module;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see AppModule
 */
public final class AppModule_ProvideAssetManagerFactory implements Factory<AssetManager> {

    /**
     * The module whose provideAssetManager method builds the result; every get() delegates to this
     * same instance.
     */
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvideAssetManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AssetManager get() {
        return proxyProvideAssetManager(module, contextProvider.get());
    }

    public static AppModule_ProvideAssetManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideAssetManagerFactory(module, contextProvider);
    }

    public static AssetManager proxyProvideAssetManager(AppModule instance, Context context) {
        return Preconditions.checkNotNull(
                instance.provideAssetManager(context),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
