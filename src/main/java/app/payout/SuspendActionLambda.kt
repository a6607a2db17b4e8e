/*
 * Runs one of thirty suspend actions, chosen by an integer code, against a single held object, so
 * one class can act as the coroutine block for many screens and view models. invoke casts the
 * object to the type its code expects. It then does one of these: collects an effect or state flow
 * into a handler, sends or emits one event, loads or saves data, or returns the result of another
 * suspend call. Codes 17, 21, 22, 24 and 27 return a value, and the others return Unit or never
 * return normally. Any code outside 0 to 28 falls to the last branch, so task and fragment must be
 * paired correctly when the object is built.
 */
package app.payout

import accountsecurity.compose.StateLoadContinuation
import account.menu.MainCategorySection
import ad.provider.PageLogger
import ad.tracking2.EventReporter
import ads2.ValraRenViewModel2
import adview.container.sections.AdShippingViewModel
import adview.hostcta.HostCtaFalseState
import androidx.lifecycle.viewModelScope
import app.meltarex.MeltaRexContent
import app.actions.LoadAction
import app.bdcorder.MondialRelayDelivery
import app.bdcorder.OrderConfirmation
import app.bdcorder.RelaisColisDropOffDelivery
import app.bdcorder.Shop2ShopDelivery
import app.collectors.SideEffectCollector
import app.content.RealEstateDetailsViewModel
import app.deliverynote.CounterOffer
import app.dynamicform.DynamicFormViewModel
import app.featureflags.OtpForTransferFlag
import app.handlers.UiStateHandler
import app.hub.GeofencingRepository
import app.hub.PreferenceEntry
import app.hub.ServiceHub
import app.suspend3.InboxDataSource
import app.welletra.Logger2
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.preferences.PreferenceStore
import app.searchhistory.SearchRequestRepository as SearchHistoryRepository
import app.searchsaver.SearchSaverImpl
import app.callbacks6.StatisticsViewModel
import app.transferdone.TransferDoneEffect
import app.transferdone.TransferDoneEffectCollector
import com.fenlelia.features.prostatistics.ui.ProStatisticsActivity
import feedback.FeedbackInputState
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.adview.container.multiple.MultipleAdsViewModel
import fr.ixvator.features.adview.verticals.holidays.cta.AdViewCtaFragment
import fr.ixvator.features.adview.verticals.holidays.hostcta.HostCtaViewModel
import fr.ixvator.features.adview.verticals.holidays.titleprice.EltaVanFragment
import fr.ixvator.features.negotiation.ui.offerdecline.OfferDeclineViewModel
import fr.ixvator.features.searchsuggestions.SuggestionsFragment
import fr.ixvator.features.cyvaza.ui.payout.done.PayoutDoneFragment
import fr.ixvator.features.cyvaza.ui.payout.soldario.SoldaRioPayoutModalFragment
import fr.ixvator.features.cyvaza.ui.payout.kycpending.KycPendingPayoutModalFragment
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.SubmitTransferWithCodeAction
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationViewModel
import fr.ixvator.features.cyvaza.ui.transfer.done.TransferDoneFragment
import fr.ixvator.features.cyvaza.ui.transfer.done.TransferDoneViewModel
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.libraries.paymentcore.model.BdCPaymentConfirmation
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import kotlin.KotlinNothingValueException
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import soldario.SoldaRioResultHandler
import quavatec.KycPendingSideEffect
import notificationcenter.events.DalbeViaViewModel
import paymentconfirmation.PaymentConfirmationViewModel2

