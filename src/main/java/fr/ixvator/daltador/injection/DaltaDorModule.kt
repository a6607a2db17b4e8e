/*
 * Uses dagger-android to register one injector per activity and fragment of this feature. For each
 * `@ContributesAndroidInjector` method, Dagger generates a subcomponent for the returned type,
 * placed under whatever component includes this module. An entry that lists modules adds their
 * bindings to that subcomponent only; an entry without modules resolves everything from the parent
 * graph. Activity entries carry `@ActivityScope` and fragment entries `@FragmentScope`, so scoped
 * bindings are cached per generated subcomponent and never shared across screens. The companion
 * object adds one parent-level binding, `User`, which any subcomponent generated here can request.
 */
package fr.ixvator.daltador.injection

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.core.User
import fr.ixvator.usecases.p2pvehicle.injection.P2PVehicleUseCaseModule
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.wallet.injection.WalletUseCasesModule
import fr.ixvator.daltador.handler.DeepLinkHandlerActivity
import fr.ixvator.daltador.handler.IbanOrSelectWarrantyHandlerActivity
import fr.ixvator.daltador.injection.availability.confirm.ConfirmVehicleAvailabilityActivityModule
import fr.ixvator.daltador.injection.availability.request.RequestVehicleAvailabilityFragmentModule
import fr.ixvator.daltador.injection.qualadex.QualadexActivityModule
import fr.ixvator.daltador.injection.payout.PayoutActivityModule
import fr.ixvator.daltador.injection.proposal.ProposeSecuredPaymentActivityModule
import fr.ixvator.daltador.injection.refund.RefundFormFragmentModule
import fr.ixvator.daltador.injection.transfer.negotiation.TransferNegotiationActivityModule
import fr.ixvator.daltador.injection.wallet.iban.simple.SimpleWalletIbanActivityModule
import fr.ixvator.daltador.injection.warranty.SelectWarrantyActivityModule
import fr.ixvator.daltador.injection.warranty.WarrantyPiecesFragmentModule
import fr.ixvator.daltador.ui.P2PCyvaZaConfirmationActivity
import fr.ixvator.daltador.ui.DaltaDorActivity
import fr.ixvator.daltador.ui.availability.confirm.ConfirmVehicleAvailabilityActivity
import fr.ixvator.daltador.ui.availability.hiw.VehicleAvailabilityHowItWorksFragment
import fr.ixvator.daltador.ui.availability.request.RequestVehicleAvailabilityModalFragment
import fr.ixvator.daltador.ui.qualadex.QualadexActivity
import fr.ixvator.daltador.ui.payout.MainPayoutActivity
import fr.ixvator.daltador.ui.payout.confirmation.P2PVehiclePayoutFundsActivity
import fr.ixvator.daltador.ui.payout.soldario.SoldaRioPayoutModalFragment
import fr.ixvator.daltador.ui.payout.kycpending.KycPendingPayoutModalFragment
import fr.ixvator.daltador.ui.proposal.ProposeSecuredPaymentActivity
import fr.ixvator.daltador.ui.refund.RefundActivity
import fr.ixvator.daltador.ui.refund.form.RefundFormFragment
import fr.ixvator.daltador.ui.refund.legal.FenleTraFragment
import fr.ixvator.daltador.ui.transfer.P2PVehicleTransferFundsActivity
import fr.ixvator.daltador.ui.transfer.done.TransferDoneFragment
import fr.ixvator.daltador.ui.transfer.negotiation.TransferNegotiationActivity
import fr.ixvator.daltador.ui.wallet.cancel.confirmation.WalletCancelConfirmationModalFragment
import fr.ixvator.daltador.ui.wallet.cancel.request.WalletCancelRequestFragment
import fr.ixvator.daltador.ui.wallet.cancel.wait.WalletCancelWaitModalFragment
import fr.ixvator.daltador.ui.wallet.form.WalletFormActivity
import fr.ixvator.daltador.ui.wallet.iban.simple.SimpleWalletIbanActivity
import fr.ixvator.daltador.ui.wallet.info.WireInfoFragment
import fr.ixvator.daltador.ui.warranty.SelectWarrantyActivity
import fr.ixvator.daltador.ui.warranty.landing.WarrantyLandingActivity
import fr.ixvator.daltador.ui.warranty.pieces.WarrantyPiecesFragment
import fr.ixvator.daltador.ui.warranty.subscription.form.WarrantySubscriptionFormActivity
import fr.ixvator.daltador.ui.warranty.subscription.info.WarrantySubscriptionInfoFragment
import fr.ixvator.daltador.ui.webview.P2PVehicleWebViewActivity
import fr.ixvator.daltador.ui.wire.commitment.WireCommitmentActivity
import fr.ixvator.daltador.ui.wire.commitment.error.DefaultWireCommitmentErrorActivity

