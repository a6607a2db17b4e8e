/*
 * Tells Hilt which concrete class to supply whenever code in the app-wide singleton component asks
 * for one of the vehicle-flow use-case interfaces. Each abstract @Binds method maps one interface
 * (its return type) to one implementation (its sole parameter), so Dagger generates the wiring and
 * no method body ever runs. The implementations must themselves be constructible by Dagger, for
 * example through an @Inject constructor, or the graph fails to compile. Installing in
 * SingletonComponent sets where the bindings are visible, not their lifetime: unless an Impl class
 * carries a scope annotation, each injection point gets a fresh instance.
 */
package fr.ixvator.domains.p2pvehicle.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.p2pvehicle.usecases.GetNextP2PVehicleStepUseCase
import fr.ixvator.domains.p2pvehicle.usecases.GetNextP2PVehicleStepUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehicleInformationalFeesUseCase
import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehicleInformationalFeesUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehiclePriceSummaryUseCase
import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehiclePriceSummaryUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.GetVehicleAdInfoUseCase
import fr.ixvator.domains.p2pvehicle.usecases.GetVehicleAdInfoUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.agreement.CancelDaltaDorUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.CancelDaltaDorUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.agreement.CheckOtherAgreementsUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.CheckOtherAgreementsUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.agreement.CreateDaltaDorUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.CreateDaltaDorUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorByAdIdUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorByAdIdUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.availability.ConfirmVehicleAvailabilityUseCase
import fr.ixvator.domains.p2pvehicle.usecases.availability.ConfirmVehicleAvailabilityUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.availability.DenyVehicleAvailabilityUseCase
import fr.ixvator.domains.p2pvehicle.usecases.availability.DenyVehicleAvailabilityUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.availability.ProposeP2PVehicleUseCase
import fr.ixvator.domains.p2pvehicle.usecases.availability.ProposeP2PVehicleUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.availability.RequestVehicleAvailabilityUseCase
import fr.ixvator.domains.p2pvehicle.usecases.availability.RequestVehicleAvailabilityUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.refund.CheckRefundFormUseCase
import fr.ixvator.domains.p2pvehicle.usecases.refund.CheckRefundFormUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.refund.CreateRefundUseCase
import fr.ixvator.domains.p2pvehicle.usecases.refund.CreateRefundUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.refund.CreateWarrantyRefundUseCase
import fr.ixvator.domains.p2pvehicle.usecases.refund.CreateWarrantyRefundUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.refund.HasRefundUseCase
import fr.ixvator.domains.p2pvehicle.usecases.refund.HasRefundUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.refund.HasWarrantyRefundUseCase
import fr.ixvator.domains.p2pvehicle.usecases.refund.HasWarrantyRefundUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.transaction.GetPayoutStatusUseCase
import fr.ixvator.domains.p2pvehicle.usecases.transaction.GetPayoutStatusUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.transaction.InstantiateTransactionUseCase
import fr.ixvator.domains.p2pvehicle.usecases.transaction.InstantiateTransactionUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.transaction.IsTransferAmountValidUseCase
import fr.ixvator.domains.p2pvehicle.usecases.transaction.IsTransferAmountValidUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.transaction.P2PVehiclePayoutFundsUseCase
import fr.ixvator.domains.p2pvehicle.usecases.transaction.P2PVehiclePayoutFundsUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.transaction.TransferFundsDaltaDorUseCase
import fr.ixvator.domains.p2pvehicle.usecases.transaction.TransferFundsDaltaDorUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.warranty.CreateWarrantySubscriptionUseCase
import fr.ixvator.domains.p2pvehicle.usecases.warranty.CreateWarrantySubscriptionUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase
import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.warranty.SelectWarrantyUseCase
import fr.ixvator.domains.p2pvehicle.usecases.warranty.SelectWarrantyUseCaseImpl
import fr.ixvator.domains.p2pvehicle.usecases.warranty.WarrantySubscriptionFormValidationUseCase
import fr.ixvator.domains.p2pvehicle.usecases.warranty.WarrantySubscriptionFormValidationUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface P2PVehicleModule {

    /**
     * Method names are never called and matter only for readability; Dagger keys each binding on
     * its return type, so a second binding for the same interface in this component fails
     * compilation.
     */
    @Binds
    fun bindCancelDaltaDorUseCase(impl: CancelDaltaDorUseCaseImpl): CancelDaltaDorUseCase

    /**
     * From the agreement sub-package, like the create, cancel, get, by-ad-id and ad bindings
     * further down.
     */
    @Binds
    fun bindCheckOtherAgreementsUseCase(impl: CheckOtherAgreementsUseCaseImpl): CheckOtherAgreementsUseCase

    @Binds
    fun bindCheckRefundFormUseCase(impl: CheckRefundFormUseCaseImpl): CheckRefundFormUseCase

    /**
     * Availability group: confirm, deny, propose and request bindings carry no qualifier, so each
     * interface has exactly one implementation in this component and its children.
     */
    @Binds
    fun bindConfirmVehicleAvailabilityUseCase(impl: ConfirmVehicleAvailabilityUseCaseImpl): ConfirmVehicleAvailabilityUseCase

    /**
     * Refund group: create, warranty refund, has-refund and has-warranty-refund, together with the
     * form check above.
     */
    @Binds
    fun bindCreateRefundUseCase(impl: CreateRefundUseCaseImpl): CreateRefundUseCase

    @Binds
    fun bindCreateDaltaDorUseCase(impl: CreateDaltaDorUseCaseImpl): CreateDaltaDorUseCase

    @Binds
    fun bindCreateWarrantyRefundUseCase(impl: CreateWarrantyRefundUseCaseImpl): CreateWarrantyRefundUseCase

    /**
     * Warranty group, alongside the display, select and form validation bindings, all from the
     * warranty package.
     */
    @Binds
    fun bindCreateWarrantySubscriptionUseCase(impl: CreateWarrantySubscriptionUseCaseImpl): CreateWarrantySubscriptionUseCase

    @Binds
    fun bindDenyVehicleAvailabilityUseCase(impl: DenyVehicleAvailabilityUseCaseImpl): DenyVehicleAvailabilityUseCase

    @Binds
    fun bindGetDisplayWarrantyUseCase(impl: GetDisplayWarrantyUseCaseImpl): GetDisplayWarrantyUseCase

    /**
     * The method name differs from the interface it binds; only the parameter and return types
     * count, so renaming the method changes nothing for consumers.
     */
    @Binds
    fun bindGetNextP2P2VehicleStepUseCase(impl: GetNextP2PVehicleStepUseCaseImpl): GetNextP2PVehicleStepUseCase

    @Binds
    fun bindGetP2PInformationalFeesUseCase(impl: GetP2PVehicleInformationalFeesUseCaseImpl): GetP2PVehicleInformationalFeesUseCase

    /**
     * Top-level usecases package entries: price summary, next step, informational fees and ad
     * info.
     */
    @Binds
    fun bindGetP2PVehiclePriceSummaryUseCase(impl: GetP2PVehiclePriceSummaryUseCaseImpl): GetP2PVehiclePriceSummaryUseCase

    /**
     * Transaction group: payout status, instantiate, amount check, payout funds and funds
     * transfer.
     */
    @Binds
    fun bindGetPayoutStatusUseCase(impl: GetPayoutStatusUseCaseImpl): GetPayoutStatusUseCase

    @Binds
    fun bindGetVehicleAdInfoUseCase(impl: GetVehicleAdInfoUseCaseImpl): GetVehicleAdInfoUseCase

    /**
     * Lookup by ad id and plain lookup are separate interfaces, so each needs its own binding even
     * where a consumer injects both.
     */
    @Binds
    fun bindGetDaltaDorByAdIdUseCase(impl: GetDaltaDorByAdIdUseCaseImpl): GetDaltaDorByAdIdUseCase

    @Binds
    fun bindGetDaltaDorUseCase(impl: GetDaltaDorUseCaseImpl): GetDaltaDorUseCase

    @Binds
    fun bindHasRefundUseCase(impl: HasRefundUseCaseImpl): HasRefundUseCase

    @Binds
    fun bindHasWarrantyRefundUseCase(impl: HasWarrantyRefundUseCaseImpl): HasWarrantyRefundUseCase

    @Binds
    fun bindInstantiateTransactionUseCase(impl: InstantiateTransactionUseCaseImpl): InstantiateTransactionUseCase

    /**
     * Consumers should ask for the interface type; requesting the Impl directly skips this binding
     * and works only if that class is itself injectable.
     */
    @Binds
    fun bindIsTransferAmountValidUseCase(impl: IsTransferAmountValidUseCaseImpl): IsTransferAmountValidUseCase

    @Binds
    fun bindP2PVehiclePayoutFundsUseCase(impl: P2PVehiclePayoutFundsUseCaseImpl): P2PVehiclePayoutFundsUseCase

    @Binds
    fun bindProposeP2PVehicleUseCase(impl: ProposeP2PVehicleUseCaseImpl): ProposeP2PVehicleUseCase

    /**
     * The impl parameter name is ignored by Dagger; the parameter type must be a subtype of the
     * return type or compilation fails.
     */
    @Binds
    fun bindRequestVehicleAvailabilityUseCase(impl: RequestVehicleAvailabilityUseCaseImpl): RequestVehicleAvailabilityUseCase

    @Binds
    fun bindSelectWarrantyUseCase(impl: SelectWarrantyUseCaseImpl): SelectWarrantyUseCase

    @Binds
    fun bindTransferFundsDaltaDorUseCase(impl: TransferFundsDaltaDorUseCaseImpl): TransferFundsDaltaDorUseCase

    @Binds
    fun bindDaltaDorAdUseCase(impl: DaltaDorAdUseCaseImpl): DaltaDorAdUseCase

    @Binds
    fun bindWarrantySubscriptionFormValidationUseCase(impl: WarrantySubscriptionFormValidationUseCaseImpl): WarrantySubscriptionFormValidationUseCase
}
