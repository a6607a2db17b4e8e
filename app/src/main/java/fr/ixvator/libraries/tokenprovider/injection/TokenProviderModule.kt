/*
 * Hilt module in the singleton component that binds the token-provider interfaces to their
 * implementations and exposes login state derived from the token. Only the TokenProvider binding
 * is scoped as a singleton. The two store bindings are unscoped. The companion's providers read
 * the access token through TokenProvider.
 */
package fr.ixvator.libraries.tokenprovider.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.coreinjection.qualifier.UserAccessToken
import fr.ixvator.libraries.tokenprovider.DataStoreTokenProvider
import fr.ixvator.libraries.tokenprovider.SharedPrefsTokenProvider
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.libraries.tokenprovider.TokenProviderImpl
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
public abstract class TokenProviderModule {

    @Singleton
    @Binds
    public abstract fun bindTokenProvider(
        impl: TokenProviderImpl,
    ): TokenProvider

    @Binds
    public abstract fun bindsDataStoreTokenProvider(
        impl: DataStoreTokenProvider.Impl,
    ): DataStoreTokenProvider

    @Binds
    public abstract fun bindsSharedPrefsTokenProvider(
        impl: SharedPrefsTokenProvider.Impl,
    ): SharedPrefsTokenProvider

    public companion object {

        /**
         * Unscoped, so each injection reads the token at that moment rather than a value fixed
         * when the graph was built.
         */
        @Provides
        @UserAccessToken
        public fun providesUserAccessToken(
            tokenProvider: TokenProvider,
        ): String? = tokenProvider.getAccessToken()

        /**
         * Counts as logged in whenever any non-null access token is present; the token's expiry or
         * validity is not checked.
         */
        @Provides
        @IsUserLoggedIn
        public fun provideIsUserLoggedIn(
            @UserAccessToken accessToken: String?,
        ): Boolean = accessToken != null
    }
}
