/*
 * Registers every fragment and dialog fragment of the deposit flow with Dagger's Android
 * injection, so each one can be injected through its generated injector. Each
 * @ContributesAndroidInjector method makes Dagger generate a @FragmentScope subcomponent for that
 * fragment type, as a child of whichever component installs this module. A fragment's dependencies
 * can therefore come from that parent's bindings, from the fragment instance the subcomponent
 * binds, or from the modules listed on its own contributor. Only the two category screens and the
 * price page list extra modules of their own. The included modules add the online payment
 * contributors and the field validators to the same installing component.
 */
package fr.ixvator.features.addeposit.ui.injection

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.addeposit.ui.pages.categories.CategoryListDialogFragment
import fr.ixvator.features.addeposit.ui.pages.categories.DepositCategoryFragment
import fr.ixvator.features.addeposit.ui.pages.categories.DepositCategoryViewModel
import fr.ixvator.features.addeposit.ui.pages.categories.internal.DepositCategoryViewModelImpl
import fr.ixvator.features.addeposit.ui.pages.contact.DepositContactPageFragment
import fr.ixvator.features.addeposit.ui.pages.criteria.DepositCriteriaPageFragment
import fr.ixvator.features.addeposit.ui.pages.criteria.animals.DepositAnimalsCriteriaPageFragment
import fr.ixvator.features.addeposit.ui.pages.description.DepositDescriptionPageFragment
import fr.ixvator.features.addeposit.ui.pages.isbn.DepositIsbnPageFragment
import fr.ixvator.features.addeposit.ui.pages.location.DepositLocationPageFragment
import fr.ixvator.features.addeposit.ui.pages.photo.DepositPhotoPageFragment
import fr.ixvator.features.addeposit.ui.pages.photo.dialogs.PictureChooserDialogFragment
import fr.ixvator.features.addeposit.ui.pages.preview.DepositAdPreviewFragment
import fr.ixvator.features.addeposit.ui.pages.price.DepositPricePageFragment
import fr.ixvator.features.addeposit.ui.pages.vehiclep2p.DepositVehicleP2PPageFragment
import fr.ixvator.libraries.dalrotix.injection.DepositFieldsValidatorModule
import fr.ixvator.libraries.dalrotix.ui.congratulation.EscrowVacationCongratsFragment
import fr.ixvator.libraries.dalrotix.ui.congratulation.GenericCongratulationFragment
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.multiselectfield.MultiSelectFieldDialogFragment
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.selectfield.SelectFieldDialogFragment
import fr.ixvator.libraries.p2psellerfees.injection.P2PSellerFeesRepositoryModule

/**
 * Included modules are merged into the component that installs this one, so none of their bindings
 * may repeat a binding already in it, or Dagger reports a duplicate binding at compile time.
 */
@Module(
    includes = [
        DepositOnlinePaymentContributorsModule::class,
        DepositFieldsValidatorModule::class,
    ],
)
abstract class DepositActivityModule {

    /**
     * The category dialog and the category page each get their own subcomponent with
     * DepositCategoryModule, so a DepositCategoryViewModel.Factory request in either resolves to
     * DepositCategoryViewModelImpl.Factory; removing the module from one breaks that fragment's
     * injection at compile time.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [DepositCategoryModule::class])
    abstract fun contributeDepositCategoryListDialogFragmentInjector(): CategoryListDialogFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [DepositCategoryModule::class])
    abstract fun contributeDepositCategoryFragmentInjector(): DepositCategoryFragment

    /**
     * A contributor with no modules list can satisfy its fragment's dependencies only from the
     * parent component or from the fragment instance bound by the generated subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDepositCriteriaFragmentInjector(): DepositCriteriaPageFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDepositLocationFragmentInjector(): DepositLocationPageFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDepositPhotoFragmentInjector(): DepositPhotoPageFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributePictureChooserDialogFragmentInjector(): PictureChooserDialogFragment

    /**
     * P2PSellerFeesRepositoryModule is attached only to the price page's subcomponent, so this
     * module does not add its bindings to any other page.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [P2PSellerFeesRepositoryModule::class])
    abstract fun contributeDepositPriceFragmentInjector(): DepositPricePageFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDepositContactFragmentInjector(): DepositContactPageFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDepositDescriptionFragmentInjector(): DepositDescriptionPageFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDepositGenericCongratulationFragmentInjector(): GenericCongratulationFragment

    /**
     * Marked internal, so the declaration is visible only within its Kotlin module; Dagger still
     * generates the subcomponent for it.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun contributeDepositAdPreviewFragmentInjector(): DepositAdPreviewFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDepositEscrowVacationCongratsFragmentInjector(): EscrowVacationCongratsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDepositVehicleP2PFragmentInjector(): DepositVehicleP2PPageFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDepositIsbnFragmentInjector(): DepositIsbnPageFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDepositAnimalsCriteriaPageFragmentInjector(): DepositAnimalsCriteriaPageFragment

    /**
     * The library's shared select and multi-select dialogs are registered here as well, so inside
     * this component they resolve their dependencies through its bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeMultiSelectFieldDialogFragmentInjector(): MultiSelectFieldDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSelectFieldDialogFragmentInjector(): SelectFieldDialogFragment

    /**
     * Not in the includes list, so its binding exists only in the two category subcomponents and
     * never in the parent component.
     */
    @Module
    abstract class DepositCategoryModule {

        @Binds
        abstract fun binds(impl: DepositCategoryViewModelImpl.Factory): DepositCategoryViewModel.Factory
    }
}
