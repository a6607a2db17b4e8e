/*
 * Tells Dagger to supply CredentialsHandler.Impl wherever CredentialsHandler is requested, and is
 * pulled in through CredentialsPartModule's includes.
 */
package fr.ixvator.usecases.credentialspart.internal.injection

import dagger.Binds
import dagger.Module

import fr.ixvator.usecases.credentialspart.internal.init.v2.CredentialsHandler

@Module
internal interface BindingModule {

    @Binds
    fun bindsCredentialsHandler(impl: CredentialsHandler.Impl): CredentialsHandler
}
