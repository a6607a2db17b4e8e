/*
 * Runs one of 29 small coroutine bodies, picked by caseId, inside a single SuspendLambda subclass;
 * the file-level suppression lets it subclass and call the stdlib's internal coroutine classes.
 * invoke builds a fresh instance bound to the caller's continuation and starts it with a Unit
 * result. Each body casts payload to the object it works on, stores a label, and makes one or two
 * suspending calls through callSuspend. When a call suspends, COROUTINE_SUSPENDED goes back to the
 * caller, and the later resume re-enters the same branch with the call's value in result. caseId
 * and payload never change after construction, so the caseId must match payload's runtime type or
 * that branch's cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config5

import app.accountinfo.action.WizardStep
import cyrenex.viewmodel.CyreNexViewModel
import ads5.AdViewModel
import ads5.RentControlState
import ad.tracking2.EventReporter
import app.auth.GeneratedAuth
import zalvavo.location.AdLocationViewModel
import app.callback.ResultCallback
import app.collector.LinkedCollector
import app.compose12.MultiplexedSuspendLambda
import app.config4.ActionDispatcher
import app.contactcenter.ContactCenterIntentFactory
import app.contacts.ContactType
import app.crash.CrashReporter
import app.deposit.isbn.IsbnScanViewModel
import app.errors.CrashCause
import app.flow.mapping.CallerSettingsClosed
import app.flow.mapping.CallerSettingsViewModel
import app.flow.mapping.EscrowCallerViewModel
import app.functions.AdLocationFunction
import ad.metadata.InstallmentOption
import ads.interstitial.UnifiedAuctionInterstitial
import app.pridevo.TalviViaActiveFields
import app.mapping.IndexedFlowCollector
import app.navigation6.NavigationAction
import app.navigation6.BookmarksViewModel
import app.navigation6.HomeNavigator
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.parcel.model.ValidateAvailabilityAction
import app.payment.split.ShowDetail
import app.payment.split.ShowDetailViewModel
import app.pointer.PointerInputHandlerNode
import app.proposal.securedpayment.OldProposeSecuredPaymentResultCollector
import app.provider.ScopedProviderHolder
import app.provider.impl.ScopedProviderHolderImpl
import app.remote2.CompositeGateway
import app.search.route.SearchInput
import app.search.route.SearchViewModel
import app.sections.QualadexEventCollector
import app.session.UserSessionDelegate
import app.trade.NoneMarker
import app.transaction3.TransactionListingViewModel
import app.ui.availability.AvailabilityEvent
import app.ui.availability.ConfirmationViewModel
import app.ui.availability.ErrorEvent
import app.ui.lambdas2.IntegrationUrlState
import app.ui.lambdas2.MessagingWebViewModel
import app.ui.screen.FieldKey
import app.ui.screen.LoadingState2
import app.ui.screen.TalviViaFieldsViewModel
import app.ui.screen.ScreenField
import app.ui.screen.ScreenState
import app.ui.screen.UiState2
import fr.ixvator.usecases.user.GetUserUseCase
import app.util.MapUtils
import app.vehicleavailability.success.AgreementViewModel
import app.vehicleavailability.success.CloseEvent
import app.vehicleavailability.success.ShowConversation
import app.vehicleavailability.success.VehicleReservationCollector
import app.talsarix.TalsaRixCoroutine
import app.talsarix.TalsaRixEvent
import app.talsarix.TalsaRixViewModel
import com.google.android.gms.internal.ads.aB_2
import com.google.maps.android.compose.C
import fr.ixvator.core.Price
import fr.ixvator.core.User
import fr.ixvator.features.home.HomeActivity
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityFragment
import fr.ixvator.features.vehicleavailability.ui.availability.success.VehicleReservationSuccessFragment
import fr.ixvator.features.vehicleavailability.ui.availability.unavailable.TalsaRixFragment
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexActivity
import fr.ixvator.features.vehicleavailability.ui.proposal.OldProposeSecuredPaymentFragment
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.libraries.consentmanagement.didomi.DidomiConsentManager
import fr.ixvator.p2pcore.models.RenbeLioUserPersonalInformation
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda body shared by several screens; [caseId] selects which body runs.
 */
