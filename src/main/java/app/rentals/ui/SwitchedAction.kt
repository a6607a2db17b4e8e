/*
 * Packs many small UI callbacks into one Function0 object. The integer kind picks a branch of
 * invoke, which casts ref and arg to the types that branch expects. It then forwards a derived
 * value to a callback, runs a guarded side effect, or returns a computed value. An instance holds
 * no mutable state of its own; the only state it touches lives in the objects passed in, such as
 * the ad view model's counter or a timestamp holder. If the passed objects do not match the kind,
 * a cast throws ClassCastException when invoke runs.
 */
package app.rentals.ui

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.actions4.ActionInvoker
import app.ads.nativead.BackfillViewModel
import app.ads.slot.AdSlot
import app.ads.state.ReadyState
import app.coroutines10.AppUtils
import androidx.compose.runtime.State
import app.compose.runtime.IntValueState
import app.compose.runtime.MutableComposeState
import app.geo.SearchSpec
import app.welletra.CoercionUtils
import app.host.banner.EventStatus
import app.host.banner.TravellerPhoneButton
import app.ads.ui2.CategoriesState
import app.ui.dynamicform.TimestampHolder
import app.filter.model.FilterFeature
import app.leads.list.DismissAction
import app.leads.list.MarkAsRead
import app.leads.list.SelectAllContacts
import app.leads.list.SelectionToggleState
import app.leads.list.SuccessState
import adstate.AccountType
import adstate.ErrorUiState
import addetail.state.SenderState
import adview.booking.BookingEvent
import adview.events.MessageSentEvent
import adcard.ProLogoHeaderItem
import obvenex.navigation.Badge
import obvenex.navigation.DashboardStatsSource
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.obvenex.ui.formtemplate.StepState
import fr.ixvator.features.negotiation.ui.navigation.entities.BuyerBundleOfferNextStepsModel
import fr.ixvator.features.notificationcenter.model.NotificationItem
import fr.ixvator.features.dalbevia.ui.homedelivery.HomeDeliveryCarriers
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationUiState
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.Warranty
import forms.SelectMultiFiltersForm
import util.checks.ItemList
import description.DescriptionResponseSerializer
import pager.IndexHolder
import java.time.YearMonth
import kotlinx.coroutines.launch

/**
 * A single action whose behaviour is chosen by [kind]; each branch casts [ref] and [arg]
 * to the types it expects and, for most kinds, forwards them to a callback.
 */
