/*
 * Registers Dagger Android injectors for the fragments hosted by the edit activity, and adds the
 * ad option pricing and payment modules to the same graph. Because EditModule lists this module on
 * its activity injector, every fragment subcomponent declared here is a child of the EditActivity
 * subcomponent. Each fragment can therefore use activity-scoped bindings while keeping its own
 * fragment-scoped ones.
 */
package fr.ixvator.feature.dalrotix.edit.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.dalrotix.edit.ui.SummaryFragment
import fr.ixvator.feature.newdeposit.fields.DepositContactFragment
import fr.ixvator.feature.newdeposit.fields.DepositCriteriasFragment
import fr.ixvator.feature.newdeposit.fields.DepositDescriptionFragment
import fr.ixvator.feature.newdeposit.fields.DepositPriceFragment
import fr.ixvator.feature.newdeposit.location.DepositLocationFragment
import fr.ixvator.feature.newdeposit.views.selectfield.SelectFieldDialogFragment
import fr.ixvator.premium.injection.AdOptionsPaymentActivityModule
import fr.ixvator.premium.injection.AdOptionsPricingActivityModule

/**
 * The included modules bring their own bindings into the activity graph, so the ad options and
 * payment screens reached from the edit flow resolve their dependencies here.
 */
@Module(includes = [AdOptionsPricingActivityModule::class, AdOptionsPaymentActivityModule::class])
abstract class EditActivityModule {

    /**
     * FragmentScope makes scoped bindings live as long as one fragment instance, not the whole
     * activity.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSelectFieldDialogFragmentInjector(): SelectFieldDialogFragment

    /**
     * Provides the injector for the summary screen that NavigationStep.EditSummaryStep creates.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeEditFragmentInjector(): SummaryFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDepositCriteriasFragmentInjector(): DepositCriteriasFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNewDepositDescriptionFragmentInjector(): DepositDescriptionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDepositLocationFragmentInjector(): DepositLocationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNewDepositPriceFragmentInjector(): DepositPriceFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDepositContactFragmentInjector(): DepositContactFragment
}