/**
 * Declared as an interface because it holds only abstract injector declarations that Dagger reads
 * at compile time; the single concrete provider lives in the companion object below.
 */
@Module
interface DaltaDorModule {

    // region DaltaDorActivity

    @ContributesAndroidInjector(
        modules = [DaltaDorActivityModule::class]
    )
    /**
     * `DaltaDorActivityModule` is resolved from this same package, and its bindings exist only
     * inside this activity's generated subcomponent, not for any other entry in this module.
     */
    @ActivityScope
    fun contributeDaltaDorActivityInjector(): DaltaDorActivity
    // endregion

    // region VehicleAvailabilityHowItWorksFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeVehicleAvailabilityHowItWorksFragment(): VehicleAvailabilityHowItWorksFragment
    // endregion

    // region RequestVehicleAvailabilityModalFragment

    @ContributesAndroidInjector(
        modules = [RequestVehicleAvailabilityFragmentModule::class]
    )
    /**
     * Fragment injectors are declared here beside the activity ones, so their subcomponents are
     * siblings of the activity subcomponents rather than children. A fragment therefore cannot
     * reach bindings that exist only in some activity's module.
     */
    @FragmentScope
    fun contributeRequestVehicleAvailabilityModalFragment(): RequestVehicleAvailabilityModalFragment
    // endregion

    // region SelectWarrantyActivity

    @ContributesAndroidInjector(
        modules = [SelectWarrantyActivityModule::class]
    )
    /**
     * The generated subcomponent receives the `SelectWarrantyActivity` instance as its seed, so
     * `SelectWarrantyActivityModule` can bind or inject against the activity object itself.
     */
    @ActivityScope
    fun contributeSelectWarranty(): SelectWarrantyActivity
    // endregion

    // region WarrantyPiecesFragment

    @ContributesAndroidInjector(
        modules = [WarrantyPiecesFragmentModule::class]
    )
    @FragmentScope
    fun contributeWarrantyPiecesFragment(): WarrantyPiecesFragment
    // endregion

    // region WarrantySubscriptionInfoFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeWarrantySubscriptionInfoFragment(): WarrantySubscriptionInfoFragment
    // endregion

    // region ConfirmVehicleAvailabilityActivityInjector

    @ContributesAndroidInjector(
        modules = [ConfirmVehicleAvailabilityActivityModule::class]
    )
    /**
     * Only bindings from `ConfirmVehicleAvailabilityActivityModule` and the parent graph are
     * available to this activity; adding a dependency it needs means adding it to one of those two
     * places.
     */
    @ActivityScope
    fun contributeConfirmVehicleAvailabilityActivity(): ConfirmVehicleAvailabilityActivity
    // endregion

    // region WarrantySubscriptionFormActivityInjector

    @ContributesAndroidInjector(
        modules = [P2PVehicleUseCaseModule::class]
    )
    /**
     * `P2PVehicleUseCaseModule` is installed separately in every entry that lists it, so any
     * scoped bindings it declares are cached per screen's subcomponent instead of shared between
     * screens.
     */
    @ActivityScope
    fun contributeWarrantySubscriptionFormActivity(): WarrantySubscriptionFormActivity
    // endregion

