/*
 * Activity-scoped Hilt module for the acquisition flow. ImmoPartAcquisitionNavigator resolves to
 * ImmoPartAcquisitionNavigatorImpl, and NavigationInterface resolves to the host activity itself,
 * so anything injected within that activity sends its navigation calls to the activity.
 */
package fr.ixvator.features.immopartacquisition.injection

import androidx.fragment.app.FragmentActivity

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import fr.ixvator.features.immopartacquisition.ImmoPartAcquisitionNavigator
import fr.ixvator.features.immopartacquisition.ImmoPartAcquisitionNavigatorImpl
import fr.ixvator.features.immopartacquisition.navigation.NavigationInterface
import fr.ixvator.features.immopartacquisition.ui.ImmoPartNorroTraActivity

@Module
@InstallIn(ActivityComponent::class)
interface ImmoPartNorroTraActivityModule {

    @Binds
    fun bindNavigator(impl: ImmoPartAcquisitionNavigatorImpl): ImmoPartAcquisitionNavigator

    companion object {
        @Provides
        fun provideNavigatorListener(fragmentActivity: FragmentActivity): NavigationInterface {
            // Only valid when the host activity is ImmoPartNorroTraActivity; any other
            // FragmentActivity makes this cast throw at injection time.
            return fragmentActivity as ImmoPartNorroTraActivity
        }
    }
}
