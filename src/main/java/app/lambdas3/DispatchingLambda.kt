/*
 * Works as a single function object whose behaviour is picked by an integer kind, with a captured
 * value as the target the chosen branch acts on. A caller builds it once with a kind and a target,
 * then hands it to whatever calls back with one argument: a JSON builder, a view-model factory, a
 * list scope, an activity result, a UI event or a state value. invoke casts both the target and
 * the argument to the types its branch expects, then either runs a side effect and returns Unit,
 * returns a Boolean test result, or returns a newly built object such as a view model or copied
 * state. Nothing is shared between calls except the captured target.
 */
package app.lambdas3

import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.compose.ui.platform.e1_2
import androidx.compose.ui.platform.u0_2
import androidx.lifecycle.viewModelScope
import account.events.UpdatePasswordEvent
import app.parcel.FenveTraLambda
import adoptions.options.navigation.BackNavigation
import adoptions.options.navigation.NavigationEvent2
import adoptions.options.navigation.SubmitSuccess
import adview.gallery2.AdViewGalleryViewModel
import app.adview.galleryoptions.GalleryDisplayOptions
import adview4.AdViewDynamicViewModel
import app.ads.followme.FollowMeState
import ads.interstitial.AdViewLoadAction
import app.booking.refusal.RefusalReason
import app.collections.MapUtils
import app.consent7.ConsentPurposeIds
import app.consent7.ConsentVendorIds
import app.room.tracker.CoroutineLauncher
import app.criteria.CriteriaItemMapper
import app.date.DateReformatter
import app.di2.ActivityRetainedComponent
import app.di2.ConformityModalViewModelFactory
import app.di2.CriteriaViewModelFactory
import app.di2.EstimationRequestViewModelFactory
import app.di2.GalleryViewModelFactory
import app.di2.ShipmentModalViewModelFactory
import domain.comment.CommentField
import domain.comment.OptionState
import app.flow3.StateFlowHolder
import app.installments.redirect.InstallmentsRedirectBlock
import app.intents.IntentParcelables
import app.json.DepositFlow
import app.json.JsonListBuilder
import app.jsonhelpers.JsonArrays
import app.lambdas.contenttype.ContentTypeLambda
import app.lambdas.header.HeaderContentLambda
import app.lambdas.index.IndexLambda
import app.lambdas.itemcontent.ItemContentLambda
import app.lambdas.listkey.ListKeyLambda
import app.launchblocks.ViewModelLaunchBlock
import app.licenses.LicenseStyles
import app.licenses.LicensesSuccess
import app.livedata.ResultHolder
import app.login.events.AccountBlockedScreenEvent
import app.login.host.LoginScreenHost
import app.login.twofactor.AccountBlockedViewModel
import app.p2p.returnform.DetailViewModel
import app.p2p.returnform.ListingViewModel
import app.password.PasswordUpdateBlock
import app.payment.split.SimulationComposables
import app.payment.split.SimulationsState
import app.soldalia.paypal.PayPalRedirectBlock
import app.soldalia.paypal.SplitPaymentWebViewModel
import app.proposal.blocks.ProposalSuspendBlock
import app.proposal.success.ProposalEventsViewModel
import selvivio.TorteNiaProfile
import app.realestate.estimation3.EstimationBannerViewModel
import app.result.ActivityResultLauncher2
import app.text.emoji.WrappedDelegate
import app.returnform.shipment.EffectHandler
import app.text3.capitalizeSafe
import app.tracking.AnalyticsTracker
import app.tracking3.AdViewTracker
import app.transactions.TransactionType
import app.ui.callbacks.SwitchingHandler
import app.ui.callbacks.SwitchingLambda
import app.ui.composable.TrackedComposable
import app.ui.keyboard.KeyboardActionReceiver
import app.ui.lists.ListScope
import app.ui.spacers.SpacerContentLambda
import fr.ixvator.features.adoptions.ui.options.AdOptionsComposeFragment
import fr.ixvator.features.adview.verticals.common.criteria.AdViewCriteriaFragment
import fr.ixvator.features.adview.verticals.common.gallery.AdViewGalleryFragment
import fr.ixvator.features.adview.verticals.realestate.sales.common.estimation.AdViewGarnoTecRequestFragment
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalActivity
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel
import fr.ixvator.features.mivavan.ui.FollowersActivity
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordState
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordViewModel
import fr.ixvator.features.login.login.LoginState
import fr.ixvator.features.messagingconversation.ui.webviews.MessagingWebViewDialogFragment
import fr.ixvator.features.p2pavailabilityconfirmation.models.ColissimoDropOffExtraOptions
import fr.ixvator.features.p2pavailabilityconfirmation.models.FormattedPickingDate
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormUiState
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormViewModel
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.PickingDateState
import fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnConformityModalFragment
import fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnShipmentModalFragment
import fr.ixvator.features.pelrotix.ui.listing.P2PMyTransactionsListingActivity
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionItemUi
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodBaseViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.webview.InstallmentsWebViewViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PayPalWebViewViewModel
import fr.ixvator.features.vehicleavailability.ui.proposal.OldProposeSecuredPaymentFragment
import fr.ixvator.features.vehicleavailability.ui.proposal.ProposeSecuredPaymentFragment
import fr.ixvator.features.vehicleavailability.ui.proposal.refuse.RefuseSecuredPaymentFragment
import fr.ixvator.features.vehicleavailability.ui.proposal.success.ProposeSecuredPaymentSuccessFragment
import fr.ixvator.usecases.getavailablepickingdates.PickingDate
import kotlin.NoWhenBranchMatchedException
import kotlinx.serialization.json.JsonArray
import java.util.TimeZone

