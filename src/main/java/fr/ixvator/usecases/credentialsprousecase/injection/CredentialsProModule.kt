/*
 * Hilt module for the ViewModel component that picks the identity-information handler from a
 * feature flag and pulls in BindingModule.
 */
package fr.ixvator.usecases.credentialsprousecase.injection

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.config.entity.AuthentFeatureFlags
import fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.IdentityInformationHandler
import fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.v1.IdentityInformationV1Handler
import fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.v2.IdentityInformationV2Handler

/**
 * Provides the [IdentityInformationHandler] matching the account creator gateway feature flag.
 */
@Module(includes = [BindingModule::class])
@InstallIn(ViewModelComponent::class)
class CredentialsProModule {

    /**
     * Both handlers arrive wrapped in Lazy, so only the one chosen by the flag is built. The flag
     * is read each time this provider runs, so injections made after the flag changes get the
     * other handler.
     */
    @Provides
    fun provideIdentityInformationHandler(
        v1Handler: Lazy<IdentityInformationV1Handler>,
        v2Handler: Lazy<IdentityInformationV2Handler>,
    ): IdentityInformationHandler {
        return if (AuthentFeatureFlags.AccountCreatorGatewayV2.isEnabled) v2Handler.get()
        else v1Handler.get()
    }
}
