/*
 * Supplies an LbcDatabase by passing a Context from its provider to the static
 * BusinessRepositoriesModule.provideLbcDatabase, so no module instance is stored. get() resolves
 * the Context, and the static proxy rejects a null database.
 */
package fr.ixvator.common.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.database.LbcDatabase;

import javax.inject.Provider;

/**
 * @see BusinessRepositoriesModule
 */
public final class BusinessRepositoriesModule_ProvideLbcDatabaseFactory implements Factory<LbcDatabase> {

    private final Provider<Context> contextProvider;

    public BusinessRepositoriesModule_ProvideLbcDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LbcDatabase get() {
        return proxyProvideLbcDatabase(contextProvider.get());
    }

    public static BusinessRepositoriesModule_ProvideLbcDatabaseFactory create(Provider<Context> contextProvider) {
        return new BusinessRepositoriesModule_ProvideLbcDatabaseFactory(contextProvider);
    }

    public static LbcDatabase proxyProvideLbcDatabase(Context context) {
        // This is a static call on the module class; a null return raises a NullPointerException
        // with the message below.
        return Preconditions.checkNotNull(
                BusinessRepositoriesModule.provideLbcDatabase(context),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
