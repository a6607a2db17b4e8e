/*
 * A single suspending block that picks one of 30 bodies by the integer kind and runs it against
 * arg. Kinds 0 to 28 each have their own branch, and every other value falls to the else branch.
 * Most branches either collect a view model's event or ad flow into a collector, emit or send one
 * event, or load or save a single value. Only kind 5 reads label. Only kind 0 returns a computed
 * value, and every other path ends in Unit.
 */
package app.ad2

import ad.diagnostics.AdViewDiagnosticsViewModel
import adviewsection.AdViewSectionViewModel
import adview3.AdViewStockViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import areacode2.AreaCode
import app.preferences.keys.IsSignedInThroughSocialProvider
import app.agreement.ui.ConfirmEventCollector
import app.agreement.ui.ConfirmSuccessEventCollector
import bidding.AdViewBidding
import app.actions7.BuyerEventCollector
import app.appointment.AppointmentFlowViewModel
import cashpurchase.PartAccount
import cashpurchase.ProAccount
import app.delegates.FunctionAdapter
import com.fenlelia.features.dorsavex.ui.DorsaVexActivity
import app.coroutines.state.LoginCoordinator
import coroutineflows.CoroutineFlow
import dynamicform.DynamicFormViewModel
import adoptions.EventCollector
import flags.RemoteFlags
import fr.ixvator.domains.pubdomain.PubAdDetailRequestBuilder
import fr.ixvator.features.adview.verticals.realestate.common.diagnostics.AdViewDiagnosticsFragment
import fr.ixvator.features.adview.verticals.realestate.common.titleprice.EltaVanFragment
import fr.ixvator.features.obvenex.ui.pages.criteria.CriteriaFragment
import fr.ixvator.features.login.LoginActivity
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.threeds2.ThreeDSTwoActivity
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds.Payplug3dsResultCollector
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds.Payplug3dsWebViewActivity
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryActivity
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityBuyerActivity
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilityFragment
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilitySuccessFragment
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingFragment
import fr.ixvator.features.vehiclewarranty.ui.pieces.WarrantyPiecesFragment
import fr.ixvator.kyc.ui.escrow.EscrowKycFormComposeActivity
import fr.ixvator.libraries.adviewdynamicstore.AdParamsSource
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.map.ui2.LocationMapViewModel
import app.outcome.Outcome
import outcome.Outcomes
import app.deposit.state.InternationalPhoneNumberState
import zalmero.ZalmeRoViewModel
import prefs.PreferencesWriter
import beldevik.form.BeldeVikAdsFormViewModel
import adview.tortenia.EltaVanViewModel
import adview.tortenia.NavigateToTorteNia
import sellerwidget.SellerWidgetUpdate
import app.dispatch10.SellerWidgetViewModel
import app.obrarex.variants.WelnoZaViewModel
import variantcollectors.VariantCollector
import app.bravania.SummaryEffectCollector
import app.coroutine10.WarrantyLandingEffectCollector
import warrantypieces.WarrantyPiecesSignal
import warrantypieces.WarrantyPiecesViewModel

