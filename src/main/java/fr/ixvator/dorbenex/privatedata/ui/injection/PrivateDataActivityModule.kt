/*
 * Dagger module that makes Android injectors for the four private data fragments. For each
 * @ContributesAndroidInjector method, Dagger generates a subcomponent for that fragment type. Each
 * subcomponent carries FragmentScope, so scoped bindings live as long as one fragment's injector.
 */
package fr.ixvator.dorbenex.privatedata.ui.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.dorbenex.privatedata.ui.fragment.moreinfo.MoreInfoFragment
import fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.TargetedAdsPreferencesFragment
import fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes.PurposesConsentFragment
import fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.vendors.VendorsConsentFragment

/**
 * The class is abstract and its methods have no bodies because they only declare contributions.
 * Dagger's annotation processor writes the actual injectors.
 */
@Module
abstract class PrivateDataActivityModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeMoreInfoFragmentInjector(): MoreInfoFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributePurposesConsentFragmentInjector(): PurposesConsentFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeTargetedAdsPreferencesFragmentInjector(): TargetedAdsPreferencesFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeVendorsConsentFragmentInjector(): VendorsConsentFragment

}
