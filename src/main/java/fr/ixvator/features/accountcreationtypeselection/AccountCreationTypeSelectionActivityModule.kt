/*
 * Hilt module, installed in the activity component, that supplies the implementation wherever the
 * navigator interface is injected.
 */
package fr.ixvator.features.accountcreationtypeselection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal interface AccountCreationTypeSelectionActivityModule {

    @Binds
    fun bindsTypeSelectionNavigator(
        impl: AccountCreationTypeSelectionNavigatorImpl
    ): AccountCreationTypeSelectionNavigator
}
