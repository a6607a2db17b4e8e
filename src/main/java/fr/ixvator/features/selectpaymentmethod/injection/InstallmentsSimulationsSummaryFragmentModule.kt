/*
 * Dagger bindings for InstallmentsSimulationsSummaryFragment: the fragment is bound as the
 * SavedStateRegistryOwner, and its arguments Bundle is provided for injection.
 */
package fr.ixvator.features.selectpaymentmethod.injection

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment

@Module
internal interface InstallmentsSimulationsSummaryFragmentModule {

    @Binds
    fun bindsInstallmentsSimulationsSummaryFragmentModuleRegistryOwner(
        fragment: InstallmentsSimulationsSummaryFragment
    ): SavedStateRegistryOwner

    companion object {

        /**
         * Returns null if no arguments were attached to the fragment.
         */
        @Provides
        fun provideInstallmentsSimulationsSummaryFragmentModuleBundle(
            fragment: InstallmentsSimulationsSummaryFragment
        ): Bundle? = fragment.arguments
    }
}
