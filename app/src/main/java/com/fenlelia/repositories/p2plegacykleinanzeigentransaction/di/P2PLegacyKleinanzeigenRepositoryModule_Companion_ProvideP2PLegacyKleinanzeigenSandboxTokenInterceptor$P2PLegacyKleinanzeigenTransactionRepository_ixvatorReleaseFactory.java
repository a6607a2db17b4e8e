/*
 * Builds P2PLegacyKleinanzeigenSandboxSecretInterceptor for Dagger from a
 * SandboxSecretTokenHandler. get() resolves the handler provider and passes the handler to the
 * static provide method. That method calls the module companion's
 * provideP2PLegacyKleinanzeigenSandboxTokenInterceptor$app and wraps it in
 * checkNotNullFromProvides, so a null interceptor raises an exception instead of reaching the
 * graph. The factory and method names say SandboxToken while the produced type says
 * SandboxSecretInterceptor; both refer to this one binding.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.di;

import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.utils.P2PLegacyKleinanzeigenSandboxSecretInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class P2PLegacyKleinanzeigenRepositoryModule_Companion_ProvideP2PLegacyKleinanzeigenSandboxTokenInterceptor$P2PLegacyKleinanzeigenTransactionRepository_ixvatorReleaseFactory implements Factory<P2PLegacyKleinanzeigenSandboxSecretInterceptor> {
    /**
     * Unlike the exception-mapper factory, this one takes a dependency. So create() builds a fresh
     * factory around the given provider instead of returning a shared holder instance.
     */
    public final Provider<SandboxSecretTokenHandler> sandboxSecretTokenHandlerProvider;

    public P2PLegacyKleinanzeigenRepositoryModule_Companion_ProvideP2PLegacyKleinanzeigenSandboxTokenInterceptor$P2PLegacyKleinanzeigenTransactionRepository_ixvatorReleaseFactory(
            Provider<SandboxSecretTokenHandler> sandboxSecretTokenHandlerProvider) {
        this.sandboxSecretTokenHandlerProvider = sandboxSecretTokenHandlerProvider;
    }

    @Override
    public P2PLegacyKleinanzeigenSandboxSecretInterceptor get() {
        return provideP2PLegacyKleinanzeigenSandboxTokenInterceptor$P2PLegacyKleinanzeigenTransactionRepository_ixvatorRelease(sandboxSecretTokenHandlerProvider.get());
    }

    public static P2PLegacyKleinanzeigenRepositoryModule_Companion_ProvideP2PLegacyKleinanzeigenSandboxTokenInterceptor$P2PLegacyKleinanzeigenTransactionRepository_ixvatorReleaseFactory create(
            Provider<SandboxSecretTokenHandler> sandboxSecretTokenHandlerProvider) {
        return new P2PLegacyKleinanzeigenRepositoryModule_Companion_ProvideP2PLegacyKleinanzeigenSandboxTokenInterceptor$P2PLegacyKleinanzeigenTransactionRepository_ixvatorReleaseFactory(sandboxSecretTokenHandlerProvider);
    }

    /**
     * A caller with a handler already in hand can call this directly. The handler goes straight to
     * the module method as its only argument.
     */
    public static P2PLegacyKleinanzeigenSandboxSecretInterceptor provideP2PLegacyKleinanzeigenSandboxTokenInterceptor$P2PLegacyKleinanzeigenTransactionRepository_ixvatorRelease(
            SandboxSecretTokenHandler sandboxSecretTokenHandler) {
        return Preconditions.checkNotNullFromProvides(P2PLegacyKleinanzeigenRepositoryModule.Companion.provideP2PLegacyKleinanzeigenSandboxTokenInterceptor$app(sandboxSecretTokenHandler));
    }
}
