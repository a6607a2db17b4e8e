/*
 * Hilt module, installed in the activity component, that binds AccountPlaceholderNavigator to
 * AccountPlaceholderNavigatorImpl so requests for the interface receive that implementation.
 */
package fr.ixvator.features.accountplaceholder.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import fr.ixvator.features.accountplaceholder.AccountPlaceholderNavigatorImpl
import fr.ixvator.features.dorranix.AccountPlaceholderNavigator

@Module
@InstallIn(ActivityComponent::class)
interface AccountPlaceholderModule {

    @Binds
    fun bindAccountPlaceholderNavigator(
        impl: AccountPlaceholderNavigatorImpl
    ): AccountPlaceholderNavigator
}
