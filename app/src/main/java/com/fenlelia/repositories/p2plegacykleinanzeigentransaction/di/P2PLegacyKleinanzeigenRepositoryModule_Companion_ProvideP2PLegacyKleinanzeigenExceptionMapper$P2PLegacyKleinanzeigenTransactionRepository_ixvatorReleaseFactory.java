/*
 * Supplies a P2PLegacyKleinanzeigenExceptionMapper to Dagger from the module companion's
 * no-argument method. The factory has no dependencies, so create() returns one shared factory held
 * in InstanceHolder rather than a new object. get() still calls the provide method each time.
 * checkNotNullFromProvides turns a null from the module method into an exception.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.di;

import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.mapper.P2PLegacyKleinanzeigenExceptionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class P2PLegacyKleinanzeigenRepositoryModule_Companion_ProvideP2PLegacyKleinanzeigenExceptionMapper$P2PLegacyKleinanzeigenTransactionRepository_ixvatorReleaseFactory implements Factory<P2PLegacyKleinanzeigenExceptionMapper> {
    @Override
    public P2PLegacyKleinanzeigenExceptionMapper get() {
        return provideP2PLegacyKleinanzeigenExceptionMapper$P2PLegacyKleinanzeigenTransactionRepository_ixvatorRelease();
    }

    public static P2PLegacyKleinanzeigenRepositoryModule_Companion_ProvideP2PLegacyKleinanzeigenExceptionMapper$P2PLegacyKleinanzeigenTransactionRepository_ixvatorReleaseFactory create(
            ) {
        // Returns the same factory on every call. The factory has no fields, so sharing it carries
        // no state between callers.
        return InstanceHolder.INSTANCE;
    }

    public static P2PLegacyKleinanzeigenExceptionMapper provideP2PLegacyKleinanzeigenExceptionMapper$P2PLegacyKleinanzeigenTransactionRepository_ixvatorRelease(
            ) {
        return Preconditions.checkNotNullFromProvides(P2PLegacyKleinanzeigenRepositoryModule.Companion.provideP2PLegacyKleinanzeigenExceptionMapper$app());
    }

    /**
     * The JVM initialises this static field once, when InstanceHolder is first accessed, so the
     * factory is only created when create() first needs it.
     */
    public static final class InstanceHolder {
        public static final P2PLegacyKleinanzeigenRepositoryModule_Companion_ProvideP2PLegacyKleinanzeigenExceptionMapper$P2PLegacyKleinanzeigenTransactionRepository_ixvatorReleaseFactory INSTANCE = new P2PLegacyKleinanzeigenRepositoryModule_Companion_ProvideP2PLegacyKleinanzeigenExceptionMapper$P2PLegacyKleinanzeigenTransactionRepository_ixvatorReleaseFactory();
    }
}
