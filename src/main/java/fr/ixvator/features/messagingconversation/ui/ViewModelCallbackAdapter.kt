/*
 * Stands in for many single-argument callbacks on unrelated screens, all in one class. caseId,
 * fixed at construction, picks a branch. That branch casts receiver and the untyped argument to
 * the types it expects, so a wrong pairing only fails, with a ClassCastException, when the
 * callback fires. Cases 0 to 12 drive the conversation view model. The others drive fragments,
 * activities and view models. Any caseId outside 0 to 28 falls to the username-selection branch.
 * Branches call a handler, write state through copy-and-save, or launch work in viewModelScope.
 */
package fr.ixvator.features.messagingconversation.ui

import app.ralnera.ReduceToLoading
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import areacodes.AreaCodeItem
import attachmentpicker.AttachmentType
import app.payment6.CardField
import cardinputs.inputOf
import app.messaging.consent.ConsentPreferenceViewModel
import conversationmodels.IntegrationUiModel
import conversationmodels.MessageClickEvent
import conversationmodels.PermissionResult
import app.coroutines10.AppUtils
import app.coroutines15.DepositCategoryViewModel
import category.screen.CategoryCancelled
import category.screen.ListingUiState
import category.screen.NavigateToZalraRix
import category.screen.ToggleEvent
import fr.ixvator.core.ad.Ad
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.features.ralnera.RalneraDashboardViewModel
import fr.ixvator.features.ralnera.PendingActionLoader
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Event
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionViewModel
import fr.ixvator.features.booking.BookingDatesResult
import fr.ixvator.features.bririvex.BririVexActivity
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsViewModel
import fr.ixvator.features.obvenex.ui.pages.category.CategorySelectionActivity
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputViewModel
import fr.ixvator.features.tortenia.ui.TorteNiaActivity
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel
import fr.ixvator.features.scopeunauthorized.R
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedFragment
import fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator.InputState
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.usecases.paymentusecase.model.CardBrand
import java.io.File
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.marker2.InvalidNickNameResult
import app.marker2.Marker
import app.marker2.NetworkErrorResult
import app.marker2.TechnicalErrorResult
import app.marker2.UnauthorizedNickNameResult
import phonenumbers.PhoneNumberType
import proadsevents.UiEventMarker
import proshopmap.StartBusinessMap
import app.coroutine9.RenewalViewModel
import scopeunauthorizedactions.OpenCustomerServicePage
import scopeunauthorizedactions.OpenCustomerServiceWebView
import scopeunauthorizedactions.ScopeUnauthorizedAction
import smartreplies.SmartReply
import app.payment.cardform.SplitPaymentViewModel
import cardmethod.CardFormState