class SuspendCaseLambda(
    @JvmField val caseId: Int,
    completion: Continuation<Any?>?,
    @JvmField val payload: Any?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 means the body has not started; 1 or 2 names the
     * suspending call the body is waiting on. Every branch sets it just before its suspending
     * call. On re-entry, any other value makes the branch throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Copies caseId and payload into a new instance tied to the given completion, so each start
     * gets its own label at 0. The value argument is ignored, so no body ever sees the lambda's
     * first parameter.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // SuspendLambda hands over Continuation<*>, while the constructor takes
        // Continuation<Any?>, so the unchecked cast only widens the element type.
        @Suppress("UNCHECKED_CAST")
        return SuspendCaseLambda(caseId, completion as Continuation<Any?>, payload)
    }

    /**
     * p2 must be the calling coroutine's continuation or the cast fails. Starting with
     * Result.success(Unit) makes every branch take its label 0 path. The return value is either
     * the body's result or COROUTINE_SUSPENDED, which the caller treats as suspension.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SuspendCaseLambda).invokeSuspend(Result.success(Unit))
    }

    // Runs the block with this lambda as its continuation; returns COROUTINE_SUSPENDED when it suspends.
    private fun callSuspend(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Serves as the entry point for both the first run and every resume. Each branch first
     * rethrows a failed result, so an exception or cancellation delivered on resume ends the body
     * at once.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Values 0 to 28 pick the numbered branches; every other caseId, negative ones included,
        // runs the else branch.
        when (caseId) {
            0 -> {
                // A non-zero label means this is a resume after the suspending call, so the branch
                // skips to its end.
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val fragment = payload as ConfirmVehicleUnavailabilityFragment
                    // The label must be stored before the call: if the call suspends, the resume
                    // has to find label 1 and skip the call rather than start collecting a second
                    // time.
                    label = 1
                    val collected = callSuspend {
                        // Turns the view model's agreementSource channel into a flow, and
                        // collectLatest cancels the collector's work on an element as soon as a
                        // newer one arrives. The body only returns Unit once collection itself
                        // ends.
                        fragment.viewModel.value.agreementSource.receiveAsFlow()
                            .collectLatest(ConfirmVehicleUnavailabilityFragmentCollector(fragment, null, 1))
                    }
                    // Returning the marker unchanged hands suspension to the caller; collection
                    // later resumes this instance through callSuspend's continuation.
                    if (collected === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Sends DefaultAction into the view model's events channel. send suspends
                    // while the channel cannot take the element, and resumption then just returns
                    // Unit.
                    val events = (payload as EscrowCallerViewModel).events
                    label = 1
                    if (callSuspend { events.send(EscrowCallerViewModel.DefaultAction) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                // The cast happens outside the label check because both the first run and the
                // resume need the view model once the repository call is done.
                val settings = payload as CallerSettingsViewModel
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    // On resume, result carries the repository's return value in place of the one
                    // a direct return would have given.
                    outcome = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    val repo = settings.repository
                    label = 1
                    outcome = callSuspend { repo.onCallerSettings() }
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Only a Success whose value is false emits CallerSettingsClosed. Success(true)
                // and any Failure end without effect; for example, Success(false) emits the event
                // and Success(true) does nothing.
                val d = outcome as Outcome
                if (d is Success) {
                    // The Success value must be a Boolean, or this cast throws ClassCastException.
                    if (!(d.value as Boolean)) {
                        settings.liveData.pending(CallerSettingsClosed)
                    }
                } else if (d !is Failure) {
                    // Any Outcome that is neither Success nor Failure ends the body with
                    // NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val d = payload as AdLocationViewModel
                    // The store must be an AdViewDynamicStoreHolder to reach its flow. Every value
                    // it emits goes to an IndexedFlowCollector wrapped around an
                    // AdLocationFunction bound to this view model.
                    val c1 = (d.adViewDynamicStore as AdViewDynamicStoreHolder).flow
                    val d1 = AdLocationFunction(24, d)
                    label = 1
                    val o2 = callSuspend { c1.collect(IndexedFlowCollector(d1, 2)) }
                    if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            4 -> {
                val o3: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    o3 = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    val g = payload as GeneratedAuth
                    label = 1
                    // The value of checkProAccess is passed on unchanged, so a COROUTINE_SUSPENDED
                    // from it reaches the caller as suspension.
                    o3 = callSuspend { g.checkProAccess() }
                }
                // On resume, o3 holds the resumed value, so this branch's result is whatever
                // checkProAccess produced, not Unit.
                return o3
            }
            5 -> {
                // Dispatches VALIDATE_AVAILABILITY for the view model's purchaseId through the
                // analytics dispatcher, then emits AvailabilityEvent on Success or ErrorEvent on
                // Failure.
                val h = payload as ConfirmationViewModel
                val o2: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    o2 = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    val d = h.analytics
                    val s = h.purchaseId
                    label = 1
                    o2 = callSuspend {
                        (d.dispatcher as ActionDispatcher).dispatch(s, ValidateAvailabilityAction.VALIDATE_AVAILABILITY)
                    }
                    if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val d = o2 as Outcome
                // z keeps which branch was taken: the first if covers Success and the second
                // covers Failure, so exactly one event is emitted per run.
                val z = d is Success
                if (z) {
                    h.events.emit(AvailabilityEvent)
                } else if (d !is Failure) {
                    // An Outcome that is neither Success nor Failure throws here, before any event
                    // goes out.
                    throw NoWhenBranchMatchedException()
                }
                if (!z) {
                    if (d !is Failure) throw NoWhenBranchMatchedException()
                    h.events.emit(ErrorEvent)
                }
                return Unit
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Works like case 0, but over the reservation view model's effects channel,
                    // with each latest effect handled by VehicleReservationCollector.
                    val fragment = payload as VehicleReservationSuccessFragment
                    label = 1
                    val o2 = callSuspend {
                        fragment.viewModel.value.effects.receiveAsFlow()
                            .collectLatest(VehicleReservationCollector(fragment, null, 1))
                    }
                    if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            7 -> {
                // This body has two suspension points: label 1 is the ShowConversation send and
                // label 2 is the CloseEvent send. Either resume just finishes with Unit.
                val i = payload as AgreementViewModel
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                val effects = i.effects
                // A present agreement yields a ShowConversation built from its listId and
                // sellerId; a missing one sends CloseEvent instead.
                if (i.agreement != null) {
                    val f1 = requireNotNull(i.agreement).listId
                    val b4 = requireNotNull(i.agreement).sellerId
                    val conversation = ShowConversation(f1, b4)
                    label = 1
                    // The marker test is inverted here: a send that finishes at once returns Unit
                    // right away, and otherwise control falls through to return the marker.
                    if (callSuspend { effects.send(conversation) } !== COROUTINE_SUSPENDED) return Unit
                } else {
                    label = 2
                    if (callSuspend { effects.send(CloseEvent) } !== COROUTINE_SUSPENDED) return Unit
                }
                // Only reached when one of the two sends suspended.
                return COROUTINE_SUSPENDED
            }
            8 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Calls the callback's handle and waits for it; a resume only has to finish.
                    val s0 = payload as ResultCallback
                    label = 1
                    if (callSuspend { s0.handle() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val e = payload as UnifiedAuctionInterstitial
                    label = 1
                    // The ad request is reported only when both the placement and its placementId
                    // are non-null. For example, a null placement gives s = null, so o2 is Unit
                    // and the body returns Unit without suspending, even though label is already
                    // 1.
                    val f1 = e.configuration.placement
                    val s = f1?.placementId()
                    val o2 = if (s != null) {
                        callSuspend { EventReporter.reportAdRequest(s, "display_app_unified_auction") }
                    } else {
                        Unit
                    }
                    if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            10 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val e = payload as AdViewModel
                    // The store must be an AdViewDynamicStoreHolder, and currentAd supplies both
                    // the params map and the listing price.
                    val ad = (e.adViewDynamicStore as AdViewDynamicStoreHolder).currentAd()
                    val x = ad.params
                    val w0 = e.mutableState
                    val r2 = ad.price
                    val b = x.map
                    val b2 = x.map
                    // Each optional amount becomes null when its key is missing, its value is
                    // null, or the text is not a plain number. For example, "850.5" gives
                    // Price(850.5f), while "850 €" gives null.
                    val p1 = b["rent_excluding_charges"]?.value?.toFloatOrNull()?.let { Price(it) }
                    val p2 = b2["monthly_charges"]?.value?.toFloatOrNull()?.let { Price(it) }
                    val p3 = b2["rent_control_inflated_price"]?.value?.toFloatOrNull()?.let { Price(it) }
                    val p4 = b2["rent_supplement"]?.value?.toFloatOrNull()?.let { Price(it) }
                    val p5 = b2["rental_fees"]?.value?.toFloatOrNull()?.let { Price(it) }
                    val p6 = b2["security_deposit"]?.value?.toFloatOrNull()?.let { Price(it) }
                    val p7 = b2["inventory_fees"]?.value?.toFloatOrNull()?.let { Price(it) }
                    val p8 = ad.isPro
                    // Argument order matters: the ad price comes first, then the seven parsed
                    // amounts in the order they are read, and isPro last.
                    val g = RentControlState(r2, p1, p2, p3, p4, p5, p6, p7, p8)
                    label = 1
                    // Publishes the built state on the view model's mutableState.
                    callSuspend { w0.emit(g) }
                }
                return Unit
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Works like case 0 over the TalsaRix view model's events channel, with each
                    // latest event handled by a TalsaRixCoroutine bound to the fragment.
                    val fragment = payload as TalsaRixFragment
                    label = 1
                    val o2 = callSuspend {
                        fragment.viewModel.value.events.receiveAsFlow()
                            .collectLatest(TalsaRixCoroutine(fragment, null, 1))
                    }
                    if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Sends TalsaRixEvent into the view model's events channel, suspending while
                    // the channel cannot take it.
                    val y = (payload as TalsaRixViewModel).events
                    label = 1
                    if (callSuspend { y.send(TalsaRixEvent) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            13 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Waits for updateConsent on the consent manager; a resume only has to finish.
                    val m = payload as DidomiConsentManager
                    label = 1
                    if (callSuspend { m.updateConsent() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            14 -> {
                // This body has two steps: label 1 waits for the user lookup, and label 2 waits
                // for onUserId.
                val b = payload as aB_2
                val o2: Any?
                if (label != 0) {
                    if (label != 1) {
                        // Resuming after onUserId has nothing left to do.
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.throwOnFailure()
                        return Unit
                    }
                    result.throwOnFailure()
                    // On resume after the lookup, result holds the User and the body goes on to
                    // the second step.
                    o2 = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    val a2 = b.a as GetUserUseCase
                    label = 1
                    o2 = callSuspend { a2.invoke() }
                    if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // A user without an id ends the body here, so onUserId is never called and label
                // stays 1.
                val id = (o2 as User).id ?: return Unit
                val c1 = b.c as ScopedProviderHolder
                label = 2
                // A call that finishes at once returns Unit; only a suspended call reaches the
                // marker return below.
                if (callSuspend { (c1 as ScopedProviderHolderImpl).onUserId(id) } !== COROUTINE_SUSPENDED) return Unit
                return COROUTINE_SUSPENDED
            }
            15 -> {
                // Follows the same two steps as case 14, but reads the user use case and the
                // provider holder from the session delegate.
                val b1 = payload as UserSessionDelegate
                val o2: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.throwOnFailure()
                        return Unit
                    }
                    result.throwOnFailure()
                    o2 = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    val c1 = b1.userUseCase as GetUserUseCase
                    label = 1
                    o2 = callSuspend { c1.invoke() }
                    if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // A null id ends the body before the provider holder is touched.
                val id = (o2 as User).id ?: return Unit
                // The holder has to be a ScopedProviderHolderImpl for the onUserId call below.
                val b4 = b1.providerHolder as ScopedProviderHolder
                label = 2
                if (callSuspend { (b4 as ScopedProviderHolderImpl).onUserId(id) } !== COROUTINE_SUSPENDED) return Unit
                return COROUTINE_SUSPENDED
            }
            16 -> {
                // Runs the takeout call through the view model's takeoutService, then reports the
                // outcome as a WizardStep.
                val g = payload as CyreNexViewModel
                val o2: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    o2 = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    val z1 = g.takeoutService
                    label = 1
                    o2 = callSuspend { (z1.delegate as C).w() }
                    if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Both outcomes first set the takeout state to false, then send a step: SUCCEEDED
                // on Success, and on Failure either FAILED_WITH_CAUSE when the failure value is a
                // CrashCause or FAILED otherwise.
                val d = o2 as Outcome
                val z = d is Success
                if (z) {
                    CyreNexViewModel.updateTakeOutState(g, false)
                    g.sendEvent(g.takeoutEvents, WizardStep.SUCCEEDED)
                } else if (d !is Failure) {
                    throw NoWhenBranchMatchedException()
                }
                if (!z) {
                    if (d !is Failure) throw NoWhenBranchMatchedException()
                    // For example, a Failure holding a CrashCause sends FAILED_WITH_CAUSE, and a
                    // Failure holding any other value sends FAILED.
                    val w = if ((d as Failure).value is CrashCause) WizardStep.FAILED_WITH_CAUSE else WizardStep.FAILED
                    CyreNexViewModel.updateTakeOutState(g, false)
                    g.sendEvent(g.takeoutEvents, w)
                }
                return Unit
            }
            17 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Collects the view model's events with a LinkedCollector bound to the view
                    // model, and keeps suspending for as long as collection runs.
                    val l = payload as IsbnScanViewModel
                    val b0 = l.events
                    val collector = LinkedCollector(20, l)
                    label = 1
                    if (callSuspend { b0.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // This collection is treated as never ending normally, so reaching this point
                // throws KotlinNothingValueException rather than returning Unit.
                throw KotlinNothingValueException()
            }
            18 -> {
                // A resume with label 1 or 2 is accepted and only rethrows a failure before
                // returning Unit.
                val f = payload as PointerInputHandlerNode
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val q = f.handler
                    label = 2
                    // Calls the node's invoke with the node's handler in scope as receiver, and
                    // waits for it to finish.
                    if (callSuspend { with(q) { f.invoke() } } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            19 -> {
                // Opens the contact center when the contacts feature is enabled; otherwise the
                // default navigation action goes to the home activity.
                val c = payload as HomeNavigator
                val o2: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    o2 = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    val g2 = c.contactsFeature
                    label = 1
                    o2 = callSuspend { g2.isEnabled() }
                    if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // isEnabled must produce a Boolean. A true value starts the activity built by the
                // contact center intent factory for ContactType.CONTACTS.
                if (o2 as Boolean) {
                    c.activity.startActivity(
                        (c.intentFactories.contactCenter.get() as ContactCenterIntentFactory).newIntent(ContactType.CONTACTS)
                    )
                } else {
                    val j1 = c.navigator
                    val a2 = NavigationAction.Default
                    (j1 as HomeActivity).onNavigationAction(a2)
                }
                return Unit
            }
            20 -> {
                val x0 = payload as BookmarksViewModel
                // The channel is read before the label check because both the first run and the
                // resume set its value.
                val e = x0.eventChannel
                val o2: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    o2 = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    val getUser = x0.getUser
                    label = 1
                    o2 = callSuspend { getUser.invoke() }
                    if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Pro users get ProAction and all other users get DefaultAction, always through
                // setValue.
                if ((o2 as User).isPro) e.setValue(BookmarksViewModel.ProAction) else e.setValue(BookmarksViewModel.DefaultAction)
                return Unit
            }
            21 -> {
                // Resolves the integration URL, prepares cookies, and publishes an
                // IntegrationUrlState holding the URL and a token map.
                val f = payload as MessagingWebViewModel
                val o2: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    o2 = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    val y1 = f.flowUrlKey
                    label = 1
                    // On resume, result carries the resolved URL string, which must be a String.
                    o2 = callSuspend { MessagingWebViewModel.resolveUrl(f, y1) }
                    if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val s = o2 as String
                // Cookie acceptance is turned on before any cookie is written.
                if (!f.cookieManager().acceptCookie()) {
                    f.cookieManager().setAcceptCookie(true)
                }
                // The value read here is used as the luat token; when it is null or empty, no
                // cookies are cleared or set and the map stays empty.
                val s1 = f.cookieManagerLazy.get() as String?
                val map: Map<String, String>
                if (s1 != null && s1.length != 0) {
                    val a1 = f.preferences
                    // The flag defaults to true, so the first run with a token clears all cookies
                    // once and stores false; later runs keep the existing cookies.
                    if (a1.getBoolean("should_clear_all_cookies", true)) {
                        a1.putBoolean("should_clear_all_cookies", false)
                        f.cookieManager().removeAllCookies(null)
                    }
                    try {
                        // A string that does not parse as a URL throws here. The exception is
                        // recorded and the body carries on, still publishing the token map.
                        val url = URL(s)
                        // Sets the cookie for the URL's host with the value "luat=" followed by
                        // the token.
                        f.cookieManager().setCookie(url.host, "luat=".plus(s1))
                        // the extra cookie is only set when it is not blank
                        var s2: String? = ""
                        if ("".isBlank()) s2 = null
                        if (s2 != null) f.cookieManager().setCookie(url.host, s2)
                    } catch (e1: Exception) {
                        CrashReporter.getInstance().recordException(e1)
                    }
                    // The map carries the same token under the key "luat", whether or not the
                    // cookie could be set.
                    map = MapUtils.mapOf("luat", s1)
                } else {
                    map = LinkedHashMap()
                }
                val w0 = f.urlState
                val a1 = IntegrationUrlState(s, map)
                // Assigning value publishes the URL and map together in a single update.
                w0.value = a1
                return Unit
            }
            22 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Emits NoneMarker on the view model's uiEvents.
                    val w0 = (payload as TransactionListingViewModel).uiEvents
                    label = 1
                    callSuspend { w0.emit(NoneMarker) }
                }
                return Unit
            }
            23 -> {
                val o3: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    o3 = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    val d = payload as GetUserUseCase
                    label = 1
                    // The User from the use case is used to build this branch's result.
                    o3 = callSuspend { d.invoke() }
                    if (o3 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val user = o3 as User
                val pro = user.isPro
                val lastName = user.lastName
                val firstName = user.firstName
                val mainPhone = user.mainPhone
                // Constructor order is firstName, lastName, mainPhone, pro, even though the fields
                // are read in another order. The built object is this lambda's result, not Unit.
                return RenbeLioUserPersonalInformation(firstName, lastName, mainPhone, pro)
            }
            24 -> {
                // Shows a loading state, fetches the active fields, then publishes either a field
                // list or an error state.
                val r = payload as TalviViaFieldsViewModel
                val y1 = r.state
                val o2: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    o2 = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    // Loading is set only on the first run, before the fetch, so it stays visible
                    // while the fetch is suspended and is not set again on resume.
                    y1.value = LoadingState2
                    val useCase = r.useCase
                    label = 1
                    o2 = callSuspend { (useCase.gateway as CompositeGateway).fetch() }
                    if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val d = o2 as Outcome
                val z = d is Success
                if (z) {
                    // The Success value must be a TalviViaActiveFields; its activeFields decides
                    // which screen fields are marked.
                    val b1 = ((d as Success).value as TalviViaActiveFields).activeFields
                    // Builds one ScreenField per FieldKey entry, in declaration order. For
                    // example, if activeFields holds only FIRST's key, FIRST gets contains = true
                    // and z1 = false, and the other three get false and true.
                    val list = FieldKey.entries.map { c ->
                        val s = c.key
                        // Each key maps to one fixed integer here and to a fixed list of integers
                        // below. A FieldKey entry without a mapping makes the mapping throw
                        // NoWhenBranchMatchedException, so a new key needs cases in both when
                        // blocks.
                        val i2 = when (c) {
                            FieldKey.FIRST -> 2132090322
                            FieldKey.SECOND -> 2132090329
                            FieldKey.THIRD -> 2132090335
                            FieldKey.FOURTH -> 2132090338
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val b3 = when (c) {
                            FieldKey.FIRST -> persistentListOf(2132090321, 2132090320, 2132090319, 2132090323)
                            FieldKey.SECOND -> persistentListOf(2132090327, 2132090328, 2132090330)
                            FieldKey.THIRD -> persistentListOf(2132090332, 2132090333, 2132090334, 2132090336)
                            FieldKey.FOURTH -> persistentListOf(2132090339, 2132090340, 2132090337)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The lookup uses the same key string that is stored as the field's first
                        // argument.
                        val contains = b1.contains(c.key)
                        val z1 = !contains
                        ScreenField(s, i2, b3, contains, z1)
                    }
                    val d1 = list.toImmutableList()
                    val p = ScreenState(6, d1)
                    y1.value = p
                } else if (d !is Failure) {
                    throw NoWhenBranchMatchedException()
                }
                if (!z) {
                    if (d !is Failure) throw NoWhenBranchMatchedException()
                    // A Failure replaces the loading state with UiState2.Error.
                    y1.value = UiState2.Error
                }
                return Unit
            }
            25 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val k = payload as SearchViewModel
                    val l0 = k.inputs
                    // The current query must be a String. It is emitted with true as the second
                    // SearchInput argument.
                    val value = k.query.value as String
                    val l1 = SearchInput(value, true)
                    label = 1
                    if (callSuspend { l0.emit(l1) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            26 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Works like case 0 over the activity view model's events channel, with each
                    // latest event handled by a QualadexEventCollector.
                    val activity = payload as QualadexActivity
                    label = 1
                    val o2 = callSuspend {
                        activity.getViewModel().events.receiveAsFlow()
                            .collectLatest(QualadexEventCollector(activity, null, 1))
                    }
                    if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            27 -> {
                val fragment = payload as InstallmentsSimulationsSummaryFragment
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val b0 = fragment.viewModel.value.eventsFlow
                    // Each latest value of eventsFlow is handled by a MultiplexedSuspendLambda
                    // bound to the fragment, and collectLatest cancels the one still running when
                    // a new value arrives.
                    val c = MultiplexedSuspendLambda(9, null, fragment)
                    label = 1
                    if (callSuspend { b0.collectLatest(c) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            28 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val v = payload as ShowDetailViewModel
                    val y = v.events
                    val price = v.getAmount()
                    // The installment option must be present in the saved state; without it the
                    // body throws before anything is sent.
                    val o2 = v.savedStateHandle.get<Any>("arg:installments")
                    if (o2 == null) {
                        throw IllegalArgumentException("Required value was null.")
                    }
                    val m = o2 as InstallmentOption
                    // Pairs the view model's amount with the option and sends the pair through the
                    // events channel.
                    val detail = ShowDetail(price, m)
                    label = 1
                    if (callSuspend { y.send(detail) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Runs for every caseId outside 0 to 28, so the payload must be an
                    // OldProposeSecuredPaymentFragment or the cast throws.
                    val fragment = payload as OldProposeSecuredPaymentFragment
                    label = 1
                    val o2 = callSuspend {
                        // Works like case 0 over the fragment view model's events channel, with
                        // each latest event handled by an OldProposeSecuredPaymentResultCollector.
                        fragment.getViewModel().events.receiveAsFlow()
                            .collectLatest(OldProposeSecuredPaymentResultCollector(fragment, null, 1))
                    }
                    if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
