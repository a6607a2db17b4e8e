/*
 * Dagger module that registers the fragments and dialogs used while editing an ad so that
 * dagger.android can inject them. Each abstract method carries `@ContributesAndroidInjector`,
 * which makes Dagger generate a subcomponent for the fragment type it returns. Each of those
 * subcomponents is scoped with `FragmentScope`, so scoped bindings live as long as that fragment
 * instance. The included online-payment and field-validator modules add their bindings to this
 * graph.
 */
package fr.ixvator.features.adedit.ui.modif.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.addeposit.ui.injection.DepositOnlinePaymentContributorsModule
import fr.ixvator.features.addeposit.ui.pages.contact.DepositContactPageFragment
import fr.ixvator.features.addeposit.ui.pages.criteria.DepositCriteriaPageFragment
import fr.ixvator.features.addeposit.ui.pages.criteria.animals.DepositAnimalsCriteriaPageFragment
import fr.ixvator.features.addeposit.ui.pages.description.DepositDescriptionPageFragment
import fr.ixvator.features.addeposit.ui.pages.location.DepositLocationPageFragment
import fr.ixvator.features.addeposit.ui.pages.photo.DepositPhotoPageFragment
import fr.ixvator.features.addeposit.ui.pages.photo.dialogs.PictureChooserDialogFragment
import fr.ixvator.features.addeposit.ui.pages.price.DepositPricePageFragment
import fr.ixvator.features.addeposit.ui.pages.vehiclep2p.DepositVehicleP2PPageFragment
import fr.ixvator.features.adedit.ui.SummaryFragment
import fr.ixvator.libraries.dalrotix.injection.DepositFieldsValidatorModule
import fr.ixvator.libraries.dalrotix.ui.congratulation.EscrowVacationCongratsFragment
import fr.ixvator.libraries.dalrotix.ui.congratulation.GenericCongratulationFragment
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.multiselectfield.MultiSelectFieldDialogFragment
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.selectfield.SelectFieldDialogFragment

/**
 * The abstract methods are never called directly, since Dagger reads them only at compile time,
 * hence the "unused" suppression.
 */
@Suppress("unused", "InternalFragmentConstructor")
@Module(
    includes = [
        DepositOnlinePaymentContributorsModule::class,
        DepositFieldsValidatorModule::class
    ]
)
/**
 * Abstract because Dagger only needs the method signatures; it never creates an instance of this
 * class.
 */
internal abstract class AdModificationActivityModule {

    /**
     * Covers the photo page that `toFragment` builds for the photo-edit step.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeDepositPhotoFragmentFragmentInjectorForEdit():
        DepositPhotoPageFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeNewDepositDescriptionFragmentInjector(): DepositDescriptionPageFragment

    /**
     * Dialog fragments need their own injector, like the pages, to be injected when shown from
     * these pages.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeMultiSelectFieldDialogFragmentInjector(): MultiSelectFieldDialogFragment

    /**
     * Gives the photo page's picture-chooser dialog its own injector.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeNewPictureChooserDialogFragmentInjector(): PictureChooserDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeDepositCriteriaFragmentInjector(): DepositCriteriaPageFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeDepositAnimalsCriteriaPageFragmentInjector(): DepositAnimalsCriteriaPageFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeDepositPriceFragmentInjector(): DepositPricePageFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeDepositLocationFragmentInjector(): DepositLocationPageFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeSelectFieldDialogFragmentInjector(): SelectFieldDialogFragment

    /**
     * The generic and the escrow-vacation congratulation fragments each get an injector.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeDepositGenericCongratulationFragmentInjector(): GenericCongratulationFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeDepositEscrowVacationCongratsFragmentInjector(): EscrowVacationCongratsFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeDepositVehicleP2PFragmentInjector(): DepositVehicleP2PPageFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeDepositContactFragmentInjector(): DepositContactPageFragment

    /**
     * Covers the summary screen, which `toFragment` returns for the edit-summary step.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeEditFragmentInjector(): SummaryFragment
}