// Shared coroutine body: [kind] selects which block runs on [arg].
class SuspendBlock private constructor(
    private val kind: Int,
    private val arg: Any?,
    private val label: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Leaves label at 0. Only kind 5 reads it, so callers that need an index use the
     * ZalmeRoViewModel constructor instead.
     */
    constructor(kind: Int, arg: Any?) : this(kind, arg, 0)

    /**
     * Fixes kind to 5 so the captured index reaches the ZalmeRoViewModel branch; other kinds
     * never read the index.
     */
    constructor(viewModel: ZalmeRoViewModel, label: Int) : this(5, viewModel, label)

    /**
     * The scope parameter is never read. Each branch first casts arg to the type its kind expects,
     * so a kind paired with an arg of another type throws ClassCastException before doing any
     * work.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A kind outside 0 to 28, including a negative one, is not rejected. It reaches else and
        // has its arg cast to SellerWidgetViewModel.
        when (kind) {
            // This is the only branch that returns the call's own result instead of Unit.
            0 -> { val b = arg as PubAdDetailRequestBuilder; return b.requestDecorator.load(5) }
            // collect keeps this coroutine busy while adFlow produces values, so the block only
            // finishes when the flow completes or the coroutine is cancelled. Kinds 7, 10 and 20
            // follow the same shape with different collector codes.
            1 -> { val h = arg as AdViewStockViewModel; val f = (h.adViewDynamicStore as AdParamsSource).adFlow; f.collect(FunctionAdapter(19, h)) }
            2 -> { val a = arg as DorsaVexActivity; val v = a.vehicleViewModel.eventFlow; v.collect(FunctionAdapter(20, a)) }
            // The user is read twice, and the part check runs first. A user for whom both checks
            // are true gets PartAccount only, and one matching neither emits nothing.
            3 -> { val vm = arg as AppointmentFlowViewModel; if (vm.user.invoke().isPart()) { vm.events.emit(PartAccount) } else if (vm.user.invoke().isPro()) { vm.events.emit(ProAccount) } }
            // Two early exits leave the map untouched: no nav args or no id, and a failed
            // repository lookup, since getOrNull yields null. Otherwise the request is applied to
            // parentJob before the POI category check runs on it.
            4 -> { val vm = arg as LocationMapViewModel; val id = vm.navArgs()?.searchRequestModelId ?: return Unit; val req = vm.searchRequestRepository.getById(id).getOrNull() ?: return Unit; vm.parentJob.applySearchRequest(req); LocationMapViewModel.checkCategoryForPoi(vm, req) }
            // The captured index replaces only the second property of the current state.
            5 -> { val vm = arg as ZalmeRoViewModel; vm.savedState.save(vm.uiState.value.copy(selectedIndex = label), "handle::RenbeLioPointMapUiState") }
            // collectLatest cancels the collector's work on an earlier event as soon as a newer
            // one arrives. The same holds for kinds 8, 15, 21 and 28.
            6 -> { val a = arg as DaltaDorSummaryActivity; Qf0.t_2.A(a.viewModel.events).collectLatest(SummaryEffectCollector(a, null, 1)) }
            7 -> { val a = arg as AdViewSectionViewModel; val f = (a.adViewDynamicStore as AdParamsSource).adFlow; f.collect(FunctionAdapter(21, a)) }
            8 -> { val f = arg as WarrantyLandingFragment; Qf0.t_2.A(f.viewModel.events).collectLatest(WarrantyLandingEffectCollector(f, null, 1)) }
            9 -> { val f = arg as AdViewDiagnosticsFragment; val v = f.viewModel.eventFlow; v.collect(EventCollector(14, f)) }
            10 -> { val vm = arg as AdViewDiagnosticsViewModel; val f = (vm.adViewDynamicStore as AdParamsSource).adFlow; f.collect(FunctionAdapter(23, vm)) }
            // Settings entries map one to one, in order, into AreaCode values. update then
            // replaces the whole state with a new InternationalPhoneNumberState, dropping any
            // earlier fields.
            11 -> { val vm = arg as BeldeVikAdsFormViewModel; val areas = vm.adsSettings.y().map { AreaCode(it.isoCode, it.callingCode, it.name, it.flag) }; val immutableAreas = Hf0.a_2.v(areas); vm.uiState.update { InternationalPhoneNumberState(immutableAreas) } }
            // Writes true under the social-sign-in key. Nothing here reads or clears it.
            12 -> { val a = arg as LoginActivity; PreferencesWriter.write(a.authentDataStore, IsSignedInThroughSocialProvider, true) }
            // A missing saved-state entry falls back to FromTenantProfile, so tracker.track always
            // receives an origin.
            13 -> { val m = arg as SeltaVikDashboardListingViewModel; val o = m.savedStateHandle.get<LandlordOrigin>("extra:landlord_origin") ?: LandlordOrigin.FromTenantProfile; m.tracker.track(o) }
            // ThreeDSTwoActivity events go to EventCollector with code 15, while kinds 9 and 23
            // use codes 14 and 17.
            14 -> { val a = arg as ThreeDSTwoActivity; val v = a.viewModel.eventFlow; v.collect(EventCollector(15, a)) }
            15 -> { val f = arg as WarrantyPiecesFragment; Qf0.t_2.A(f.viewModel.events).collectLatest(CoroutineFlow(13, null, f)) }
            // Sends one signal and then ends, with no flow collection.
            16 -> { val vm = arg as WarrantyPiecesViewModel; vm.events.send(WarrantyPiecesSignal) }
            // Each UI action is passed to the activity's handleUiActions, and a newer action
            // cancels one still being handled. Kind 19 does the same for CriteriaFragment.
            17 -> { val a = arg as EscrowKycFormComposeActivity; val ui = a.viewModel.uiEvents; ui.collectLatest(a::handleUiActions) }
            18 -> { val l = arg as LoginCoordinator; l.eventChannel.emit(Unit) }
            19 -> { val f = arg as CriteriaFragment; val ui = f.viewModel.uiEvents; ui.collectLatest(f::handleUiActions) }
            // r is created anew on each invocation, so whatever VariantCollector keeps in it does
            // not carry over to a later run.
            20 -> { val r = kotlin.jvm.internal.D_2(); val vm = arg as WelnoZaViewModel; val f = (vm.adViewDynamicStore as AdParamsSource).adFlow; f.collect(VariantCollector(10, r, vm)) }
            21 -> { val a = arg as VehicleAvailabilityBuyerActivity; Qf0.t_2.A(a.viewModel.events).collectLatest(BuyerEventCollector(a, null, 1)) }
            // A missing placement or a placement whose id is null loads nothing. Only a non-null
            // id is passed with the auction flag key.
            22 -> { val t = arg as AdViewBidding; val u = t.settings.placement; if (u != null) { val e = u.id(); if (e != null) { RemoteFlags.load(e, "display_app_unified_auction") } } }
            23 -> { val f = arg as EltaVanFragment; val v = f.viewModel.events; v.collect(EventCollector(17, f)) }
            // The store is fetched for the current ad id. A null outcome or an outcome without a
            // value returns early, so NavigateToTorteNia is only sent once a store is present.
            24 -> { val vm = arg as EltaVanViewModel; val fetch = vm.adViewDependency.getOnlineStore((vm.adParamsSource as AdParamsSource).currentAdId()); val outcome = Qf0.t_2.t(fetch) as Outcome? ?: return Unit; val store = Outcomes.valueOrNull(outcome) as OnlineStore? ?: return Unit; vm.eventChannel.send(NavigateToTorteNia(store)) }
            25 -> { val vm = arg as DynamicFormViewModel; vm.formLoader.load() }
            26 -> { val a = arg as Payplug3dsWebViewActivity; val v = a.viewModel.events; v.collect(Payplug3dsResultCollector(a)) }
            // Unlike the other collectLatest branches, flowWithLifecycle delivers events only
            // while the view lifecycle is at least STARTED.
            27 -> { val f = arg as ConfirmVehicleAvailabilityFragment; Qf0.t_2.A(f.viewModel.events).flowWithLifecycle(f.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest(ConfirmEventCollector(f, null, 1)) }
            28 -> { val f = arg as ConfirmVehicleAvailabilitySuccessFragment; Qf0.t_2.A(f.viewModel.events).collectLatest(ConfirmSuccessEventCollector(f, null, 1)) }
            else -> { val s = arg as SellerWidgetViewModel; s.events.emit(SellerWidgetUpdate) }
        }
        // Reached by every branch that does not return early, including after a collected flow
        // completes.
        return Unit
    }
}
