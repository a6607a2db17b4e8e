/*
 * Supplies the LbcThreadPoolExecutor built by AppModule.provideLBCThreadPoolExecutor, which needs
 * no inputs beyond the module itself. get() delegates to the static proxy, which can also be
 * called directly with a module instance.
 */
package fr.ixvator.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.utils.LbcThreadPoolExecutor;

/**
 * @see AppModule
 */
public final class AppModule_ProvideLBCThreadPoolExecutorFactory implements Factory<LbcThreadPoolExecutor> {

    private final AppModule module;

    public AppModule_ProvideLBCThreadPoolExecutorFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public LbcThreadPoolExecutor get() {
        // Calls the module on every invocation; this class never holds an executor.
        return proxyProvideLBCThreadPoolExecutor(module);
    }

    public static AppModule_ProvideLBCThreadPoolExecutorFactory create(AppModule module) {
        return new AppModule_ProvideLBCThreadPoolExecutorFactory(module);
    }

    public static LbcThreadPoolExecutor proxyProvideLBCThreadPoolExecutor(AppModule instance) {
        // A null from the module is rejected with a NullPointerException rather than returned.
        return Preconditions.checkNotNull(
                instance.provideLBCThreadPoolExecutor(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