/**
 * Callback whose behaviour is selected by [kind]; [captured] is the value the selected callback works on.
 */
class DispatchingLambda(
    val kind: Int,
    val captured: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the kind 25 dispatcher, whose target is the callback that receives remapped
     * account-blocked login events.
     */
    constructor(callback: FenveTraLambda, host: LoginScreenHost) : this(25, callback)

    /**
     * Every branch casts captured and p without checking, so pairing a kind with the wrong target
     * or argument type throws ClassCastException. Kinds 3 and 15 return a Boolean, kinds 2, 7, 8,
     * 9, 11, 19, 20 and 28 return a new object, and the rest return Unit.
     */
    override operator fun invoke(p: Any?): Any? {
        when (kind) {
            // Writes the vendor consent lists into the builder as two JSON arrays under the keys
            // "enabled" and "disabled"; empty lists still produce both keys with empty arrays.
            0 -> {
                val target = captured as ConsentVendorIds
                val builder = p as DepositFlow
                // A fresh list builder per key keeps the enabled and disabled entries in separate
                // arrays.
                val enabled = JsonListBuilder()
                JsonArrays.addAll(enabled, target.enabled())
                builder.put("enabled", JsonArray(enabled.content))
                val disabled = JsonListBuilder()
                JsonArrays.addAll(disabled, target.disabled())
                builder.put("disabled", JsonArray(disabled.content))
                return Unit
            }

            // Same layout as kind 0, but filled from the consent purpose IDs instead of the vendor
            // IDs.
            1 -> {
                val target = captured as ConsentPurposeIds
                val builder = p as DepositFlow
                val enabled = JsonListBuilder()
                JsonArrays.addAll(enabled, target.enabled())
                builder.put("enabled", JsonArray(enabled.content))
                val disabled = JsonListBuilder()
                JsonArrays.addAll(disabled, target.disabled())
                builder.put("disabled", JsonArray(disabled.content))
                return Unit
            }

            // Acts as a view-model factory body: the fragment supplies its dynamic store, and the
            // factory's component graph supplies the remaining dependencies.
            2 -> {
                val target = captured as AdViewGarnoTecRequestFragment
                val factory = p as EstimationRequestViewModelFactory
                val adViewDynamicStore = target.adViewDynamicStore
                val component = factory.component
                val singleton = component.singleton
                // The retained component is cast to ActivityRetainedComponent to reach the
                // estimation repository; any other component type throws here.
                return EstimationBannerViewModel(
                    adViewDynamicStore,
                    AdViewLoadAction(singleton.adViewDataSource()),
                    (component.retainedComponent as ActivityRetainedComponent).estimationRepository(),
                    singleton.dispatcherProvider.get(),
                    MapUtils(false),
                )
            }

            // Returns true when the loaded URI, turned into text, equals the view model's close
            // URL, and dismisses the dialog in that case. A null uri is compared as the text
            // "null".
            3 -> {
                val target = captured as MessagingWebViewDialogFragment
                val uri = p as Uri?
                val viewModel = target.viewModel
                val areEqual = uri.toString() == viewModel.closeUrl
                if (areEqual) {
                    target.dismiss()
                }
                return areEqual
            }

            // Sends analytics for a tapped or shown transaction list, then always starts the view
            // model's follow-up coroutine for that transaction.
            4 -> {
                val target = captured as P2PMyTransactionsListingActivity
                val transaction = p as TransactionItemUi
                val viewModel = target.getViewModel()
                val tracker = viewModel.tracker
                // Purchases send the detail CTA event every time; sales send the listing display
                // event at most once per saved state.
                when (transaction.type) {
                    TransactionType.Purchase -> {
                        AnalyticsTracker.trackCta(
                            tracker.analytics,
                            "bdc_care-my_transactions-purchase_detail_cta",
                            "p2p",
                            mapOf(
                                "project_name" to "my_transactions",
                                "step_name" to "purchases_page",
                                "action" to "event_cta",
                                "action_value" to "purchase_detail",
                                "deal_exchange_type" to null,
                            ),
                        )
                    }

                    TransactionType.Sale -> {
                        val savedState = viewModel.savedState
                        val alreadyTracked = savedState.a("handle:display_sales_transactions_already_tracked") as Boolean?
                        if (alreadyTracked != true) {
                            // The flag is set before the display event is sent, so only one
                            // display event is sent even if later calls come in.
                            savedState.e(true, "handle:display_sales_transactions_already_tracked")
                            tracker.analytics.trackDisplay(
                                "bdc_care-my_transactions-sales_listing",
                                "p2p",
                                mapOf(
                                    "project_name" to "my_transactions",
                                    "step_name" to "sales_page",
                                    "action" to "display",
                                    "action_value" to null,
                                    "deal_exchange_type" to null,
                                ),
                            )
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // Runs for both purchases and sales, after the analytics step, in the view model's
                // scope.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ViewModelLaunchBlock(viewModel, transaction, null, 14), 3)
                return Unit
            }

            // Handles the installments web view result; result code -1 is Activity.RESULT_OK, and
            // any other code does nothing.
            5 -> {
                val target = captured as InstallmentsPaymentMethodBaseViewModel
                val result = p as ActivityResult
                if (result.resultCode == -1) {
                    val data = result.data
                    val redirectResult = if (data != null) {
                        IntentParcelables.getParcelable(
                            data,
                            "installments:redirect_result_key",
                            InstallmentsWebViewViewModel.InstallmentsRedirectResult::class.java,
                        )
                    } else {
                        null
                    }
                    // An OK result without data, or without a parcelable stored under the redirect
                    // key, fails here with IllegalArgumentException instead of starting the
                    // redirect block.
                    requireNotNull(redirectResult)
                    // The redirect handling runs in the view model's scope, so it is cancelled
                    // together with the view model.
                    CoroutineLauncher.launch(target.viewModelScope, null, null, InstallmentsRedirectBlock(target, redirectResult, null), 3)
                }
                return Unit
            }

            // Fills a lazy list with license groups: each map entry gives one sticky header
            // followed by one row per license in that group.
            6 -> {
                val target = captured as LicensesSuccess
                val listScope = p as ListScope
                // Iteration follows the map's own order, so groups appear in that order; an empty
                // group still gets its header with no rows after it.
                for ((key, value) in target.licenses) {
                    listScope.stickyHeader(key, "header", TrackedComposable(HeaderContentLambda(key, 13), true, -1659481789))
                    val keyLambda = IndexLambda(22)
                    val contentTypeLambda = IndexLambda(23)
                    val count = value.size
                    // The key and content-type lambdas both receive the group's list, so each
                    // row's key and type come from its own entry in that list.
                    listScope.items(
                        count,
                        ListKeyLambda(8, keyLambda, value),
                        ListKeyLambda(9, contentTypeLambda, value),
                        TrackedComposable(ItemContentLambda(4, value), true, -632812321),
                    )
                }
                // One trailing item is added after all groups, even when the license map is empty.
                ListScope.item(listScope, LicenseStyles.trailingContent, 3)
                return Unit
            }

            // Builds drop-off options for sending from a mailbox, filling in the picking date only
            // when one has loaded.
            7 -> {
                val target = captured as OblaRexShippingFormUiState
                p as ColissimoDropOffExtraOptions
                // The date fields take the picking day and time; when the state is not Success
                // they are both null.
                return ColissimoDropOffExtraOptions(
                    "sender_mailbox",
                    (target.pickingDateState as? PickingDateState.Success)?.formattedPickingDate?.day,
                    (target.pickingDateState as? PickingDateState.Success)?.formattedPickingDate?.time,
                )
            }

            // Passes the incoming text through the view model's formatter and returns the
            // formatted result.
            8 -> {
                val target = captured as OblaRexShippingFormViewModel
                return target.textFormatter.format(p as String)
            }

            // Turns a picking date's timestamp into display text and returns a copy of the form
            // state with the picking date set to Success.
            9 -> {
                val target = captured as PickingDate
                val state = p as OblaRexShippingFormUiState
                val date = target.dateTime
                // The day and the time are both converted from UTC to CET; for example
                // "2024-03-05T14:30:00" gives a time of "15:30" in winter.
                val day = DateReformatter.reformat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "EEEE d MMMM",
                    date,
                    TimeZone.getTimeZone("UTC"),
                    TimeZone.getTimeZone("CET"),
                )
                // Both calls parse the same source timestamp, so the day label and the time always
                // describe the same instant.
                val time = DateReformatter.reformat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "HH:mm",
                    date,
                    TimeZone.getTimeZone("UTC"),
                    TimeZone.getTimeZone("CET"),
                )
                // Only the day label is capitalized; the time text is stored exactly as formatted.
                return state.copy(
                    pickingDateState = PickingDateState.Success(FormattedPickingDate(day.capitalizeSafe(), time)),
                )
            }

            // Lays out the installment simulations list for the current state; each state adds a
            // different set of items.
            10 -> {
                val target = captured as SimulationsState
                val listScope2 = p as ListScope
                when (target) {
                    is SimulationsState.Loading -> {
                        ListScope.item(listScope2, SimulationComposables.loadingContent, 3)
                    }

                    is SimulationsState.Success -> {
                        ListScope.item(listScope2, TrackedComposable(SpacerContentLambda(12), true, 487918227), 3)
                        val simulations = target.simulations
                        // A null key is passed, so rows get no explicit key; with 3 simulations
                        // the Success case adds 1 spacer, 3 rows, then spacer, footer and spacer,
                        // for 7 items.
                        listScope2.items(
                            simulations.size,
                            null,
                            ContentTypeLambda(5, simulations),
                            TrackedComposable(ItemContentLambda(5, simulations), true, -632812321),
                        )
                        ListScope.item(listScope2, TrackedComposable(SpacerContentLambda(13), true, 798932348), 3)
                        ListScope.item(listScope2, SimulationComposables.footerContent, 3)
                        ListScope.item(listScope2, TrackedComposable(SpacerContentLambda(14), true, 1624744762), 3)
                    }

                    is SimulationsState.Error -> {
                        ListScope.item(listScope2, SimulationComposables.errorContent, 3)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            // Acts as a view-model factory body for the criteria screen, combining the fragment's
            // dynamic store with a mapper and a tracker built from singleton providers.
            11 -> {
                val target = captured as AdViewCriteriaFragment
                val factory = p as CriteriaViewModelFactory
                val adViewDynamicStore = target.adViewDynamicStore
                val mapper = CriteriaItemMapper(7)
                val singleton = factory.component.singleton
                return AdViewDynamicViewModel(
                    adViewDynamicStore,
                    mapper,
                    AdViewTracker(singleton.analyticsTrackerProvider.get(), singleton.tagManagerTracker(), 5),
                )
            }

            // The keyboard action argument is only checked by its cast; the work is done on the
            // captured controller.
            12 -> {
                val keyboardController = captured as e1_2?
                p as KeyboardActionReceiver
                // A null controller makes this a no-op; a non-null one must also be a u0_2, or the
                // cast throws.
                if (keyboardController != null) {
                    (keyboardController as u0_2).a()
                }
                return Unit
            }

            // Back press on the old proposal screen is forwarded to its view model, which decides
            // what going back means.
            13 -> {
                val target = captured as OldProposeSecuredPaymentFragment
                p as OnBackPressedCallback
                target.getViewModel().onBackClicked()
                return Unit
            }

            // Same forwarding as kind 13, for the current proposal screen.
            14 -> {
                val target = captured as ProposeSecuredPaymentFragment
                p as OnBackPressedCallback
                target.getViewModel().onBackClicked()
                return Unit
            }

            // Predicate that tells whether a comment field can be chosen, given the current list
            // changes.
            15 -> {
                val listChanges = captured as StateFlowHolder
                val field = p as CommentField
                // Both conditions must hold: a locked field is rejected before its option state is
                // checked, and the DISABLED state also rejects it.
                return !field.isLocked() && field.optionState(listChanges) != OptionState.DISABLED
            }

            // Moves the refusal flow to step one of the chosen reason.
            16 -> {
                val target = captured as BookingHostRefusalActivity
                val refusalReasonUI = p as RefusalReason
                when (refusalReasonUI) {
                    // Reasons 1, 2 and 4 render their step-one state and then fetch data, so the
                    // fetch starts once the screen is already on that step.
                    RefusalReason.Reason1 -> {
                        val viewModel = target.getViewModel()
                        viewModel.renderState(
                            BookingHostRefusalViewModel.State.Reason1.Step1(true, null, null, null, null, null),
                        )
                        viewModel.fetchData()
                    }

                    RefusalReason.Reason2 -> {
                        val viewModel2 = target.getViewModel()
                        viewModel2.renderState(BookingHostRefusalViewModel.State.Reason2.Step1(true, null, null, null))
                        viewModel2.fetchData()
                    }

                    // Reasons 3 and 5 only switch to a fixed step-one state and start no fetch.
                    RefusalReason.Reason3 -> {
                        target.getViewModel().renderState(BookingHostRefusalViewModel.State.Reason3.Step1)
                    }

                    RefusalReason.Reason4 -> {
                        val viewModel3 = target.getViewModel()
                        viewModel3.renderState(BookingHostRefusalViewModel.State.Reason4.Step1(true, null, null, null))
                        viewModel3.fetchData()
                    }

                    RefusalReason.Reason5 -> {
                        target.getViewModel().renderState(BookingHostRefusalViewModel.State.Reason5.Step1)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            // Stores whether the followed sellers list should reload, for the calling screen to
            // read.
            17 -> {
                val target = captured as FollowersActivity
                val refresh = p as Boolean
                val intent = Intent()
                intent.putExtra("followed_sellers_should_reload_result", refresh)
                // Only sets an RESULT_OK result; the activity is not finished here, so the result
                // reaches the caller whenever the activity later finishes.
                target.setResult(-1, intent)
                return Unit
            }

            // Opens the follow screen for the given profile, passing its online store and the tab
            // to show first.
            18 -> {
                val target = captured as ActivityResultLauncher2
                val profile = p as TorteNiaProfile
                target.launch(FollowMeState(profile.onlineStore, profile.initialTab), null)
                return Unit
            }

            // Factory body for the conformity modal's view model, keyed by the purchase ID from
            // the fragment's arguments.
            19 -> {
                val target = captured as BelveZoFormConfirmReturnConformityModalFragment
                val factory = p as ConformityModalViewModelFactory
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments; a missing purchaseId then throws IllegalArgumentException.
                val purchaseId = target.requireArguments().getString("purchaseId")
                    ?: throw IllegalArgumentException("Required value was null.")
                return ListingViewModel(purchaseId, WrappedDelegate(factory.component.singleton.returnRepository()))
            }

            // Factory body for the shipment modal's view model; the purchase ID is read the same
            // way as in kind 19.
            20 -> {
                val target = captured as BelveZoFormConfirmReturnShipmentModalFragment
                val factory = p as ShipmentModalViewModelFactory
                // Here a missing purchaseId throws IllegalStateException with its own message,
                // unlike kind 19.
                val purchaseId = target.requireArguments().getString("purchaseId")
                    ?: throw IllegalStateException("purchaseId string value is required but not present in the bundle.")
                return DetailViewModel(purchaseId, EffectHandler(factory.component.singleton.returnRepository()))
            }

            // Same flow as kind 5 for the PayPal web view: only an OK result is read, the PayPal
            // redirect key must hold a result, and the PayPal redirect block then runs in the view
            // model's scope.
            21 -> {
                val target = captured as SplitPaymentWebViewModel
                val result = p as ActivityResult
                if (result.resultCode == -1) {
                    val data = result.data
                    val redirectResult = if (data != null) {
                        IntentParcelables.getParcelable(
                            data,
                            "paypal:redirect_result_key",
                            PayPalWebViewViewModel.PayPalRedirectResult::class.java,
                        )
                    } else {
                        null
                    }
                    requireNotNull(redirectResult)
                    CoroutineLauncher.launch(target.viewModelScope, null, null, PayPalRedirectBlock(target, redirectResult, null), 3)
                }
                return Unit
            }

            // Back press on the refusal screen is forwarded to its view model, as in kinds 13 and
            // 14.
            22 -> {
                val target = captured as RefuseSecuredPaymentFragment
                p as OnBackPressedCallback
                target.getViewModel().onBackClicked()
                return Unit
            }

            // Any account-blocked screen event counts as consumed, whatever its type.
            23 -> {
                val target = captured as AccountBlockedViewModel
                p as AccountBlockedScreenEvent
                target.onEventHandled()
                return Unit
            }

            // Starts the password update for a blocked account using the password, request ID,
            // challenge and linked-account flag carried by the event.
            24 -> {
                val target = captured as AccountBlockedNewPasswordViewModel
                val blockedNewPasswordEvent = p as UpdatePasswordEvent
                val password = blockedNewPasswordEvent.password
                val requestId = blockedNewPasswordEvent.requestId
                val challenge = blockedNewPasswordEvent.challenge
                val isLinkedAccount = blockedNewPasswordEvent.isLinkedAccount
                // Loading is switched on before the request is launched, so the screen shows
                // progress before any network work begins; a current state of another type throws
                // on the cast.
                target.saveState(
                    (target.stateHolder.stateFlow.value as AccountBlockedNewPasswordState).copy(loading = true),
                )
                // The update block gets the view model itself, so it can write the outcome back
                // into its state when it finishes.
                CoroutineLauncher.launch(
                    target.viewModelScope,
                    null,
                    null,
                    PasswordUpdateBlock(6, null, target, password, requestId, challenge, isLinkedAccount),
                    3,
                )
                return Unit
            }

            // Rebuilds the account-blocked event as a value of the same subtype and passes it to
            // the captured callback.
            25 -> {
                val target = captured as FenveTraLambda
                val event = p as LoginState.Event.AccountBlocked
                // Object subtypes map to themselves; the two VerifyAccount subtypes are new
                // instances with the redirect URI, or the request ID and unblock method, copied
                // over.
                val mapped: Any = when (event) {
                    is LoginState.Event.AccountBlocked.Fraud -> LoginState.Event.AccountBlocked.Fraud
                    is LoginState.Event.AccountBlocked.CustomerService -> LoginState.Event.AccountBlocked.CustomerService
                    is LoginState.Event.AccountBlocked.VerifyAccount.WebView ->
                        LoginState.Event.AccountBlocked.VerifyAccount.WebView(event.redirectUri)
                    is LoginState.Event.AccountBlocked.ProvidePhoneNumber -> LoginState.Event.AccountBlocked.ProvidePhoneNumber
                    is LoginState.Event.AccountBlocked.VerifyAccount.Native ->
                        LoginState.Event.AccountBlocked.VerifyAccount.Native(event.requestId, event.unblockMethod)
                    else -> throw NoWhenBranchMatchedException()
                }
                target.invoke(mapped)
                return Unit
            }

            // Back press on the success screen starts the proposal events block in the view
            // model's scope instead of going back directly; the view model must be a
            // ProposalEventsViewModel or the cast throws.
            26 -> {
                val target = captured as ProposeSecuredPaymentSuccessFragment
                p as OnBackPressedCallback
                val viewModel = target.viewModel as ProposalEventsViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ProposalSuspendBlock(8, null, viewModel), 3)
                return Unit
            }

            // Handles navigation events from the ad options screen.
            27 -> {
                val target = captured as AdOptionsComposeFragment
                when (val event = p as NavigationEvent2) {
                    BackNavigation -> {
                        // The safe calls make this do nothing when the fragment has no activity.
                        target.activity?.onBackPressedDispatcher?.d()
                    }

                    is SubmitSuccess -> {
                        // The submitted ad is passed on only when a listener is set; otherwise the
                        // event is dropped.
                        target.listener?.onAdOptionsSubmitted(event.adOptionsSubmittedAd)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            // Factory body for the gallery view model, built from the fragment's dynamic store and
            // the singleton's gallery image provider.
            28 -> {
                val target = captured as AdViewGalleryFragment
                val factory = p as GalleryViewModelFactory
                val adViewDynamicStore = target.adViewDynamicStore
                return AdViewGalleryViewModel(
                    adViewDynamicStore,
                    factory.component.singleton.galleryImagesProvider(),
                    GalleryDisplayOptions(false),
                )
            }

            else -> {
                // Every kind not listed above, including negative ones, lands here and treats p as
                // a one-shot result holder.
                val target = captured as SwitchingLambda
                val holder = p as ResultHolder
                // One-shot event: its content is handed out only on the first read.
                val content = if (!holder.ready) {
                    holder.ready = true
                    holder.content
                } else {
                    null
                }
                // Only the first read of a holder with non-null content triggers the handler; the
                // content itself is not passed on, and the target must also be a SwitchingHandler.
                if (content != null) {
                    (target as SwitchingHandler).onEvent()
                }
                return Unit
            }
        }
    }
}