// Dispatches a single-argument callback to the receiver's handler selected by caseId
class ViewModelCallbackAdapter(
    private val caseId: Int,
    private val receiver: Any,
) : Function1<Any?, Unit> {

    /**
     * p1 is nullable, but only case 24 casts to a nullable type; a null argument makes every other
     * branch throw on its cast.
     */
    override operator fun invoke(p1: Any?) {
        when (caseId) {
            0 -> (receiver as ConversationViewModelImpl).onQuickReplySent(p1 as String)
            1 -> (receiver as ConversationViewModelImpl).removeAttachment(p1 as Int)
            2 -> (receiver as ConversationViewModelImpl).onAttachmentClicked(p1 as Attachment)
            3 -> (receiver as ConversationViewModelImpl).openLocalAttachment(p1 as Attachment)
            4 -> (receiver as ConversationViewModelImpl).openAttachmentPreview(p1 as Attachment)
            5 -> (receiver as ConversationViewModelImpl).onMessageSelected(p1 as MessageUiModel)
            6 -> (receiver as ConversationViewModelImpl).onIntegrationClicked(p1 as IntegrationUiModel)
            7 -> (receiver as ConversationViewModelImpl).onPermissionResult(p1 as PermissionResult)
            // Writes the flag directly rather than going through a view model method.
            8 -> (receiver as ConversationViewModelImpl).conversationFlagHolder.isEnabled = p1 as Boolean
            // The List<File> cast checks only that p1 is a List; wrong element types fail later
            // inside the coroutine. The upload is tied to viewModelScope and is cancelled with the
            // view model.
            9 -> (receiver as ConversationViewModelImpl).let { vm -> vm.viewModelScope.launch(block = AttachmentUploadCoroutine(p1 as List<File>, vm)) }
            10 -> (receiver as ConversationViewModelImpl).onSmartReplySelected(p1 as SmartReply)
            11 -> (receiver as ConversationViewModelImpl).onMessageClicked(p1 as MessageClickEvent)
            12 -> (receiver as ConversationViewModelImpl).onAttachmentTypeSelected(p1 as AttachmentType)
            // Both actions resolve the same customer-service URL from the string resource id in
            // the fragment args.
            13 -> (receiver as ScopeUnauthorizedFragment).let { fragment ->
                when (val action = p1 as ScopeUnauthorizedAction) {
                    is OpenCustomerServiceWebView -> fragment.customerServiceWebViewNavigator.startWebView(
                        fragment.requireContext(),
                        fragment.getString(fragment.args.value.urlCustomerServiceId),
                        fragment.getString(R.string.scope_unauthorized_agenda_settings_title),
                        action.optionalHeaders,
                        action.optionalCookies,
                    ).let { fragment.startActivity(it) }
                    is OpenCustomerServicePage -> {
                        val context = fragment.requireContext()
                        val url = fragment.getString(fragment.args.value.urlCustomerServiceId)
                        // Unlike the web view action, this path sends no headers or cookies.
                        AppUtils.openCustomTab(context, url)
                    }
                }
            }
            14 -> (receiver as BririVexActivity).let { activity ->
                // Reading the lateinit navigator fails fast when it was never injected
                activity.bririVexNavigator
                // The booking result travels under a fixed extra key. RESULT_OK is set before
                // finishing so the calling activity receives it.
                Intent().apply {
                    putExtra("fr.ixvator.navigation.bririvex.result", p1 as BookingDatesResult)
                }.let { intent ->
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finishAfterTransition()
                }
            }
            // The flag is set before refreshUiState so that the refreshed state reflects the new
            // value.
            15 -> (receiver as ConsentPreferenceViewModel).apply {
                isConsentAccepted = p1 as Boolean
                refreshUiState()
            }
            // isSubmitting takes the result value and the refresh starts either way.
            // onRenewalResult is delivered only while renewalEnabled.
            16 -> (receiver as RenewalViewModel).apply {
                val success = p1 as Boolean
                isSubmitting = success
                startRenewalRefresh()
                if (renewalEnabled) {
                    viewModelScope.launch {
                        onRenewalResult(success)
                    }
                }
            }
            // Same steps as case 16, under a separate case id.
            17 -> (receiver as RenewalViewModel).apply {
                val success2 = p1 as Boolean
                isSubmitting = success2
                startRenewalRefresh()
                if (renewalEnabled) {
                    viewModelScope.launch {
                        onRenewalResult(success2)
                    }
                }
            }
            // Copies the four fields of the picked AreaCodeItem into the state's AreaCode; every
            // other field is kept.
            18 -> (receiver as PhoneNumberBottomSheetInputViewModel).apply {
                saveState(
                    state.value.copy(
                        areaCode = PhoneNumberBottomSheetInputState.AreaCode(
                            (p1 as AreaCodeItem).countryName,
                            (p1 as AreaCodeItem).countryNameLocalized,
                            (p1 as AreaCodeItem).countryCode,
                            (p1 as AreaCodeItem).phoneCode,
                        ),
                    ),
                )
            }
            // Re-checks each entered number as a mobile number for the current country code. For
            // example, a fixed-line number gives isCorrect false. Any earlier error is reset to
            // None.
            19 -> (receiver as PhoneNumberBottomSheetInputViewModel).apply {
                val checker = phoneNumberChecker
                val p = p1 as String
                // requireNotNull throws IllegalArgumentException if the state is null.
                val areaCode = requireNotNull(state.value).areaCode.countryCode
                val isCorrectInput = checker.isPhoneNumberOfType(p, areaCode, PhoneNumberType.MOBILE)
                saveState(
                    state.value.copy(
                        isCorrect = isCorrectInput,
                        error = PhoneNumberBottomSheetInputState.Error.None,
                    ),
                )
            }
            20 -> (receiver as TorteNiaActivity).let { activity ->
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val supportFragmentManager = activity.supportFragmentManager
                    // The tag lookup keeps repeated clicks from stacking a second quick-reply
                    // dialog.
                    if (supportFragmentManager.findFragmentByTag("quick_reply") == null) {
                        activity.quickReplyNavigator.createQuickReplyDialog(p1 as Ad).show(supportFragmentManager, "quick_reply")
                    }
                }
            }
            21 -> (receiver as TorteNiaActivity).let { activity ->
                activity.startActivity(activity.mapNavigator.createIntent(activity, (p1 as StartBusinessMap).args))
            }
            22 -> (receiver as TorteNiaTabsViewModel).selectTab(p1 as Int)
            // Re-validates only the changed field against its current text. If the form is not a
            // CardFormState, the event is ignored.
            23 -> (receiver as SplitPaymentViewModel).apply {
                val cardField = p1 as CardField
                val formState = currentState()
                if (formState is CardFormState) {
                    val inputState: InputState = cardFormValidator.validate(cardField, inputOf(formState, cardField).text)
                    // update retries its lambda when the state changes concurrently, so the copy
                    // is built from the latest value.
                    _uiState.update { it.copy(formState = updateField(formState, cardField, inputState)) }
                }
            }
            // A null brand is stored as is.
            24 -> (receiver as SplitPaymentViewModel).apply {
                val brandList = p1 as CardBrand?
                val formState = currentState()
                // Unlike case 23, a form that is not a card form throws IllegalArgumentException,
                // naming the actual class or "null".
                require(formState is CardFormState) {
                    "Required value was ${if (formState == null) "null" else formState::class.simpleName} instead of ${CardFormState::class.simpleName}"
                }
                _uiState.update { it.copy(formState = formState.copy(cardBrandList = brandList)) }
            }
            25 -> (receiver as BeldeVikAdsViewModel).handleEvent(p1 as UiEventMarker)
            26 -> (receiver as DepositCategoryViewModel).onEvent(p1 as ToggleEvent)
            27 -> (receiver as CategorySelectionActivity).let { activity ->
                when (val event = p1 as ListingUiState) {
                    // Cancelling closes the screen. Navigating starts the deposit flow with the
                    // INSERTION journey and no location, and catalogId is null when the event has
                    // no option.
                    CategoryCancelled -> activity.finish()
                    is NavigateToZalraRix -> activity.startActivity(
                        activity.obveNexNavigator.get().createDepositIntent(
                            context = activity,
                            userJourney = UserJourney.INSERTION,
                            adTypeId = event.adTypeId,
                            categoryId = event.categoryId,
                            pitchedPrice = event.subjectTitle,
                            location = null,
                            catalogId = event.option?.value(),
                            categoryRecoPredictionId = event.categoryRecoPredictionId,
                        ),
                    )
                }
            }
            // Cancelled does nothing.
            28 -> (receiver as RalneraDashboardViewModel).let { vm ->
                when (val result = p1 as DallaNoResult) {
                    is DallaNoResult.Cancelled -> Unit
                    is DallaNoResult.Success -> {
                        // The state is reduced to loading before PendingActionLoader is launched
                        // with the code and verificationId, so loading shows while that work runs.
                        vm.setState(vm.reducer.reduce(ReduceToLoading(true, vm.stateFlow.value)))
                        vm.viewModelScope.launch(block = PendingActionLoader(vm, result.code, result.verificationId))
                    }
                }
            }
            else -> (receiver as UsernameSelectionViewModel).apply {
                // The Marker whens have no else and cover four result types, so every result sets
                // isLoading false.
                val oldState = state.value as UsernameSelectionState
                val it = p1 as Marker
                val isUnauthorized = it is UnauthorizedNickNameResult
                // isCorrect stays true for network and technical errors. For example,
                // NetworkErrorResult gives isCorrect true, event NetworkError and error None,
                // while InvalidNickNameResult gives isCorrect false, event None and error Invalid.
                val isNicknameValid = !isUnauthorized && it !is InvalidNickNameResult
                saveState(
                    oldState.copy(
                        isLoading = false,
                        isCorrect = isNicknameValid,
                        event = when (it) {
                            is NetworkErrorResult -> Event.NetworkError
                            is TechnicalErrorResult -> Event.TechnicalError
                            is InvalidNickNameResult -> Event.None
                            is UnauthorizedNickNameResult -> Event.None
                        },
                        error = when (it) {
                            is NetworkErrorResult -> Error.None
                            is TechnicalErrorResult -> Error.None
                            is UnauthorizedNickNameResult -> Error.UnauthorizedNickName
                            is InvalidNickNameResult -> Error.Invalid
                        },
                    ),
                )
            }
        }
    }
}