    // region RefundFormFragmentInjector

    @ContributesAndroidInjector(
        modules = [RefundFormFragmentModule::class]
    )
    @FragmentScope
    fun contributeRefundFormFragment(): RefundFormFragment
    // endregion

    // region FenleTraFragmentInjector

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeFenleTraFragment(): FenleTraFragment
    // endregion

    // region RefundActivityInjector

    @ContributesAndroidInjector(
        modules = [P2PVehicleUseCaseModule::class]
    )
    /**
     * `RefundActivity` and `RefundFormFragment` get separate subcomponents, each with its own
     * module list, so a use-case instance created for one is not the one handed to the other.
     */
    @ActivityScope
    fun contributeRefundActivity(): RefundActivity
    // endregion

    // region WireCommitmentActivityInjector

    @ContributesAndroidInjector(
        modules = [P2PVehicleUseCaseModule::class]
    )
    /**
     * `DefaultWireCommitmentErrorActivity` further down is a separate entry with no modules, so it
     * does not inherit the use-case bindings given to this activity.
     */
    @ActivityScope
    fun contributeWireCommitmentActivityInjector(): WireCommitmentActivity
    // endregion

    // region WarrantyLandingActivityInjector

    @ContributesAndroidInjector
    @ActivityScope
    fun contributeWarrantyLandingActivity(): WarrantyLandingActivity
    // endregion

    // region WalletFormActivityInjector

    @ContributesAndroidInjector(
        modules = [WalletUseCasesModule::class]
    )
    /**
     * `WalletUseCasesModule` is installed directly here, and also pulled in indirectly for
     * `SimpleWalletIbanActivity` through its own module's includes.
     */
    @ActivityScope
    fun contributeWalletFormActivityInjector(): WalletFormActivity
    // endregion

    // region ProposeSecuredPaymentActivityInjector

    @ContributesAndroidInjector(
        modules = [ProposeSecuredPaymentActivityModule::class]
    )
    /**
     * Each injector method must stay abstract, take no parameters and return a concrete,
     * non-generic type, or Dagger rejects it at compile time.
     */
    @ActivityScope
    fun contributeProposeSecuredPaymentActivity(): ProposeSecuredPaymentActivity
    // endregion

    // region QualadexActivity

    @ContributesAndroidInjector(
        modules = [QualadexActivityModule::class]
    )
    /**
     * Dagger keys the injector on the return type `QualadexActivity`; the method name plays no
     * part in which class gets injected.
     */
    @ActivityScope
    fun contributeDisengageActivity(): QualadexActivity
    // endregion

    // region WalletCancelRequestFragmentInjector

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeWalletCancelRequestFragment(): WalletCancelRequestFragment
    // endregion

    // region WalletCancelConfirmationModalFragmentInjector

    @ContributesAndroidInjector(
        modules = [P2PVehicleUseCaseModule::class]
    )
    /**
     * This fragment installs the use-case module in its own subcomponent, so it gets its own
     * instances rather than any held by the activity that hosts it.
     */
    @FragmentScope
    fun contributeWalletCancelConfirmationModalFragment(): WalletCancelConfirmationModalFragment
    // endregion

    // region WalletCancelWaitModalFragmentInjector

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeWalletCancelWaitModalFragment(): WalletCancelWaitModalFragment
    // endregion

    // region P2PVehiclePayoutFundsActivityInjector

    @ContributesAndroidInjector(
        modules = [PayoutActivityModule::class]
    )
    /**
     * This payout screen gets `PayoutActivityModule`, while `MainPayoutActivity` below gets only
     * the shared use-case module, so their available bindings differ.
     */
    @ActivityScope
    fun contributeP2PVehiclePayoutFundsActivityInjector(): P2PVehiclePayoutFundsActivity
    // endregion

    // region MainPayoutActivityInjector