class SwitchedAction(
    private val kind: Int,
    private val ref: Any,
    private val arg: Any?,
) : Function0<Any?> {

    /**
     * Builds the ad-interaction action with the argument order flipped, so the context becomes ref
     * and the view model becomes arg, matching the casts in the ACT_6 branch.
     */
    constructor(viewModel: BackfillViewModel, context: Context) : this(ACT_6, context, viewModel)

    /**
     * Every callback branch returns Unit; only ACT_2, ACT_3 and ACT_26 produce a meaningful value:
     * a coerced offset, a Boolean and an item read from a list.
     */
    override fun invoke(): Any? =
        when (kind) {
            ACT_0 -> {
                // Dials the phone number held by the sender state, using ref as the Context.
                AppUtils.dialPhone(ref as Context, (arg as SenderState).phone)
                Unit
            }

            ACT_1 -> {
                (ref as Function1<Any?, Any?>).invoke((arg as TravellerPhoneButton).action)
                Unit
            }

            ACT_2 -> {
                val scrollOffset = ref as IntValueState
                val maxOffset = arg as IntValueState
                // Example: offset 40 and max 30 give 70, coerced into 0..30, so 30.
                val target = scrollOffset.intValue() + maxOffset.intValue()
                // Result never exceeds the maximum offset nor drops below zero.
                CoercionUtils.coerceIn(target, 0, maxOffset.intValue())
            }

            // True when either flag is set; the second state is read only if the first is false,
            // since || short-circuits.
            ACT_3 -> {
                (ref as State<Boolean>).value ||
                    (arg as MutableComposeState<Boolean>).value
            }

            ACT_4 -> {
                (ref as Function1<Any?, Any?>).invoke(arg as EventStatus)
                Unit
            }

            ACT_5 -> {
                // This bare cast only checks that arg is an ErrorUiState and throws otherwise; the
                // value itself is unused, and the callback always receives AccountType.
                arg as ErrorUiState
                (ref as Function1<Any?, Any?>).invoke(AccountType)
                Unit
            }

            ACT_6 -> {
                val viewModel = arg as BackfillViewModel
                val context = ref as Context

                // Interactive handling runs only while the ad is ready, and at most three times
                // per view model. With interactionCount at 2, one more coroutine is launched and
                // the count moves to 3, after which later calls skip this block.
                if (viewModel.uiState.value == ReadyState) {
                    if(viewModel.interactionCount < 3) {
                        viewModel.viewModelScope.launch {
                            viewModel.handleInteractiveAd(context)
                        }
                        viewModel.interactionCount++
                    }
                }
                // The slot is shown on every call, whether or not the interactive branch ran. The
                // backfill tracker wins when both trackers are present, and nothing is shown when
                // both are null.
                val slot: AdSlot? = viewModel.backfillTracker ?: viewModel.tracker
                slot?.show()
                Unit
            }

            ACT_7 -> {
                // Passes the bundle id, then the partner id, in that order, to the two-argument
                // callback.
                val model = arg as BuyerBundleOfferNextStepsModel
                (ref as Function2<Any?, Any?, Any?>).invoke(model.bundleId, model.partnerId)
                Unit
            }

            ACT_8 -> {
                (ref as Function1<Any?, Any?>).invoke(arg as SearchSpec)
                Unit
            }

            ACT_9 -> {
                (ref as Function1<Any?, Any?>).invoke((arg as CategoriesState).categories)
                Unit
            }

            ACT_10 -> {
                (ref as ActionInvoker).invoke(arg as FilterFeature)
                Unit
            }

            ACT_11 -> {
                (ref as ActionInvoker).invoke(arg as SelectMultiFiltersForm)
                Unit
            }

            ACT_12 -> {
                val holder = ref as TimestampHolder
                val action = arg as Function0<Any?>
                val currentTimeMillis = SystemClock.uptimeMillis()
                // Debounces by uptime. With the last stamp at 4500 ms, a call at 5000 ms (500 ms
                // later) is dropped, while a call at 5600 ms runs the action.
                if (currentTimeMillis - holder.timestamp >= 1000) {
                    action.invoke()
                }
                // The stamp is refreshed on every call, even a dropped one, so tapping faster than
                // once a second keeps suppressing the action. It is read after the action runs, so
                // the next one-second window starts only once the action has finished.
                holder.timestamp = SystemClock.uptimeMillis()
                Unit
            }

            ACT_13 -> {
                val journey = ref as StepState
                val callback = arg as Function1<Any?, Any?>
                // Prolong and edition journeys send DashboardStatsSource; every other journey
                // sends Badge.
                if (listOf(DepositUserJourney.PROLONG, DepositUserJourney.EDITION).contains(journey.userJourney)) {
                    callback.invoke(DashboardStatsSource)
                } else {
                    callback.invoke(Badge)
                }
                Unit
            }

            ACT_14 -> {
                val carrier = ref as Function2<Any?, Any?, Any?>
                val chosenCarrier = (arg as State<HomeDeliveryCarriers>).value.selectedCarrier
                // Reads the currently selected carrier from the state at call time and passes it
                // with a null second argument.
                carrier.invoke(chosenCarrier, null)
                Unit
            }

            ACT_15 -> {
                val event = ref as MessageSentEvent
                val invoke = arg as Function1<Any?, Any?>
                // Only messaging events reach the callback; all other events are ignored.
                if (event.isMessaging) invoke.invoke(event)
                Unit
            }

            ACT_16 -> {
                val prolog = ref as ProLogoHeaderItem
                val invoke = arg as Function1<Any?, Any?>
                // The callback runs only when the logo item has a store id.
                prolog.storeId?.let { invoke.invoke(it) }
                Unit
            }

            // Forwards only the warranty duration from the purchase info, not the whole state.
            ACT_17 -> {
                (ref as Function1<Any?, Any?>).invoke((arg as ConformityValidationUiState.PurchaseInfo).warrantyDuration)
                Unit
            }

            ACT_18 -> {
                (ref as Function1<Any?, Any?>).invoke(arg as AdditionalIncomeType)
                Unit
            }

            ACT_19 -> {
                (ref as Function1<Any?, Any?>).invoke(arg as ProfessionalStatus)
                Unit
            }

            ACT_20 -> {
                (ref as Function1<Any?, Any?>).invoke(arg as Warranty)
                Unit
            }

            ACT_21 -> {
                (ref as Function1<Any?, Any?>).invoke(arg as BookingEvent)
                Unit
            }

            ACT_22 -> {
                (ref as Function1<Any?, Any?>).invoke(arg as DescriptionResponseSerializer)
                Unit
            }

            ACT_23 -> {
                val state = ref as SuccessState
                val invoke = arg as Function1<Any?, Any?>
                // DismissAction is sent only while loading more items is enabled.
                if (state.loadMoreItemState.isLoadMoreEnabled) invoke.invoke(DismissAction)
                Unit
            }

            ACT_24 -> {
                (ref as Function1<Any?, Any?>).invoke(arg as NotificationItem)
                Unit
            }

            ACT_25 -> {
                (ref as Function1<Any?, Any?>).invoke((arg as BookingDayModel).date)
                Unit
            }

            // Returns the YearMonth at the holder's index instead of Unit, so this kind works as a
            // lookup rather than a callback.
            ACT_26 -> {
                (ref as ItemList<YearMonth>).get((arg as IndexHolder).index())
            }

            ACT_27 -> {
                (ref as Function1<Any?, Any?>).invoke(arg as YearMonth)
                Unit
            }

            ACT_28 -> {
                // Sends the opposite of the current selection: a selected state requests
                // SelectAllContacts(false), and an unselected one requests
                // SelectAllContacts(true).
                val selection = arg as SelectionToggleState
                (ref as Function1<Any?, Any?>).invoke(SelectAllContacts(!selection.isSelected))
                Unit
            }

            else -> {
                (ref as Function1<Any?, Any?>).invoke(MarkAsRead(arg as ItemList<*>))
                Unit
            }
        }

    /**
     * Each constant equals its own number. A kind outside 0..28, such as a negative value or 29,
     * falls to the else branch, which wraps arg in MarkAsRead.
     */
    private companion object {
        const val ACT_0 = 0
        const val ACT_1 = 1
        const val ACT_2 = 2
        const val ACT_3 = 3
        const val ACT_4 = 4
        const val ACT_5 = 5
        const val ACT_6 = 6
        const val ACT_7 = 7
        const val ACT_8 = 8
        const val ACT_9 = 9
        const val ACT_10 = 10
        const val ACT_11 = 11
        const val ACT_12 = 12
        const val ACT_13 = 13
        const val ACT_14 = 14
        const val ACT_15 = 15
        const val ACT_16 = 16
        const val ACT_17 = 17
        const val ACT_18 = 18
        const val ACT_19 = 19
        const val ACT_20 = 20
        const val ACT_21 = 21
        const val ACT_22 = 22
        const val ACT_23 = 23
        const val ACT_24 = 24
        const val ACT_25 = 25
        const val ACT_26 = 26
        const val ACT_27 = 27
        const val ACT_28 = 28
    }
}
