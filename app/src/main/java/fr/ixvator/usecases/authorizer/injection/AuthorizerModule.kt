/*
 * Hilt module installed in the ViewModel component that wraps the authorizer use cases in their
 * fun-interface handler types.
 */
package fr.ixvator.usecases.authorizer.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.usecases.authorizer.AuthorizeUseCase
import fr.ixvator.usecases.authorizer.RetrieveTokensUseCase

@Module
@InstallIn(ViewModelComponent::class)
internal class AuthorizerModule {

    /**
     * Each call on the returned handler forwards to the use case's invoke through the bound method
     * reference.
     */
    @Provides
    fun provideAuthorizeHandler(
        authorizeUseCase: AuthorizeUseCase
    ): AuthorizeHandler = AuthorizeHandler(authorizeUseCase::invoke)

    @Provides
    fun provideRetrieveTokensHandler(
        retrieveTokensUseCase: RetrieveTokensUseCase
    ): RetrieveTokensHandler = RetrieveTokensHandler(retrieveTokensUseCase::invoke)
}
