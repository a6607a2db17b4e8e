/*
 * Registers a Hilt binding so that every injection of TokenProvider receives the single app-wide
 * TokenProviderImpl.
 */
package fr.ixvator.libraries.tokenprovider.internal.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.libraries.tokenprovider.internal.TokenProviderImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TokenProviderModule {

    /**
     * The extension receiver is the implementation type being bound.
     */
    @Binds
    @Singleton
    internal abstract fun TokenProviderImpl.bindTokenProvider(): TokenProvider
}
