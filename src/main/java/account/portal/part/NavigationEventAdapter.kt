/*
 * Forwards a one-argument callback to one of many bound receivers, chosen by caseIndex. Each case
 * casts its argument and the stored receiver to a fixed pair of types, then does one of three
 * things: starts an activity, hands the value to a view model (as an event or a coroutine in
 * viewModelScope), or rewrites an entry in a SavedStateHandle. Every constructor argument except
 * caseIndex goes to the superclass, and invoke reads the receiver back as this.receiver. Several
 * indices share a branch because they forward the same value to the same kind of receiver. A
 * caller must pair each index with a receiver and argument of the expected types, because a
 * mismatch fails with ClassCastException at the cast.
 */
package account.portal.part

import accountdashboard.ActivityDestination
import accountdashboard.Destination2
import accountdashboard.EmptyDestination
import accountdashboard.NoneDestination
import accountdashboard.SpecificDestination
import account.menu.AccountSection
import cyrotro.AdOptionsIntentFactory
import adview2.AdViewNavigator
import app.coroutines10.AppUtils
import app.collections.CollectionUtils
import app.coroutine3.MultiStateSuspendLambda
import ad.dialogs.AdOptions
import ad.dialogs.AdOptionsBase
import dashboardactions.AdOptionsDismiss
import ad.dialogs.AdView
import dashboardactions.AdViewFallback
import ad.dialogs.Edit
import ad.dialogs.EditDraft
import ad.dialogs.GoToLandlordDashboard
import ad.dialogs.GardaLio
import ad.dialogs.ImmoNorroTra
import ad.dialogs.RedirectToWebView
import app.ads.callbacks.DashboardOnlineAdsViewModel
import ad.deposit.navigation.DepositNavigator
import feedbackactions.FeedbackListAction
import feedbackactions.FeedbackListActionCloseScreen
import feedbackactions.FeedbackListActionLegalAutomatic
import feedbackactions.FeedbackListActionLegalMentions
import feedbackactions.FeedbackListActionReportFeedback
import brivator.MeldeVikIntentFactory
import navigation.ScreenNavigator
import numbers.NumberParser
import dashboard.ad.action.SearchUiAction
import app.dalbevia.shipping.CustomAddressLocalityContinuation
import app.dalbevia.shipping.CustomAddressValidationContinuation
import app.dalbevia.shipping.FieldUpdateCoroutine
import app.dalbevia.shipping.ShippingFormViewModel
import app.placeholder3.EmptyPlaceholder
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.account.portal.part.ui.AccountPortalPartFragment
import fr.ixvator.features.dallatra.DallaTraActivity
import fr.ixvator.features.dashboardads.ui.DashboardAdsComposeActivity
import fr.ixvator.features.obvenex.ui.ObveNexActivity
import fr.ixvator.features.feedbacklist.model.FeedbackFilterUiModel
import fr.ixvator.features.feedbacklist.ui.FeedbackListActivity
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListEvent
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListViewModel
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import fr.ixvator.features.realestatelandlorddashboard.SeltaVikDashboardActivity
import fr.ixvator.features.syvenix.ui.SyveNixActivity
import fr.ixvator.features.userreport.model.UserReportReasonUiModel
import fr.ixvator.features.userreport.ui.UserReportDialogFragment
import fr.ixvator.features.userreport.viewmodel.ConfirmState
import fr.ixvator.features.userreport.viewmodel.ReasonListState
import fr.ixvator.features.userreport.viewmodel.SubmitReportEvent
import fr.ixvator.features.userreport.viewmodel.UserReportNavigateTo
import fr.ixvator.features.userreport.viewmodel.UserReportViewModel
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin
import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.NoWhenBranchMatchedException

/**
 * One class serves many bound references, so the same instance type can wrap a fragment, an
 * activity or a view model. Only the caseIndex decides which branch runs, and it is fixed at
 * construction.
 */
class NavigationEventAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    // Selects which bound function this reference forwards to.
    @JvmField val caseIndex: Int,
) : kotlin.jvm.internal.k_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Unit> {

    /**
     * Returns nothing. All results are side effects on the receiver: a launched activity, a
     * started coroutine, a dispatched event or a new saved-state value.
     */
    override fun invoke(p0: Any?) {
        // Any index not listed explicitly falls through to the final else branch. That includes 29
        // and above, and negative values.
        when (caseIndex) {
            0 -> {
                // The argument is a section identifier matched against AccountSection.all().
                val s = p0 as String
                val receiver = this.receiver as AccountPortalPartFragment
                val resolver = receiver.destinationResolver
                val destinations = resolver.sectionsState.navigators.value as Map<*, *>
                // firstOrNull yields null when no section has this identifier, and the map is then
                // queried with that null key.
                val section = AccountSection.all().firstOrNull { it.identifier == s }
                // When no destination is mapped the whole case does nothing. It neither navigates
                // nor throws.
                val destination = destinations[section] as Destination2?
                if (destination != null) {
                    // Only two destination families are accepted. Anything that is neither a
                    // SpecificDestination nor an ActivityDestination throws
                    // NoWhenBranchMatchedException.
                    if (destination !is SpecificDestination) {
                        if (destination !is ActivityDestination) {
                            throw NoWhenBranchMatchedException()
                        }
                        // The intent factory is invoked at launch time, so each launch gets a
                        // freshly built intent. The second launch argument is null.
                        receiver.launcher.launch(destination.intent.invoke(), null)
                    } else {
                        // Inside the SpecificDestination family, EmptyDestination only refreshes
                        // the view model. NoneDestination opens the landing screen. Any other
                        // subtype throws.
                        when (destination) {
                            is EmptyDestination -> receiver.viewModel.value.refresh()
                            is NoneDestination -> {
                                val landingNavigator = receiver.landingNavigator
                                val context = receiver.requireContext()
                                // A string resource is read by its numeric id and passed, with the
                                // fragment's context, to the landing intent factory.
                                val string = receiver.getString(2132082846)
                                receiver.startActivity(landingNavigator.createLandingIntent(context, string))
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }

            // Indices 1 and 3 share this branch. The filter model is handed to a coroutine in
            // viewModelScope, so the work is cancelled when the view model is cleared.
            1, 3 -> {
                val model = p0 as FeedbackFilterUiModel
                val receiver = this.receiver as FeedbackListViewModel
                receiver.viewModelScope.launch(block = MultiStateSuspendLambda(receiver, model, null, 29))
            }

            // The activity does not navigate here. It translates each UI action into a matching
            // FeedbackListEvent.NavigateTo, and the view model dispatches it through its
            // savedStateHandle.
            2 -> {
                val event = p0 as FeedbackListAction
                val receiver = this.receiver as FeedbackListActivity
                if (event is FeedbackListActionCloseScreen) {
                    val viewModel = receiver.getViewModel()
                    viewModel.dispatchEvent(viewModel.savedStateHandle, FeedbackListEvent.NavigateTo.CloseScreen)
                } else if (event is FeedbackListActionLegalMentions) {
                    val viewModel = receiver.getViewModel()
                    val url = event.url
                    // The URL from the action is carried unchanged into the LegalMentions event.
                    viewModel.dispatchEvent(viewModel.savedStateHandle, FeedbackListEvent.NavigateTo.LegalMentions(url))
                } else if (event is FeedbackListActionReportFeedback) {
                    val viewModel = receiver.getViewModel()
                    val ownerId = event.ownerId
                    val feedbackId = event.feedbackId
                    // Owner id and feedback id keep their order from the action into the
                    // ReportFeedback event.
                    viewModel.dispatchEvent(
                        viewModel.savedStateHandle,
                        FeedbackListEvent.NavigateTo.ReportFeedback(ownerId, feedbackId),
                    )
                } else {
                    // LegalAutomatic is compared by equality rather than by type. Any
                    // FeedbackListAction subtype not handled above reaches this check and throws.
                    if (event != FeedbackListActionLegalAutomatic) {
                        throw NoWhenBranchMatchedException()
                    }
                    val viewModel = receiver.getViewModel()
                    viewModel.dispatchEvent(viewModel.savedStateHandle, FeedbackListEvent.NavigateTo.LegalAutomatic)
                }
            }

            // The shipping form cases all take the typed text and run it in a coroutine on the
            // form view model. Across the FieldUpdateCoroutine cases, the only argument that
            // differs is the trailing integer. Indices 4 and 11 pass 2.
            4, 11 -> {
                val s = p0 as String
                val receiver = this.receiver as ShippingFormViewModel
                receiver.viewModelScope.launch(block = FieldUpdateCoroutine(receiver, s, null, 2))
            }

            // Index 5 passes 3, the same value that index 12 passes further down.
            5 -> {
                val s = p0 as String
                val receiver = this.receiver as ShippingFormViewModel
                receiver.viewModelScope.launch(block = FieldUpdateCoroutine(receiver, s, null, 3))
            }

            // Indices 9 and 16 pass 5.
            9, 16 -> {
                val s = p0 as String
                val receiver = this.receiver as ShippingFormViewModel
                receiver.viewModelScope.launch(block = FieldUpdateCoroutine(receiver, s, null, 5))
            }

            // Indices 6 and 13 route the text to the custom-address validation continuation
            // instead of a FieldUpdateCoroutine.
            6, 13 -> {
                val s = p0 as String
                val receiver = this.receiver as ShippingFormViewModel
                receiver.viewModelScope.launch(block = CustomAddressValidationContinuation(receiver, s, null))
            }

            // Indices 7 and 14 route the text to the custom-address locality continuation.
            7, 14 -> {
                val s = p0 as String
                val receiver = this.receiver as ShippingFormViewModel
                receiver.viewModelScope.launch(block = CustomAddressLocalityContinuation(receiver, s, null))
            }

            // Indices 8 and 15 pass 0.
            8, 15 -> {
                val s = p0 as String
                val receiver = this.receiver as ShippingFormViewModel
                receiver.viewModelScope.launch(block = FieldUpdateCoroutine(receiver, s, null, 0))
            }

            // Indices 10 and 17 pass 1.
            10, 17 -> {
                val s = p0 as String
                val receiver = this.receiver as ShippingFormViewModel
                receiver.viewModelScope.launch(block = FieldUpdateCoroutine(receiver, s, null, 1))
            }

            // Index 12 passes 3, matching index 5.
            12 -> {
                val s = p0 as String
                val receiver = this.receiver as ShippingFormViewModel
                receiver.viewModelScope.launch(block = FieldUpdateCoroutine(receiver, s, null, 3))
            }

            // Selecting a reason only has an effect while the submit state is SelectReason. In any
            // other state the tap is ignored.
            18 -> {
                val model = p0 as UserReportReasonUiModel
                val receiver = this.receiver as UserReportViewModel
                val savedStateHandle = receiver.savedStateHandle
                val current = receiver.getSubmitReportState().value
                if (current is SubmitReportEvent.SelectReason) {
                    // The reason list lives in the SavedStateHandle under this key. If no state is
                    // stored, nothing is written back.
                    val state = savedStateHandle.getLiveData<ReasonListState>("saved_state:report_reason_list").value
                    if (state != null) {
                        val reasons = state.reasons
                        // When the stored state has a null reasons list, list stays null, and
                        // ReasonListState(null) is written back.
                        var list: ArrayList<UserReportReasonUiModel>? = null
                        if (reasons != null) {
                            // The new list is presized from the source collection, with 10 as the
                            // fallback capacity.
                            list = ArrayList(CollectionUtils.sizeOrDefault(reasons, 10))
                            for (reason in reasons) {
                                // Exactly the reasons whose id equals the tapped id become
                                // selected, and every other reason is cleared. With ids a, b and c
                                // and a tap on b, the flags become false, true, false. Copies are
                                // made, so the previous list objects are not changed.
                                list.add(reason.copy(selected = reason.id == model.id))
                            }
                        }
                        // A new ReasonListState is stored rather than the old one being mutated,
                        // so observers of this key receive a new value.
                        savedStateHandle.set("saved_state:report_reason_list", ReasonListState(list))
                    }
                }
            }

            // These six indices all forward a navigation target to the dialog fragment's navigate.
            19, 20, 23, 24, 25, 26 -> {
                val to = p0 as UserReportNavigateTo
                (this.receiver as UserReportDialogFragment).navigate(to)
            }

            // Updates the free-text reason of the confirm form. This only happens while the submit
            // state is Confirm.
            21 -> {
                val s = p0 as String?
                val receiver = this.receiver as UserReportViewModel
                val data = receiver.getSubmitReportState()
                val savedStateHandle = receiver.savedStateHandle
                if (data.value is SubmitReportEvent.Confirm) {
                    val state = savedStateHandle.getLiveData<ConfirmState>("saved_state:report_confirm_form").value
                    savedStateHandle.set(
                        "saved_state:report_confirm_form",
                        if (state != null) {
                            // A null input is stored as an empty string. Only the reason's text
                            // changes; the other confirm fields are kept by copy.
                            state.copy(reason = state.reason.copy(text = s ?: ""))
                        } else {
                            // With no stored form, null is written back under the key.
                            null
                        },
                    )
                }
            }

            // Same guard and key as the text case, but only the accepted flag is replaced.
            22 -> {
                val booleanValue = p0 as Boolean
                val receiver = this.receiver as UserReportViewModel
                val data = receiver.getSubmitReportState()
                val savedStateHandle = receiver.savedStateHandle
                if (data.value is SubmitReportEvent.Confirm) {
                    val state = savedStateHandle.getLiveData<ConfirmState>("saved_state:report_confirm_form").value
                    savedStateHandle.set(
                        "saved_state:report_confirm_form",
                        if (state != null) state.copy(accepted = booleanValue) else null,
                    )
                }
            }

            // Back handling: the navigator pops its own stack first.
            27 -> {
                val navigator = p0 as ScreenNavigator
                val receiver = this.receiver as DallaTraActivity
                val popped = navigator.popBack()
                // When popBack reports false, the activity finishes itself.
                if (!popped) {
                    receiver.finish()
                } else if (!popped) {
                    throw NoWhenBranchMatchedException()
                }
            }

            // Maps each ad option chosen on the dashboard to a navigation. Each navigator is
            // fetched lazily from the activity's navigator holder with get().
            28 -> {
                val q = p0 as AdOptionsBase
                val receiver = this.receiver as DashboardAdsComposeActivity
                val navigators = receiver.getDashboardOnlineAdsNavigators()
                if (q is AdView) {
                    // The search intent is built from the ad view arguments: position, source and
                    // search request. The third argument is passed as null.
                    val adViewNavigator = navigators.adViewNavigator.get() as AdViewNavigator
                    val args = q.adViewArgs
                    receiver.startActivity(
                        adViewNavigator.createSearchIntent(args.position, args.source, null, args.searchRequestModel),
                    )
                } else if (q is ImmoNorroTra) {
                    navigators.norroTraNavigator.get() as EmptyPlaceholder
                    val adId = q.adId
                    // An explicit intent to SyveNixActivity carries the ad id under KEY_AD_ID.
                    val intent = Intent(receiver, SyveNixActivity::class.java)
                    intent.putExtra("KEY_AD_ID", adId)
                    receiver.startActivity(intent)
                } else if (q is Edit) {
                    // Editing a published ad uses the deposit navigator's edit intent for the ad's
                    // list id.
                    receiver.startActivity(
                        (navigators.depositNavigator.get() as DepositNavigator).createEditIntent(receiver, q.listId),
                    )
                } else if (q is EditDraft) {
                    navigators.depositNavigator.get() as DepositNavigator
                    val draft = q
                    val adTypeId = draft.adType
                    val categoryId = draft.categoryId
                    val subject = draft.title
                    val draftId = draft.draftId
                    // A draft is reopened in ObveNexActivity. The intent carries its ad type,
                    // category, title and draft id, with the INSERTION user journey.
                    val intent = Intent()
                    intent.setClass(receiver, ObveNexActivity::class.java)
                    intent.putExtra("AD_TYPE_ID_KEY", adTypeId)
                    intent.putExtra("CATEGORY_ID_KEY", categoryId)
                    intent.putExtra("SUBJECT_KEY", subject)
                    intent.putExtra("DRAFT_ID_KEY", draftId)
                    intent.putExtra("USER_JOURNEY_KEY", DepositUserJourney.INSERTION)
                    receiver.startActivity(intent)
                } else if (q is AdOptions) {
                    receiver.startActivity(
                        (navigators.adOptionsNavigator.get() as AdOptionsIntentFactory).createIntent(receiver, q.adOptionsArgs),
                    )
                } else if (q is RedirectToWebView) {
                    // Web redirects leave the app through a browser rather than an activity
                    // intent.
                    AppUtils.openInBrowser(receiver, q.url)
                } else if (q is GardaLio) {
                    receiver.startActivity(
                        (navigators.meldeVikNavigator.get() as MeldeVikIntentFactory).createIntent(
                            receiver,
                            q.adId,
                            GardaLioOriginalSection.DASHBOARD,
                        ),
                    )
                } else if (q is GoToLandlordDashboard) {
                    // The ad id is a string here and must parse as a long. "123" gives 123L and
                    // opens the landlord dashboard; when the parser returns null, the case does
                    // nothing.
                    val listId = NumberParser.parseLong(q.adId)
                    if (listId != null) {
                        val longValue = listId
                        navigators.landlordDashboardNavigator.get()
                        val origin = LandlordOrigin.FromMyAds
                        val intent = Intent(receiver, SeltaVikDashboardActivity::class.java)
                        intent.putExtra("extra:list_id", longValue)
                        // The cast to Parcelable selects the Parcelable overload of putExtra for
                        // the origin.
                        intent.putExtra("extra:landlord_origin", origin as Parcelable)
                        receiver.startActivity(intent)
                    }
                } else if (q == AdViewFallback) {
                    (navigators.depositNavigator.get() as DepositNavigator).openDepositScreen(receiver)
                } else {
                    // AdOptionsDismiss, checked by equality, closes the activity. Any
                    // AdOptionsBase value not handled above throws.
                    if (q != AdOptionsDismiss) {
                        throw NoWhenBranchMatchedException()
                    }
                    receiver.finish()
                }
            }

            else -> {
                // The default branch treats the argument as a SearchUiAction and passes it
                // straight to the view model's onAction.
                val action = p0 as SearchUiAction
                (this.receiver as DashboardOnlineAdsViewModel).onAction(action)
            }
        }
    }
}
