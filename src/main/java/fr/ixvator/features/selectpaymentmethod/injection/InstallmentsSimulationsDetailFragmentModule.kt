/*
 * Dagger module that lets InstallmentsSimulationsDetailFragment serve as the
 * SavedStateRegistryOwner for its graph and supplies the fragment's arguments Bundle to
 * dependents.
 */
package fr.ixvator.features.selectpaymentmethod.injection

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary.InstallmentsSimulationsDetailFragment

@Module
internal interface InstallmentsSimulationsDetailFragmentModule {

    @Binds
    fun bindsInstallmentsSimulationsDetailFragmentModuleRegistryOwner(
        fragment: InstallmentsSimulationsDetailFragment
    ): SavedStateRegistryOwner

    companion object {

        /**
         * The Bundle is nullable because a fragment created without arguments returns null here;
         * consumers must handle that.
         */
        @Provides
        fun provideInstallmentsSimulationsDetailFragmentModuleBundle(
            fragment: InstallmentsSimulationsDetailFragment
        ): Bundle? = fragment.arguments
    }
}
