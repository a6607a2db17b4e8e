/*
 * Chooses which init handler the view-model component receives, based on a feature flag, and
 * includes the handler bindings.
 */
package fr.ixvator.usecases.credentialspart.internal.injection

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import fr.ixvator.config.entity.AuthentFeatureFlags
import fr.ixvator.usecases.credentialspart.internal.init.InitHandler
import fr.ixvator.usecases.credentialspart.internal.init.v1.InitV1Handler
import fr.ixvator.usecases.credentialspart.internal.init.v2.InitV2Handler

@Module(includes = [BindingModule::class])
@InstallIn(ViewModelComponent::class)
internal class CredentialsPartModule {

    /**
     * Both handlers arrive as Lazy, so only the chosen one is ever constructed. With no scope
     * annotation, Dagger runs this method for each injection and reads the flag again each time.
     */
    @Provides
    fun providesInitHandler(
        v1Handler: Lazy<InitV1Handler>,
        v2Handler: Lazy<InitV2Handler>
    ): InitHandler = when {
        AuthentFeatureFlags.AccountCreatorGatewayV2.isEnabled -> v2Handler.get()
        else -> v1Handler.get()
    }
}
