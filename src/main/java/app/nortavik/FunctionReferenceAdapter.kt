/*
 * Routes a one-argument function call to one of many handlers, choosing the handler by the integer
 * dispatchId. Each branch casts the bound receiver to the type it expects (an activity, fragment,
 * view model or map) and casts p1 to the argument type that handler takes. Ids 27 and 28 return a
 * map lookup, and every other branch performs a side effect and returns Unit. A dispatchId paired
 * with the wrong receiver or argument type fails at the cast with a ClassCastException rather than
 * being ignored. Any id outside 0 to 28, including negatives, falls through to the map-bounds
 * handler.
 */
package app.nortavik

import ad.viewmodel.flow.AdMapViewModel
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.m0_2
import areacode2.AreaCode
import browser.WebPageOpener
import com.google.android.gms.maps.model.LatLngBounds
import dialogs.DialogFragments
import filter.Feature
import fr.ixvator.features.accountemailpart.AccountEmailPartState
import fr.ixvator.features.accountemailpart.AccountEmailPartViewModel
import fr.ixvator.features.adreport.ui.AdReportActivity
import fr.ixvator.features.adview.verticals.common.links.AdViewLinksFragment
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.AdViewRealEstateProfitabilityCriteriaFragment
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.legals.AdViewRealEstateProfitabilityCriteriaLegalsDialog
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.legals.ProfitabilityCriteriaLegalsType
import fr.ixvator.features.contactform.ui.ContactFormViewModel2
import fr.ixvator.features.forgotpassword.ForgotPasswordComposeActivity
import fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailState
import fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailViewModel
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormActivity
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.RenbeLioPoint
import fr.ixvator.features.lorrario.parcelreturnform.toDeliveryAddressPoint
import fr.ixvator.features.profileonlinestatusconsent.preference.OnlineStatusConsentViewModel
import fr.ixvator.features.searchfunnels.ui.ValroRixActivity
import app.inbox.ConversationUiModel
import app.inbox.InboxType
import app.layout3.InboxViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import app.state5.ListViewModel
import app.logging.LogLevel
import app.logging.Logging
import logtags.LogTags
import app.util.pair.EmailPatterns
import ad.viewlinks.AgencyRates
import viewlinks.ConsumerRights
import ad.viewlinks.Login
import ad.viewlinks.Report
import ad.viewlinks.RetractionLinkDialogFactory
import viewlinks.RetractionLinkEvent
import viewlinks.ViewLinksEvent