    @ContributesAndroidInjector(
        modules = [P2PVehicleUseCaseModule::class]
    )
    /**
     * Requests from `MainPayoutActivity` can be satisfied only by `P2PVehicleUseCaseModule` or by
     * bindings already in the parent graph, such as `User`.
     */
    @ActivityScope
    fun contributeMainPayoutActivity(): MainPayoutActivity
    // endregion

    // region P2PVehicleTransferFundsActivityInjector

    @ContributesAndroidInjector(
        modules = [P2PVehicleUseCaseModule::class]
    )
    @ActivityScope
    fun contributeP2PVehicleTransferFundsActivityInjector(): P2PVehicleTransferFundsActivity
    // endregion

    // region TransferNegotiationActivityInjector

    @ContributesAndroidInjector(
        modules = [TransferNegotiationActivityModule::class]
    )
    /**
     * `TransferDoneFragment` below is registered at this level, not inside this activity's
     * subcomponent, so it cannot use bindings from `TransferNegotiationActivityModule`.
     */
    @ActivityScope
    fun contributeTransferNegotiationActivityInjector(): TransferNegotiationActivity
    // endregion

    // region TransferDoneFragmentInjector

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeTransferDoneFragmentInjector(): TransferDoneFragment
    // endregion

    // region P2PCyvaZaConfirmationActivityInjector

    @ContributesAndroidInjector(
        modules = [P2PVehicleUseCaseModule::class]
    )
    @ActivityScope
    fun contributeP2PCyvaZaConfirmationActivityInjector(): P2PCyvaZaConfirmationActivity
    // endregion

    // region SimpleWalletIbanActivityInjector

    @ContributesAndroidInjector(
        modules = [SimpleWalletIbanActivityModule::class]
    )
    /**
     * `SimpleWalletIbanActivityModule` brings in `WalletUseCasesModule` through its includes, so
     * this entry gets the wallet bindings plus a `SavedStateRegistryOwner` bound to the activity.
     */
    @ActivityScope
    fun contributeSimpleWalletIbanActivityInjector(): SimpleWalletIbanActivity
    // endregion

    // region IbanOrSelectWarrantyHandlerHandler

    @ContributesAndroidInjector(
        modules = [P2PVehicleUseCaseModule::class]
    )
    /**
     * Handler activity injected with the shared use-case module. Like every entry here, it is
     * injected only if the activity requests injection from the app's dagger-android injector.
     */
    @ActivityScope
    fun contributeIbanOrSelectWarrantyHandlerHandler(): IbanOrSelectWarrantyHandlerActivity
    // endregion

    // region DeepLinkHandler

    @ContributesAndroidInjector
    @ActivityScope
    fun contributeDeepLinkHandler(): DeepLinkHandlerActivity
    // endregion

    // region KycPendingPayoutModalFragmentInjector

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeKycPendingPayoutModalFragment(): KycPendingPayoutModalFragment
    // endregion

    // region SoldaRioPayoutModalFragmentInjector

    @ContributesAndroidInjector
    @FragmentScope
    fun contributePayoutNeedKycErrorModalFragment(): SoldaRioPayoutModalFragment
    // endregion

    // region DefaultWireCommitmentErrorActivityInjector

    @ContributesAndroidInjector
    @ActivityScope
    fun contributeDefaultWireCommitmentErrorActivityInjector(): DefaultWireCommitmentErrorActivity
    // endregion

    // region WireInfoFragmentInjector

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeWireInfoFragment(): WireInfoFragment
    // endregion

    // region P2PVehicleWebViewActivityInjector

    @ContributesAndroidInjector
    @ActivityScope
    fun contributeP2PVehicleWebViewActivityActivityInjector(): P2PVehicleWebViewActivity
    // endregion

    @Module
    companion object {

        /**
         * Unscoped, so each injection site needing `User` calls `GetUserUseCase` again and
         * receives whatever it returns at that moment. Two screens injected at different times can
         * therefore hold different `User` values. `GetUserUseCase` must itself be bindable from
         * the component that includes this module.
         */
        @Provides
        fun provideUser(useCase: GetUserUseCase): User = useCase()
    }
}
