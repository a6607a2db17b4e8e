/*
 * Makes Dagger generate a fragment-scoped injector for RealEstateLeadFormFragment, as a child of
 * the activity's injector component, which lists this module.
 */
package fr.ixvator.features.adview.realestate.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.adview.realestate.leadform.RealEstateLeadFormFragment

@Module
abstract class RealEstateFragmentsModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeRealEstateLeadFormFragment(): RealEstateLeadFormFragment
}
