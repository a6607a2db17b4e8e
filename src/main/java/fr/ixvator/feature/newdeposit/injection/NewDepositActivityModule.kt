/*
 * Dagger module installed in the NewDepositActivity subcomponent by NewDepositModule, declaring
 * one fragment-scoped injector for each screen and dialog of the deposit flow. For each
 * @ContributesAndroidInjector method, dagger.android generates a subcomponent for the returned
 * fragment type as a child of the activity subcomponent. Those fragments can therefore resolve
 * bindings from the activity scope and from the pricing and payment modules included here. The
 * abstract methods are never called; only their return types and annotations matter.
 */
package fr.ixvator.feature.newdeposit.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.addeposit.categories.ui.CategoryListDialogFragment
import fr.ixvator.addeposit.categories.ui.DepositCategoryFragment
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.newdeposit.congratulation.DepositCongratulationFragment
import fr.ixvator.feature.newdeposit.fields.DepositContactFragment
import fr.ixvator.feature.newdeposit.fields.DepositCriteriasFragment
import fr.ixvator.feature.newdeposit.fields.DepositDescriptionFragment
import fr.ixvator.feature.newdeposit.fields.DepositPriceFragment
import fr.ixvator.feature.newdeposit.location.DepositLocationFragment
import fr.ixvator.feature.newdeposit.photo.DepositPhotoFragment
import fr.ixvator.feature.newdeposit.photo.dialog.PictureChooserDialogFragment
import fr.ixvator.feature.newdeposit.views.selectfield.SelectFieldDialogFragment
import fr.ixvator.premium.injection.AdOptionsPaymentActivityModule
import fr.ixvator.premium.injection.AdOptionsPricingActivityModule

/**
 * The included ad-options modules place their bindings in the activity subcomponent, where every
 * fragment subcomponent below can see them.
 */
@Module(
    includes = [
        AdOptionsPricingActivityModule::class,
        AdOptionsPaymentActivityModule::class
    ]
)
internal abstract class NewDepositActivityModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeNewDepositCategoryFragmentInjector(): DepositCategoryFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeNewDepositPhotoFragmentInjector(): DepositPhotoFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeNewDepositDescriptionFragmentInjector(): DepositDescriptionFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeNewDepositPriceFragmentInjector(): DepositPriceFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeNewDepositCategoryListDialogFragmentInjector(): CategoryListDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeNewPictureChooserDialogFragmentInjector(): PictureChooserDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeSelectFieldDialogFragmentInjector(): SelectFieldDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeDepositCriteriasFragmentInjector(): DepositCriteriasFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeDepositLocationFragmentInjector(): DepositLocationFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeDepositContactFragmentInjector(): DepositContactFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeDepositCongratulationFragmentInjector(): DepositCongratulationFragment
}
