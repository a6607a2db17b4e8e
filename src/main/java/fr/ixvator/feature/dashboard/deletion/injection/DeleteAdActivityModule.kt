/*
 * Dagger module that generates an injector subcomponent for each of the two deletion fragments;
 * DeleteAdModule lists it under the activity's injector, so both fragments can use activity-level
 * bindings.
 */
package fr.ixvator.feature.dashboard.deletion.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.dashboard.deletion.DeleteAdCancelDialogFragment
import fr.ixvator.feature.dashboard.deletion.DeleteAdFragment

@Module
abstract class DeleteAdActivityModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDeleteAdFragmentInjector(): DeleteAdFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDeleteAdCancelDialogFragmentInjector(): DeleteAdCancelDialogFragment
}
