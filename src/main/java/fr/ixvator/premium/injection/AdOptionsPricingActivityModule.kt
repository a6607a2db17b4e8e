/*
 * Dagger module that generates FragmentScope subcomponent injectors for five fragments:
 * AdOptionsFragment, AdOptionDetailsBottomFragment and the featured, top list and urgent option
 * card fragments.
 */
package fr.ixvator.premium.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.premium.common.FeaturedOptionCardFragment
import fr.ixvator.premium.common.TopListOptionCardFragment
import fr.ixvator.premium.common.UrgentOptionCardFragment
import fr.ixvator.premium.deposit.AdOptionsFragment
import fr.ixvator.premium.details.AdOptionDetailsBottomFragment

@Module
abstract class AdOptionsPricingActivityModule {

    /**
     * Nothing calls these abstract methods directly. Dagger reads each declaration to generate an
     * AndroidInjector subcomponent scoped to FragmentScope.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAdOptionCardFragmentInjector(): AdOptionsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAdOptionDetailsBottomFragmentInjector(): AdOptionDetailsBottomFragment

    /**
     * These injectors become children of the component that includes this module, which
     * AdOptionsPricingModule installs for AdOptionsActivity.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeFeaturedOptionCardFragmentInjector(): FeaturedOptionCardFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeTopListOptionCardFragmentInjector(): TopListOptionCardFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeUrgentOptionCardFragmentInjector(): UrgentOptionCardFragment
}
