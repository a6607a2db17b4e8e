/*
 * Dagger module that tells the graph which concrete type to use for the handler interface.
 */
package fr.ixvator.usecases.credentialsprousecase.injection

import dagger.Binds
import dagger.Module
import fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.v2.CredentialsHandler

/**
 * Binds the [CredentialsHandler] implementation.
 */
@Module
interface BindingModule {
    /**
     * Injecting CredentialsHandler yields CredentialsHandler.Impl, which Dagger must be able to
     * construct.
     */
    @Binds
    fun bindCredentialsHandler(impl: CredentialsHandler.Impl): CredentialsHandler
}