/** Bound function reference whose target is selected by [dispatchId]. */
class FunctionReferenceAdapter(
        arity: Int,
        receiver: Any,
        klass: Class<*>,
        name: String,
        debugSyntheticName: String,
        flags: Int,
                @JvmField public val dispatchId: Int) : kotlin.jvm.internal.k_2(arity, flags, klass, receiver, name,
        debugSyntheticName), kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Only the branch for id 1 accepts a null p1; every other branch casts p1 to a non-null type,
     * so a null argument throws there.
     */
    override fun invoke(p1: Any?): Any? = when (dispatchId) {
    // The cast checks only that receiver is a Map, because the generic arguments are unchecked. A
    // missing key yields null rather than throwing.
    28 -> (receiver as Map<String, Map<*, *>>)[p1 as String]
    27 -> (receiver as Map<String, Feature>)[p1 as String]
    26 -> {
        // Casting to Number before toLong lets either an Int or a Long id through, so Int 42
        // becomes 42L.
        val searchRequestModelId = (p1 as Number).toLong()
        val activity = receiver as ValroRixActivity
        val intent = Intent()
        // The caller reads the chosen id back from this extra key in the OK result, and finish
        // closes the screen right after.
        intent.putExtra("SEARCH_REQUEST_MODEL_ID_KEY", searchRequestModelId)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
        Unit
    }
    25 -> {
        val hasConsented = p1 as Boolean
        val viewModel = receiver as OnlineStatusConsentViewModel
        val savedConsent: Boolean? = viewModel.savedStateHandle.a("saved_state_has_consented")
        // A missing saved value counts as false. With nothing saved, true launches an update,
        // while false matches the default and launches nothing.
        if ((savedConsent ?: false) != hasConsented) {
            // updateConsent runs in a launched coroutine, so this call returns before the update
            // completes.
            m0_2.d(viewModel).launch { viewModel.updateConsent(hasConsented) }
        }
        Unit
    }
    24 -> {
        val pointId = p1 as String
        val viewModel = receiver as LorraRioFormViewModel
        val uiState = viewModel.uiState
        // Stays null when no point has the given id, and then every point in both lists ends up
        // deselected.
        var selectedPoint: RenbeLioPoint? = null
        val displayedPoints = uiState.value.displayedPoints.map { point ->
            if (point.id == pointId) {
                selectedPoint = point.copy(isSelected = true)
                point.copy(isSelected = true)
            } else {
                point.copy(isSelected = false)
            }
        }.toImmutableList()
        // Both lists are rebuilt with the same rule so their selection flags agree. If the id is
        // in both, the match in allPoints is assigned last, so it is the one kept as
        // selectedPoint.
        val allPoints = uiState.value.allPoints.map { point ->
            if (point.id == pointId) {
                selectedPoint = point.copy(isSelected = true)
                point.copy(isSelected = true)
            } else {
                point.copy(isSelected = false)
            }
        }.toImmutableList()
        // The rebuilt lists and the selected point go in a single copy of the state, so they are
        // never handed over out of step with each other.
        viewModel.savedStateHandle.e(uiState.value.copy(displayedPoints = displayedPoints, allPoints = allPoints,
                selectedPoint = selectedPoint), "handle:parcel_return")
        Unit
    }
    23 -> {
        val address = p1 as String
        val viewModel = receiver as LorraRioFormViewModel
        // The loading flag and the new address are set before the search is launched, so loading
        // is already on when searchPickUpPoints starts.
        viewModel.savedStateHandle.e(viewModel.uiState.value.copy(isLoading = true, address = address),
                "handle:parcel_return")
        m0_2.d(viewModel).launch { viewModel.searchPickUpPoints(address) }
        Unit
    }
    22 -> {
        val address = p1 as String
        val viewModel = receiver as LorraRioFormViewModel
        // Editing the address clears its error, both point lists and the selection, so results
        // from the previous address are dropped.
        viewModel.savedStateHandle.e(viewModel.uiState.value.copy(address = address, addressError = null,
                displayedPoints = persistentListOf(), allPoints = persistentListOf(), selectedPoint = null),
                "handle:parcel_return")
        Unit
    }
    21 -> {
        val index = (p1 as Number).toInt()
        val activity = receiver as LorraRioFormActivity
        val launcher = activity.pickUpPointsLauncher
        val navigator = activity.pickupPointsMapNavigator
        // The points are taken from allPoints, not displayedPoints, and index is passed unchanged
        // beside them, so the index is matched against that full list.
        val points = activity.viewModel.uiState.value.allPoints.toList().map { it.toDeliveryAddressPoint() }
        launcher.launch(navigator.newIntent(activity, points, index, activity.viewModel.uiState.value.carrier,
                emptyList(), false, null), null)
        Unit
    }
    20 -> {
        val phoneNumber = p1 as String
        val viewModel = receiver as LorraRioFormViewModel
        val uiState = viewModel.uiState
        // Only phoneNumber in userInfoForm is replaced, and the rest of the form and state is
        // copied as it is.
        viewModel.savedStateHandle.e(uiState.value.copy(
                userInfoForm = uiState.value.userInfoForm.copy(phoneNumber = phoneNumber)), "handle:parcel_return")
        Unit
    }
    19 -> {
        val lastName = p1 as String
        val viewModel = receiver as LorraRioFormViewModel
        val uiState = viewModel.uiState
        // Same pattern as the phone number handler, replacing lastName alone.
        viewModel.savedStateHandle.e(uiState.value.copy(
                userInfoForm = uiState.value.userInfoForm.copy(lastName = lastName)), "handle:parcel_return")
        Unit
    }
    18 -> {
        val firstName = p1 as String
        val viewModel = receiver as LorraRioFormViewModel
        val uiState = viewModel.uiState
        // Same pattern again, replacing firstName alone.
        viewModel.savedStateHandle.e(uiState.value.copy(
                userInfoForm = uiState.value.userInfoForm.copy(firstName = firstName)), "handle:parcel_return")
        Unit
    }
    17 -> {
        val type = p1 as ProfitabilityCriteriaLegalsType
        val parentFragmentManager = (receiver as AdViewRealEstateProfitabilityCriteriaFragment).parentFragmentManager
        // The dialog is built inside the lambda from the legals type and shown on the parent
        // fragment manager under this fixed tag.
        DialogFragments.showDialog(parentFragmentManager, "AdViewRealEstateProfitabilityCriteriaLegalsDialog") {
            AdViewRealEstateProfitabilityCriteriaLegalsDialog.newInstance(type)
        }
        Unit
    }
    16 -> {
        val event = p1 as ViewLinksEvent
        val fragment = receiver as AdViewLinksFragment
        val level = LogLevel.DEBUG
        val logger = Logging.logger
        // The check runs before the call, so the message string holding the event is built only
        // when DEBUG is loggable.
        if (logger.isLoggable(level)) {
            logger.log(level, LogTags.tagOf(fragment), "AdViewLinksFragment: Event{$event}")
        }
        // Used as a statement, so an event of any other type falls through and nothing happens.
        when (event) {
            is Report -> {
                val navigator = fragment.adReportNavigator
                val intent = Intent(navigator.context, AdReportActivity::class.java)
                        .putExtra("ad_id_extra_key", event.adId)
                fragment.startActivity(intent)
            }
            is ConsumerRights -> {
                val context = fragment.requireContext()
                // The view model's URL provider always yields this fixed page.
                fragment.viewModel.urlProvider
                WebPageOpener.openUrl(context, "https://www.classifieds.example/dc/vos_droits_et_obligations/")
            }
            is AgencyRates -> {
                val context = fragment.requireContext()
                // The link opened comes from the event itself, unlike the fixed page used for
                // consumer rights.
                WebPageOpener.openUrl(context, event.url)
            }
            is RetractionLinkEvent -> {
                val childFragmentManager = fragment.childFragmentManager
                // Shown on the child fragment manager, so the dialog belongs to this fragment
                // rather than to its parent.
                DialogFragments.showDialog(childFragmentManager, "AdViewRetractionLinkDialogFragment",
                        RetractionLinkDialogFactory)
            }
            is Login -> fragment.loginLauncher.launch(LoginArgsHolder(event.loginArgs), null)
        }
        Unit
    }
    15 -> {
        val email = p1 as String
        val viewModel = receiver as ForgotPasswordEmailViewModel
        val value = viewModel.state.value
        val emailPattern = EmailPatterns.EMAIL_ADDRESS
        // Validity is recomputed from the full address on every change, and any earlier error is
        // reset to None at the same time.
        viewModel.updateState(value.copy(isEmailValid = emailPattern.matcher(email).matches(),
                error = ForgotPasswordEmailState.Error.None))
        Unit
    }
    14 -> {
        val email = p1 as String
        val viewModel = receiver as ForgotPasswordEmailViewModel
        viewModel.updateState(viewModel.state.value.copy(isLoading = true))
        // A missing argument is treated as a non-linked account.
        val linkedAccount: Boolean? = viewModel.savedStateHandle.a("arguments:isLinkedAccount")
        val isLinkedAccount = linkedAccount ?: false
        // Loading is switched on first, and the reset link request then runs in a launched
        // coroutine.
        m0_2.d(viewModel).launch { viewModel.sendResetLink(email, isLinkedAccount) }
        Unit
    }
    13 -> {
        (receiver as AccountEmailPartViewModel).processError(p1 as Throwable)
        Unit
    }
    12 -> {
        val resend = p1 as Boolean
        val viewModel = receiver as AccountEmailPartViewModel
        // The resend flag is forwarded as it is to sendVerificationCode inside a launched
        // coroutine.
        m0_2.d(viewModel).launch { viewModel.sendVerificationCode(resend) }
        Unit
    }
    11 -> {
        (receiver as AccountEmailPartViewModel).savedStateHandle.e(p1 as String, "handle:email")
        Unit
    }
    10 -> {
        val newEmail = p1 as String
        val viewModel = receiver as AccountEmailPartViewModel
        val state = viewModel.state
        val savedToken = viewModel.savedToken
        val savedUserId = viewModel.savedUserId
        // The change is submitted only when both a token and a user id are saved. Otherwise no
        // request is made, loading is forced off and a TechnicalError event is set.
        if (savedToken != null && savedUserId != null) {
            viewModel.updateState(state.value.copy(isLoading = true))
            m0_2.d(viewModel).launch { viewModel.submitEmailChange(newEmail, savedToken, savedUserId) }
        } else {
            viewModel.updateState(state.value.copy(isLoading = false,
                    event = AccountEmailPartState.Event.TechnicalError))
        }
        Unit
    }
    9 -> {
        (receiver as ListViewModel).loaded = p1 as Boolean
        Unit
    }
    8 -> {
        (receiver as InboxViewModel).toggleConversationFlag(p1 as ConversationUiModel)
        Unit
    }
    7 -> {
        val conversation = p1 as ConversationUiModel
        val viewModel = receiver as InboxViewModel
        // In selection mode a tap toggles the conversation's flag, and outside it the same tap
        // opens the conversation.
        if (viewModel.inboxState.value.isSelectionMode) {
            viewModel.toggleConversationFlag(conversation)
        } else {
            viewModel.openConversation(conversation)
        }
        Unit
    }
    6 -> {
        (receiver as InboxViewModel).selectAllConversations(p1 as Boolean)
        Unit
    }
    5 -> {
        (receiver as InboxViewModel).selectTab(p1 as InboxType)
        Unit
    }
    4 -> {
        (receiver as InboxViewModel).toggleConversationFlag(p1 as ConversationUiModel)
        Unit
    }
    3 -> {
        val conversation = p1 as ConversationUiModel
        val viewModel = receiver as InboxViewModel
        // Behaves the same as the handler for id 7.
        if (viewModel.inboxState.value.isSelectionMode) {
            viewModel.toggleConversationFlag(conversation)
        } else {
            viewModel.openConversation(conversation)
        }
        Unit
    }
    2 -> {
        (receiver as InboxViewModel).selectAllConversations(p1 as Boolean)
        Unit
    }
    1 -> {
        val secureLoginCookie = p1 as String?
        val activity = receiver as ForgotPasswordComposeActivity
        // Without a cookie the screen still finishes with RESULT_OK but adds no data intent. With
        // a cookie, the cookie is attached under the key "intent:secureLoginCookie".
        if (secureLoginCookie == null) {
            activity.setResult(Activity.RESULT_OK)
        } else {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("intent:secureLoginCookie", secureLoginCookie))
        }
        activity.finish()
        Unit
    }
    0 -> {
        (receiver as ContactFormViewModel2).onAreaCodeChanged(p1 as AreaCode)
        Unit
    }
    else -> {
        (receiver as AdMapViewModel).onBoundsChanged(p1 as LatLngBounds)
        Unit
    }
  }
}
