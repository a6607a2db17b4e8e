/*
 * Supplies a Json to Dagger by passing an injected Json to the module companion's provideJson$app
 * method. get() resolves the provider on each call and goes through the static provide method.
 * That method wraps the result in Preconditions.checkNotNullFromProvides, so a null from the
 * module raises an exception instead of entering the graph.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * Records the LegacyKleinanzeigenTransaction qualifier used by this binding, which keeps this Json
 * apart from Json bindings without that qualifier.
 */
@DaggerGenerated
@QualifierMetadata("com.fenlelia.repositories.p2plegacykleinanzeigentransaction.di.LegacyKleinanzeigenTransaction")
@ScopeMetadata
public final class P2PLegacyKleinanzeigenRepositoryModule_Companion_ProvideJson$P2PLegacyKleinanzeigenTransactionRepository_ixvatorReleaseFactory implements Factory<Json> {
    public final Provider<Json> jsonProvider;

    public P2PLegacyKleinanzeigenRepositoryModule_Companion_ProvideJson$P2PLegacyKleinanzeigenTransactionRepository_ixvatorReleaseFactory(
            Provider<Json> jsonProvider) {
        this.jsonProvider = jsonProvider;
    }

    @Override
    public Json get() {
        return provideJson$P2PLegacyKleinanzeigenTransactionRepository_ixvatorRelease(jsonProvider.get());
    }

    public static P2PLegacyKleinanzeigenRepositoryModule_Companion_ProvideJson$P2PLegacyKleinanzeigenTransactionRepository_ixvatorReleaseFactory create(
            Provider<Json> jsonProvider) {
        return new P2PLegacyKleinanzeigenRepositoryModule_Companion_ProvideJson$P2PLegacyKleinanzeigenTransactionRepository_ixvatorReleaseFactory(jsonProvider);
    }

    /**
     * Static, so a caller that already holds a Json can use it without a factory. A null returned
     * by the module method ends in an exception here.
     */
    public static Json provideJson$P2PLegacyKleinanzeigenTransactionRepository_ixvatorRelease(
            Json json) {
        return Preconditions.checkNotNullFromProvides(P2PLegacyKleinanzeigenRepositoryModule.Companion.provideJson$app(json));
    }
}
