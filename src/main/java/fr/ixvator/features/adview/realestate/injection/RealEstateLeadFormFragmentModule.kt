/*
 * Within fragment scope, the lead form fragment is supplied wherever a SavedStateRegistryOwner is
 * requested, taking the place of any owner bound for the activity.
 */
package fr.ixvator.features.adview.realestate.injection

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.adview.realestate.leadform.RealEstateLeadFormFragment

@Module
interface RealEstateLeadFormFragmentModule {

    @Binds
    @FragmentScope
    fun bindRealEstateLeadFormFragmentRegistryOwner(
        fragment: RealEstateLeadFormFragment
    ): SavedStateRegistryOwner
}