// Coroutine block shared by several screens; [task] selects the action run on [fragment].
class SuspendActionLambda(
    val task: Int,
    val fragment: Any,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Each branch starts with a cast that throws ClassCastException if the object does not match
     * the code. The p1 scope is not used by any branch.
     */
    override suspend fun invoke(p1: CoroutineScope): Any? {
        val target = fragment
        when (task) {
            0 -> {
                target as PayoutDoneFragment
                // receiveAsFlow reads the effects channel so that each effect reaches one
                // collector. collectLatest cancels the handler still running for an older effect
                // when a newer one arrives. This call suspends until the flow ends or the scope is
                // cancelled.
                target.vm.value.effects.receiveAsFlow()
                    .collectLatest(PayoutDoneEffectCollector(target, null, 1))
            }
            1 -> {
                target as PayoutDoneViewModel
                // send can suspend until the channel accepts the effect, so the block waits for
                // room instead of dropping it.
                target.effects.send(PayoutDoneEffect)
            }
            2 -> {
                target as MultipleAdsViewModel
                // The cast runs before the source check, so a saver of another implementation
                // fails even when nothing would be saved.
                val searchSaver = target.searchSaver as SearchSaverImpl
                when (target.adSource) {
                    // Only ads opened from NEW_DASHBOARD save the current search request, and
                    // every other source does nothing.
                    AdSource.NEW_DASHBOARD -> searchSaver.searchRepository.save(target.searchRequestModel, false)
                    else -> Unit
                }
            }
            3 -> {
                target as DynamicFormViewModel
                // loadInitialState is called before observeState, and both take the view model as
                // their argument.
                DynamicFormViewModel.loadInitialState(target)
                DynamicFormViewModel.observeState(target)
            }
            4 -> {
                target as OfferDeclineViewModel
                val collector = target.events
                // The offer amount, page reference label, metadata and intent are read from the
                // view model at this moment and bundled into one CounterOffer event.
                collector.emit(
                    CounterOffer(
                        offerAmount = target.offerAmount,
                        pageRefLabel = target.pageRefLabel,
                        pageRefMetadata = target.pageRefMetadata,
                        offerIntent = target.offerIntent,
                    ),
                )
            }
            5 -> {
                target as SoldaRioPayoutModalFragment
                // Same pattern as code 0: each modal effect from the channel goes to the handler,
                // and a newer effect cancels handling of an older one.
                target.vm.value.effects.receiveAsFlow()
                    .collectLatest(SoldaRioResultHandler(target, null, 1))
            }
            6 -> {
                target as KycPendingPayoutModalFragment
                target.vm.value.effects.receiveAsFlow()
                    .collectLatest(KycPendingSideEffect(target, null, 1))
            }
            7 -> {
                target as InboxDataSource
                InboxDataSource.load(target)
            }
            8 -> {
                target as PreferenceEntry
                // Both this cast and the preferences cast below throw if the hub holds other
                // implementations; the flag stored under geofencingSharedPrefsKey is set to false.
                val repository = target.repository as GeofencingRepository
                (repository.preferences as PreferenceStore).putBoolean("geofencingSharedPrefsKey", false)
            }
            9 -> {
                val stateLoadContext = target as StateLoadContinuation
                // Whatever the load step produces is dropped, and the branch returns Unit.
                stateLoadContext.invoke()
            }
            10 -> {
                target as PaymentConfirmationViewModel2
                // An absent order, or one with a null id, makes requireNotNull throw
                // IllegalArgumentException before any request is made.
                val order = target.savedStateHandle.get<SplitPaymentOrder>("order-args")
                val orderId = requireNotNull(order?.id)
                // The outcome is expected to be Success or Failure, and any other subtype reaches
                // the last branch and throws.
                val outcome = target.getOrderUseCase.repository.getOrderConfirmation(orderId)
                when {
                    outcome is Success -> {
                        val confirmation = outcome.value as OrderConfirmation
                        // update swaps in a new confirmation built from the order id and a
                        // delivery method mapped from the order's delivery type.
                        target.paymentConfirmation.update {
                            BdCPaymentConfirmation(
                                confirmation.orderId,
                                when (val delivery = confirmation.delivery) {
                                    is Shop2ShopDelivery -> BdCPaymentConfirmation.DeliveryMethod.Shop2Shop(
                                        BdCPaymentConfirmation.PickupAddress(
                                            delivery.pickupPoint.name,
                                            delivery.pickupPoint.street,
                                            delivery.pickupPoint.zipCode,
                                            delivery.pickupPoint.city,
                                            delivery.pickupPoint.countryCode,
                                        ),
                                    )
                                    is MondialRelayDelivery -> BdCPaymentConfirmation.DeliveryMethod.MondialRelay(
                                        BdCPaymentConfirmation.PickupAddress(
                                            delivery.pickupPoint.name,
                                            delivery.pickupPoint.street,
                                            delivery.pickupPoint.zipCode,
                                            delivery.pickupPoint.city,
                                            delivery.pickupPoint.countryCode,
                                        ),
                                    )
                                    is RelaisColisDropOffDelivery -> BdCPaymentConfirmation.DeliveryMethod.RelaisColisDropOff(
                                        BdCPaymentConfirmation.PickupAddress(
                                            delivery.pickupPoint.name,
                                            delivery.pickupPoint.street,
                                            delivery.pickupPoint.zipCode,
                                            delivery.pickupPoint.city,
                                            delivery.pickupPoint.countryCode,
                                        ),
                                    )
                                    // An order with no delivery gets a null delivery method. The
                                    // three pickup types each copy name, street, zip code, city
                                    // and country code in that order, and any other delivery type
                                    // throws.
                                    null -> null
                                    else -> throw NoWhenBranchMatchedException()
                                },
                            )
                        }
                    }
                    outcome is Failure -> {
                        // A failed fetch is only logged, so paymentConfirmation keeps its previous
                        // value.
                        Logger2.get().log(Throwable("Could not get bdc order confirmation"))
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            11 -> {
                target as RealEstateDetailsViewModel
                // LoadAction is handled before collection starts. collect then suspends for as
                // long as uiEvents keeps emitting.
                target.actionHandler.handle(LoadAction)
                target.uiEvents.collect(SideEffectCollector(8, target))
            }
            12 -> {
                target as AdViewCtaFragment
                val collector = SideEffectCollector(9, target)
                target.viewModel.effects.collect(collector)
                // This is reached only if collect returns. The branch treats that as impossible
                // and ends with KotlinNothingValueException rather than returning Unit.
                throw KotlinNothingValueException()
            }
            13 -> {
                target as ProStatisticsActivity
                val stateHandler = UiStateHandler(20, null, target)
                // collectLatest cancels the handler of an older uiState when a newer one arrives,
                // so only the latest state is handled to completion.
                target.vm.value.uiState.collectLatest(stateHandler)
            }
            14 -> {
                target as DalbeViaViewModel
                target.paymentUseCase.repository.refresh()
            }
            15 -> {
                target as TransferConfirmationViewModel
                // With the flag on, submission is launched as a separate coroutine in
                // viewModelScope, and this block returns without waiting for it. With the flag
                // off, confirmTransfer is called directly here.
                if (OtpForTransferFlag.isEnabled()) {
                    target.viewModelScope.launch(block = SubmitTransferWithCodeAction(target, null))
                } else {
                    TransferConfirmationViewModel.confirmTransfer(target)
                }
            }
            16 -> {
                target as FeedbackInputState
                target.load()
            }
            17 -> {
                target as Deferred<*>
                // Suspends until the deferred completes and returns its value. If the deferred
                // failed, await rethrows its exception.
                return target.await()
            }
            18 -> {
                target as SuggestionsFragment
                val searchInputFlow = target.searchInputFlow
                val collector = UiStateHandler(25, null, target)
                // Each new search input cancels handling of the previous one still in progress.
                searchInputFlow.collectLatest(collector)
            }
            19 -> {
                target as TransferDoneFragment
                target.vm.value.effects.receiveAsFlow()
                    .collectLatest(TransferDoneEffectCollector(target, null, 1))
            }
            20 -> {
                target as TransferDoneViewModel
                // Like code 1, send may suspend until the effects channel accepts the event.
                target.effects.send(TransferDoneEffect)
            }
            21 -> {
                target as PageLogger
                return target.fetch()
            }
            22 -> {
                target as MainCategorySection
                // A null counterSource makes the branch return null at once. Otherwise first
                // suspends for the first emitted value and returns it, and throws
                // NoSuchElementException if the flow ends without emitting.
                val counterSource = target.counterSource
                    ?: return null
                return counterSource.first()
            }
            23 -> {
                target as HostCtaViewModel
                target.events.emit(HostCtaFalseState)
            }
            24 -> {
                target as ServiceHub
                // The cast throws if primary is another type; the loaded content is returned as
                // the block's result.
                val meltaRexContent = target.primary as MeltaRexContent
                return meltaRexContent.load()
            }
            25 -> {
                // The cast of store below throws for any other holder type; each update is passed
                // to the collector until the flow ends.
                target as AdShippingViewModel
                (target.store as AdViewDynamicStoreHolder).updates.collect(SideEffectCollector(11, target))
            }
            26 -> {
                target as EltaVanFragment
                // As in code 12, the throw after collect marks the end of this branch as
                // unreachable.
                val collector = SideEffectCollector(12, target)
                target.vm.value.effects.collect(collector)
                throw KotlinNothingValueException()
            }
            27 -> {
                // suspendCoroutineUninterceptedOrReturn hands back the request's result at once if
                // it completes without suspending. Otherwise it returns COROUTINE_SUSPENDED, and
                // the caller resumes when the service calls the continuation.
                target as SearchHistoryRepository
                // The service takes its continuation as first argument.
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    target.service.request(continuation, null, null)
                }
            }
            28 -> {
                target as ValraRenViewModel2
                // Emits a refresh signal after every delay, for as long as the scope lives.
                while (true) {
                    // The delay comes before the emit, so the first signal arrives one
                    // refreshDelay after start. Cancelling the scope ends the loop at either
                    // suspension point.
                    delay(target.refreshDelay)
                    target.refreshEvents.emit(Unit)
                }
            }
            else -> {
                target as StatisticsViewModel
                // Any unmatched code lands here, so it fails the cast unless the object is a
                // StatisticsViewModel. A null tracking or event name reports nothing; otherwise
                // the name is tracked with the label display.
                target.state.tracking
                    ?.eventName()
                    ?.let { EventReporter.track(it, "display") }
            }
        }
        // Branches that do not return or throw on their own end here with Unit.
        return Unit
    }
}
