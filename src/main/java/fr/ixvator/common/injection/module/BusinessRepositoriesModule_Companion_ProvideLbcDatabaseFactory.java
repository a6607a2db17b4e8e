/*
 * Obtains an LbcDatabase from the provideLbcDatabase method of a
 * BusinessRepositoriesModule.Companion instance, feeding it a Context from its provider. get()
 * resolves the Context and forwards both to the static proxy, which rejects a null database. This
 * factory holds the module as an instance; the other LbcDatabase factory here calls a static
 * method on BusinessRepositoriesModule instead.
 */
package fr.ixvator.common.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.database.LbcDatabase;

import javax.inject.Provider;

/**
 * @see BusinessRepositoriesModule.Companion
 */
public final class BusinessRepositoriesModule_Companion_ProvideLbcDatabaseFactory implements Factory<LbcDatabase> {

    /**
     * The companion object whose method builds the database; every get() calls through this same
     * reference.
     */
    private final BusinessRepositoriesModule.Companion module;
    private final Provider<Context> contextProvider;

    public BusinessRepositoriesModule_Companion_ProvideLbcDatabaseFactory(BusinessRepositoriesModule.Companion module,
                                                                          Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LbcDatabase get() {
        return proxyProvideLbcDatabase(module, contextProvider.get());
    }

    public static BusinessRepositoriesModule_Companion_ProvideLbcDatabaseFactory create(BusinessRepositoriesModule.Companion module,
                                                                                        Provider<Context> contextProvider) {
        return new BusinessRepositoriesModule_Companion_ProvideLbcDatabaseFactory(module, contextProvider);
    }

    public static LbcDatabase proxyProvideLbcDatabase(BusinessRepositoriesModule.Companion instance,
                                                      Context context) {
        // A null database from the companion becomes a NullPointerException.
        return Preconditions.checkNotNull(
                instance.provideLbcDatabase(context),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
