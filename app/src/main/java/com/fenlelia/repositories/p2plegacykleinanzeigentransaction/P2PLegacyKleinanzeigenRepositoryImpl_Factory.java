/*
 * Creates P2PLegacyKleinanzeigenRepositoryImpl for Dagger from two providers, one for the API
 * service and one for the exception mapper. get() resolves both providers, API service first, and
 * passes them to newInstance, which calls the repository constructor, so each call returns a new
 * repository. create() only wraps the providers and resolves nothing until get() runs.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction;

import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.mapper.P2PLegacyKleinanzeigenExceptionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class P2PLegacyKleinanzeigenRepositoryImpl_Factory implements Factory<P2PLegacyKleinanzeigenRepositoryImpl> {
    /**
     * Resolved again on every get() call, because this factory keeps no value between calls.
     */
    public final Provider<P2PLegacyKleinanzeigenApiService> apiServiceProvider;

    public final Provider<P2PLegacyKleinanzeigenExceptionMapper> mapperProvider;

    public P2PLegacyKleinanzeigenRepositoryImpl_Factory(
            Provider<P2PLegacyKleinanzeigenApiService> apiServiceProvider,
            Provider<P2PLegacyKleinanzeigenExceptionMapper> mapperProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public P2PLegacyKleinanzeigenRepositoryImpl get() {
        return newInstance(apiServiceProvider.get(), mapperProvider.get());
    }

    public static P2PLegacyKleinanzeigenRepositoryImpl_Factory create(
            Provider<P2PLegacyKleinanzeigenApiService> apiServiceProvider,
            Provider<P2PLegacyKleinanzeigenExceptionMapper> mapperProvider) {
        return new P2PLegacyKleinanzeigenRepositoryImpl_Factory(apiServiceProvider, mapperProvider);
    }

    /**
     * Lets a caller build a repository from instances it already holds, without providers. The
     * argument order matches the constructor: service, then mapper.
     */
    public static P2PLegacyKleinanzeigenRepositoryImpl newInstance(
            P2PLegacyKleinanzeigenApiService apiService,
            P2PLegacyKleinanzeigenExceptionMapper mapper) {
        return new P2PLegacyKleinanzeigenRepositoryImpl(apiService, mapper);
    }
}
