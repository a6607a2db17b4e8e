/*
 * Dagger module that exposes the installments detail fragment as the saved-state registry owner
 * and its arguments bundle. Dependencies built in that fragment's graph can then reach its saved
 * state and launch arguments.
 */
package fr.ixvator.features.selectpaymentmethodold.injection

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary.InstallmentsSimulationsDetailFragment

@Module
public interface InstallmentsSimulationsDetailFragmentModule {

    @Binds
    public fun bindsInstallmentsSimulationsDetailFragmentModuleRegistryOwner(fragment: InstallmentsSimulationsDetailFragment): SavedStateRegistryOwner

    public companion object {

        /**
         * Nullable because a fragment created without arguments returns a null bundle here.
         */
        @Provides
        public fun provideInstallmentsSimulationsDetailFragmentModuleBundle(
            fragment: InstallmentsSimulationsDetailFragment
        ): Bundle? = fragment.arguments
    }
}
