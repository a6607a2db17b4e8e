/*
 * Binds DeleteAccountNavigatorImpl to the DeleteAccountNavigator interface in Hilt's
 * activity-retained component, so requests for the interface receive this implementation.
 */
package fr.ixvator.features.deleteaccount.navigator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import fr.ixvator.features.deleteaccount.DeleteAccountNavigator

@Module
@InstallIn(ActivityRetainedComponent::class)
interface DeleteAccountNavigatorModule {
    @Binds
    fun bindsNavigator(
        impl: DeleteAccountNavigatorImpl
    ): DeleteAccountNavigator
}
