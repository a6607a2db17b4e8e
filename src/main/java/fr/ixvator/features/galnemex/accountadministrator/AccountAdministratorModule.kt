/*
 * Tells Hilt to supply GalneMexCivilityProvider.Impl wherever a GalneMexCivilityProvider is
 * injected within the view model component.
 */
package fr.ixvator.features.galnemex.accountadministrator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
interface AccountAdministratorModule {

    @Binds
    fun bindCivilityProvider(
        impl: GalneMexCivilityProvider.Impl,
    ): GalneMexCivilityProvider
}
