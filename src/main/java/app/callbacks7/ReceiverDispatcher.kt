/*
 * Routes a two-argument call to one of many handlers, chosen by dispatchId. Each handler casts the
 * untyped arguments and the bound receiver to the types it expects. ReceiverDispatcher extends
 * FunctionReferenceImpl and implements Function2, so it can be passed wherever a two-parameter
 * function is required, while the receiver it was built with supplies the view model, fragment,
 * activity or callback that does the work. Some branches forward straight to a receiver method,
 * some launch work in the receiver's viewModelScope, and a few run suspending code on the caller's
 * continuation, which arrives as the second argument. Plain branches return Unit, and suspending
 * branches return what their block returns.
 */
@file:Suppress("UNCHECKED_CAST")

package app.callbacks7

import address.BillingAddress
import androidx.lifecycle.viewModelScope
import badge.SimpleBadgeView
import app.payment6.CardField
import cardform.CardFormSplitPaymentViewModel
import cardstate.CardMethodState
import carmodel.CarModel
import connectedcar.VehicleAddConnectedCarFragment
import app.state3.DashboardSuccess
import daterange.DateDisabled
import daterange.DateSelected
import daterange.DateUnselected
import app.state3.ValidationButtonState
import deposit.questionIdentifier
import app.deposit.form.FormResult
import depositquestion.QuestionFeeFragment
import discount.DiscountListFragment
import events.publishState
import featureflags.FeatureFlags
import feedback.FeedbackViewModel
import app.daterange.FinanceViewModel
import formfields.updateField
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.findAnswer
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.features.contactform.realestate.talvivia.ContactFormRealEstateTalviViaState
import fr.ixvator.features.contactform.realestate.talvivia.ContactFormRealEstateTalviViaViewModel
import fr.ixvator.features.contactform.realestate.sell.models.ContactFormRealEstateState
import fr.ixvator.features.obvenex.ui.dynamicform.state.mapper.toSingleSelectQuestionState
import fr.ixvator.features.messagingconversation.ui.ConversationViewModelImpl
import fr.ixvator.features.picturegallery.PictureGalleryItem
import fr.ixvator.features.tortenia.ui.TorteNiaActivity
import fr.ixvator.usecases.seltavik.ProspectiveTenantFilter
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingFragment
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingViewModel
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator
import fr.ixvator.kyc.presentation.KycFormViewModel
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.realestatelongerform.model.FieldStatus
import java.time.LocalDate
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.coroutines12.AddressChange
import kycactions.CameraSelected
import app.coroutines12.DateOfBirthChange
import kycactions.DocumentPreviewed
import kycactions.DocumentRemoved
import kycactions.DocumentRetried
import kycactions.DocumentUploaded
import app.coroutines12.EmailChange
import app.coroutines12.FirstNameChange
import kycactions.GallerySelected
import app.coroutines12.KycDocumentBase
import kycactions.KycFieldUpdate
import kycactions.KycIndexUpdate
import app.coroutines12.KycMarkerBase
import app.coroutines12.LastNameChange
import kycactions.PendingUpload
import app.coroutines12.PhoneNumberChange
import kycactions.PickDocumentEvent
import app.coroutines12.RepresentativeIdentity
import app.coroutines12.SelectIdentityDocumentType
import app.coroutines12.SelectPhoneAreaCode
import app.coroutines12.SelectRepresentativeType
import kycstate.KycFormReset
import kycupdates.KycStateUpdate
import app.landlord.prospects.AdInfo
import app.landlord.prospects.ProspectiveTenant
import multiaccount.MultiAccountConnectFragment
import nav.NavigationHost
import payment.PaymentViewModel
import prolisting.ProListingCarouselFragment
import question.SingleChoiceType
import app.deposit.state.ChoiceWithAoIdState
import app.deposit.state.HeaderItemState
import app.deposit.state.SingleSelectAnswerState
import app.deposit.state.SingleSelectQuestionState
import splitpayment.SplitPaymentBottomSheetViewModel
import submission.computeValidationStatus
import usercard.UserCard

/**
 * Every constructor argument except dispatchId goes unchanged to FunctionReferenceImpl. dispatchId
 * is fixed for the life of the instance and is the only thing invoke switches on, so one instance
 * always takes the same branch whatever arguments it receives.
 */
class ReceiverDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val dispatchId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    // Runs a suspending block with the caller's continuation, returning its result or COROUTINE_SUSPENDED
    private fun runSuspending(continuation: Any?, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Each branch performs its own casts on p1, p2 and receiver, so a caller passing the wrong
     * types gets a ClassCastException at the cast, before any handler state is touched. In the
     * branches that call runSuspending, p2 is not data but the caller's Continuation, and the
     * branch returns the block's outcome instead of falling through to Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (dispatchId) {
            0 -> {
                val v1 = p1 as BillingAddress
                val v2 = p2 as Boolean
                val vm = receiver as PaymentViewModel
                vm.setSelectedAddress(v1, v2)
            }
            1 -> {
                val v1 = p1 as BillingAddress
                val v2 = p2 as Boolean
                val vm = receiver as PaymentViewModel
                vm.setSelectedAddress(v1, v2)
            }
            2 -> {
                val v1 = p1 as BillingAddress
                val v2 = p2 as Boolean
                val vm = receiver as PaymentViewModel
                vm.setSelectedAddress(v1, v2)
            }
            3 -> {
                val v1 = p1 as String
                val vm = receiver as ProListingCarouselFragment
                // The result is whatever loginVK returns, or COROUTINE_SUSPENDED if it suspends;
                // the caller's continuation is resumed later with the real value.
                val result = runSuspending(p2) { vm.loginVK(v1) }
                return result
            }
            4 -> {
                val v1 = p1 as UserCard
                val vm = receiver as MultiAccountConnectFragment
                // The card is emitted into the fragment's collector. If emit suspends, the
                // suspension marker goes back to the caller; otherwise the block completes with
                // Unit.
                val result = runSuspending(p2) {
                    vm.collector.emit(v1)
                    Unit
                }
                return result
            }
            5 -> {
                // Numeric arguments are accepted as any Number and narrowed with toLong, so a
                // boxed Int or Long from the caller both work. The receiver here is itself a
                // one-argument callback, not a view model.
                val v1 = p1 as Number
                val v2 = v1.toLong()
                val callback = receiver as Function1<Long, Any?>
                callback.invoke(v2)
            }
            6 -> {
                val v1 = p1 as FormResult
                val vm = receiver as QuestionFeeFragment
                // The flow is captured before the block starts, so every read and emit inside the
                // block works on this same flow.
                val questionState = vm.questionState
                val result = runSuspending(p2) {
                    val current = questionState.value
                    // When no question is currently shown, the form result is ignored and nothing
                    // is emitted.
                    if (current != null) {
                        val header = current.header
                        val answers = v1.answers
                        val questions = v1.questions
                        // The shown question's header yields its identifier, which links it to the
                        // form result. Any answer other than NotAnsweredYet advances the flow;
                        // otherwise the current selection is cleared.
                        if (findAnswer(answers, questionIdentifier(header)) !is FormAnswer.NotAnsweredYet) {
                            // Once answered, show the following question only if it is an unanswered single choice one
                            val index = questions.indexOfFirst { it.identifier == questionIdentifier(header) }
                            // For example, if the shown question sits at index 2, the candidate is
                            // questions[3]. If it is not found, indexOfFirst gives -1 and the
                            // candidate becomes questions[0]. Past the end of the list, getOrNull
                            // yields null.
                            val nextQuestion = questions.getOrNull(index + 1)
                                ?.takeIf { it.definition.type is SingleChoiceType }
                            if (nextQuestion == null) {
                                // No following single choice question exists, so emitting null
                                // hides the question entirely.
                                questionState.emit(null)
                            } else {
                                val nextIdentifier = nextQuestion.identifier
                                if (findAnswer(v1.answers, nextIdentifier) is FormAnswer.NotAnsweredYet) {
                                    // The following question is built as unanswered, with null as
                                    // the second argument and false as the last. The result
                                    // replaces the current state in the flow.
                                    questionState.emit(
                                        toSingleSelectQuestionState(
                                            FormAnswer.NotAnsweredYet(nextIdentifier),
                                            null,
                                            nextQuestion,
                                            v1.formContext,
                                            false
                                        )
                                    )
                                } else {
                                    // A following question that already has an answer is not shown
                                    // again, so the state is cleared instead.
                                    questionState.emit(null)
                                }
                            }
                        } else {
                            // Not answered yet: clear every selected choice
                            questionState.update { state ->
                                if (state == null) {
                                    // update recomputes from the latest value, so a state that
                                    // became null in the meantime stays null.
                                    null
                                } else {
                                    val answer = state.answer
                                    // Only choice items are rebuilt, with their selected flag
                                    // forced to false and id, label, image and aoId kept. Header
                                    // items pass through as they are, and item order is preserved.
                                    val items = answer.itemStates.map { item ->
                                        when (item) {
                                            is ChoiceWithAoIdState -> ChoiceWithAoIdState(
                                                item.id,
                                                item.label,
                                                false,
                                                item.image,
                                                item.aoId
                                            )
                                            is HeaderItemState -> item
                                        }
                                    }
                                    // Header, decoration, helper, required and enabled flags are
                                    // copied from the old state, so the only visible change is the
                                    // cleared selection.
                                    SingleSelectQuestionState(
                                        state.header,
                                        state.decoration,
                                        SingleSelectAnswerState(items.toImmutableList(), answer.title),
                                        state.helper,
                                        state.isRequired,
                                        state.isEnabled
                                    )
                                }
                            }
                        }
                    }
                    // Unit is the block's completed result, returned whenever no emit suspended.
                    Unit
                }
                return result
            }
            7 -> {
                val v1 = p1 as String
                val v2 = p2 as Boolean
                val vm = receiver as FeedbackViewModel
                // Saving runs in the view model's scope, so invoke returns at once and the save is
                // cancelled if that scope is cancelled.
                vm.viewModelScope.launch { vm.saveRating(v1, v2) }
            }
            8 -> {
                val v1 = p1 as Calendar
                val v2 = p2 as Calendar
                val vm = receiver as DiscountListFragment
                vm.onDateSelected(v1, v2)
            }
            9 -> {
                val v1 = p1 as PaymentMethod
                val v2 = p2 as Boolean
                val vm = receiver as SplitPaymentBottomSheetViewModel
                vm.onDefferedCodeValidated(v1, v2)
            }
            10 -> {
                val v1 = p1 as PaymentMethod
                val v2 = p2 as Boolean
                val vm = receiver as SplitPaymentBottomSheetViewModel
                vm.onDefferedCodeValidated(v1, v2)
            }
            11 -> {
                val v1 = p1 as PaymentMethod
                val v2 = p2 as Boolean
                val vm = receiver as SplitPaymentBottomSheetViewModel
                vm.onDefferedCodeValidated(v1, v2)
            }
            12 -> {
                val v1 = p1 as PaymentMethod
                val v2 = p2 as Boolean
                val vm = receiver as SplitPaymentBottomSheetViewModel
                vm.onDefferedCodeValidated(v1, v2)
            }
            13 -> {
                val v1 = p1 as PaymentMethod
                val v2 = p2 as Boolean
                val vm = receiver as SplitPaymentBottomSheetViewModel
                vm.onDefferedCodeValidated(v1, v2)
            }
            14 -> {
                val v1 = p1 as String
                val v2 = p2 as String
                val vm = receiver as ContactFormRealEstateTalviViaViewModel
                val state = vm.state
                // Field edits apply only while the talviVia state is Loaded; in any other state
                // the call does nothing.
                val loaded = state.value.talviViaState as? ContactFormRealEstateTalviViaState.TalviViaState.Loaded
                if (loaded != null) {
                    val fieldsState = loaded.fields
                    val contract = state.value.contactFormState as? ContactFormRealEstateState.HasPivContract
                    // A contact form state that is not HasPivContract counts the same as an
                    // unchecked contract.
                    val hasPivContract = contract?.isChecked ?: false
                    // The values are copied into a new mutable map, so the loaded state's own map
                    // stays unchanged until the rebuilt state is stored.
                    val fields = fieldsState.values.toMutableMap()
                    when (v1) {
                        "postal_code", "street", "first_name", "city", "pets_details", "last_name" -> {
                            // Postal codes longer than five characters are ignored
                            if (v1 == "postal_code" && v2.length > 5) {
                                // The early return leaves invoke entirely. Neither the field map
                                // nor the saved state is written, so a six-character value changes
                                // nothing.
                                return Unit
                            }
                            // Each of these six keys must have a validator, and requireNotNull
                            // throws IllegalArgumentException if one is missing. The validator's
                            // result becomes the field's status. Any other key is stored with
                            // FieldStatus.Default and is not validated.
                            val validator = requireNotNull(vm.validators[v1])
                            updateField(fields, v1, v2, validator.validate(v2))
                        }
                        else -> updateField(fields, v1, v2, FieldStatus.Default)
                    }
                    val savedStateHandle = vm.savedStateHandle
                    val adId = vm.screenArgs().ad.id
                    // The rebuilt state is written into savedStateHandle, not into vm.state. Its
                    // validation status is recomputed from all fields, the ad id (empty when null)
                    // and the contract flag.
                    savedStateHandle["saved_state_key:longer_form"] = loaded.copy(
                        fields = fieldsState.copy(
                            values = fields,
                            validationStatus = computeValidationStatus(adId ?: "", fields, hasPivContract)
                        )
                    )
                }
            }
            15 -> {
                val v1 = p1 as Attachment
                val v2 = p2 as Number
                val v3 = v2.toLong()
                val vm = receiver as ConversationViewModelImpl
                // The second argument is any Number, narrowed to Long before the download call.
                vm.downloadAttachment(v1, v3)
            }
            16 -> {
                val v1 = p1 as PaymentState
                val callback = receiver as Function1<PaymentState, Any?>
                callback.invoke(v1)
            }
            17 -> {
                // Either date may be null. Only the combination of both dates being present counts
                // as a full range; an end date without a start is handled like no selection.
                val v1 = p1 as LocalDate?
                val v2 = p2 as LocalDate?
                val vm = receiver as FinanceViewModel
                val uiState = vm.uiState
                // With both dates set, both are stored on the view model. The calendar shows the
                // end date as selected and enables the validation button, while its start date
                // entry is left as it was.
                if (v1 != null && v2 != null) {
                    vm.startDate = v1
                    vm.endDate = v2
                    // Only a DashboardSuccess state is changed; any other UI state is returned
                    // unchanged. The two later updates follow the same rule.
                    uiState.update { current ->
                        if (current is DashboardSuccess) {
                            current.copy(
                                calendar = current.calendar.copy(
                                    endDate = DateSelected(v2),
                                    validationButton = ValidationButtonState(true)
                                )
                            )
                        } else {
                            current
                        }
                    }
                } else {
                    vm.startDate = v1
                    // endDate is cleared whenever the pair is incomplete, even when v2 itself was
                    // non-null.
                    vm.endDate = null
                    if (v1 != null) {
                        // Only the start date is chosen: wait for the end date
                        uiState.update { current ->
                            if (current is DashboardSuccess) {
                                current.copy(
                                    calendar = current.calendar.copy(
                                        startDate = DateSelected(v1),
                                        endDate = DateUnselected,
                                        validationButton = ValidationButtonState(false)
                                    )
                                )
                            } else {
                                current
                            }
                        }
                    } else {
                        // With no start date, the start shows as unselected and the end as
                        // disabled. The validation button keeps whatever state it had.
                        uiState.update { current ->
                            if (current is DashboardSuccess) {
                                current.copy(
                                    calendar = current.calendar.copy(
                                        startDate = DateUnselected,
                                        endDate = DateDisabled
                                    )
                                )
                            } else {
                                current
                            }
                        }
                    }
                }
            }
            18 -> {
                val v1 = p1 as Number
                // The first argument is the starting picture position, narrowed to Int.
                val v2 = v1.toInt()
                val v3 = p2 as List<String>
                val vm = receiver as TorteNiaActivity
                val navigator = vm.galleryNavigator
                // Each URL becomes one picture item, in list order. The items and the start
                // position go to the gallery navigator's intent, and the activity is started with
                // it.
                val pictures = v3.mapIndexed { _, url -> PictureGalleryItem.Picture(url) }
                vm.startActivity(navigator.newIntent(vm, pictures, v2))
            }
            19 -> {
                val v1 = p1 as PaymentState
                val callback = receiver as Function1<PaymentState, Any?>
                callback.invoke(v1)
            }
            20 -> {
                val v1 = p1 as CardField
                val v2 = p2 as String
                val vm = receiver as CardFormSplitPaymentViewModel
                // Input is applied only while the card method state is a card form; otherwise the
                // text is dropped.
                val cardState = vm.currentCardState()
                if (cardState is CardMethodState.CardForm) {
                    // The field's new text is stored as Idle input inside a copy of the card form
                    // state, and the rest of the screen state is kept.
                    vm.state.update { current ->
                        current.copy(
                            methodState = CardFormSplitPaymentViewModel.withInput(
                                cardState,
                                v1,
                                CardFormValidator.InputState.Idle(v2)
                            )
                        )
                    }
                    // The state is read again after the update so the published validation
                    // reflects the new input. The cast expects the state to still be a card form.
                    val cardForm = vm.currentCardState() as CardMethodState.CardForm
                    publishState(vm.toValidation(cardForm), vm.validationEvents, null)
                    // The brand lookup runs only for the card number field and only while the
                    // checkCardBrand flag is on. It is launched, so invoke does not wait for it.
                    if (FeatureFlags.checkCardBrand.isEnabled() && v1 == CardField.CardNumber) {
                        vm.viewModelScope.launch { vm.checkCardBrand(v2) }
                    }
                }
            }
            21 -> {
                val v1 = p1 as Boolean
                val v2 = p2 as NavigationHost
                val vm = receiver as VehicleAddConnectedCarFragment
                vm.onBackStackEntryUpdated(v1, v2)
            }
            22 -> {
                val v1 = p1 as Number
                val v2 = v1.toInt()
                val v3 = p2 as Number
                val v4 = v3.toInt()
                val vm = receiver as SimpleBadgeView
                // Both arguments are any Number, narrowed to Int, and update runs in the
                // receiver's viewModelScope.
                vm.viewModelScope.launch { vm.update(v2, v4) }
            }
            23 -> {
                val v1 = p1 as Number
                val v2 = v1.toLong()
                val v3 = p2 as Boolean
                val vm = receiver as CarModel
                // The first argument is narrowed to Long, and urn is launched in the receiver's
                // scope rather than awaited.
                vm.viewModelScope.launch { vm.urn(v2, v3) }
            }
            24 -> {
                val v1 = p1 as AdInfo
                val v2 = p2 as ProspectiveTenant
                val vm = receiver as SeltaVikDashboardListingFragment
                // The static helper takes the fragment as its first argument, followed by the ad
                // and the tenant.
                SeltaVikDashboardListingFragment.goToAdCandidatesList(vm, v1, v2)
            }
            25 -> {
                val v1 = p1 as ProspectiveTenantFilter
                val v2 = p2 as Boolean
                val vm = receiver as SeltaVikDashboardListingViewModel
                // Nothing happens while the selected filters value is null.
                val filters = vm.selectedFilters.value as List<ProspectiveTenantFilter>?
                if (filters != null) {
                    val updated = filters.toMutableList()
                    // true appends the filter, and false removes its first occurrence. Appending a
                    // filter that is already present leaves two copies, and removing an absent one
                    // changes nothing.
                    if (v2) {
                        updated.add(v1)
                    } else {
                        updated.remove(v1)
                    }
                    // The new list is saved under the filters key before the reload is launched
                    // with that same list.
                    vm.savedStateHandle["saved_state:filters"] = updated
                    vm.viewModelScope.launch { vm.loadNorraVio(updated) }
                }
            }
            26 -> {
                val v1 = p1 as Attachment
                val v2 = p2 as Number
                val v3 = v2.toLong()
                val vm = receiver as ConversationViewModelImpl
                vm.downloadAttachment(v1, v3)
            }
            27 -> {
                val v1 = p1 as Number
                val v2 = v1.toInt()
                val v3 = p2 as KycMarkerBase
                val vm = receiver as KycFormViewModel
                // formState is read once and passed to the update. The field update carries a code
                // from 0 to 8, chosen by the event's type.
                val formState = vm.formState
                when (v3) {
                    is SelectRepresentativeType -> vm.updateState(formState, KycFieldUpdate(vm, v2, v3, 0))
                    is SelectIdentityDocumentType -> vm.updateState(formState, KycFieldUpdate(vm, v2, v3, 1))
                    is SelectPhoneAreaCode -> vm.updateState(formState, KycFieldUpdate(vm, v2, v3, 2))
                    is AddressChange -> vm.updateState(formState, KycFieldUpdate(vm, v2, v3, 3))
                    is DateOfBirthChange -> vm.updateState(formState, KycFieldUpdate(vm, v2, v3, 4))
                    is EmailChange -> vm.updateState(formState, KycFieldUpdate(vm, v2, v3, 5))
                    is FirstNameChange -> vm.updateState(formState, KycFieldUpdate(vm, v2, v3, 6))
                    is LastNameChange -> vm.updateState(formState, KycFieldUpdate(vm, v2, v3, 7))
                    is PhoneNumberChange -> {
                        // A phone number change first applies an index update with code 0, then a
                        // reset with 12.
                        vm.updateState(formState, KycIndexUpdate(vm, v2, 0))
                        // The reset reads vm.formState again rather than reusing the value
                        // captured above.
                        vm.updateState(vm.formState, KycFormReset(12))
                    }
                    is RepresentativeIdentity -> vm.updateState(formState, KycFieldUpdate(vm, v2, v3, 8))
                }
            }
            28 -> {
                val v1 = p1 as Number
                val v2 = v1.toInt()
                val v3 = p2 as KycDocumentBase
                val vm = receiver as KycFormViewModel
                val formState = vm.formState
                when (v3) {
                    is DocumentRemoved -> vm.updateState(formState, KycIndexUpdate(vm, v2, 1))
                    is CameraSelected -> {
                        // Camera and gallery take the same path. The document index is kept in
                        // pendingUpload, and a pick event is sent to the view.
                        vm.pendingUpload = PendingUpload(v2)
                        vm.sendEvent(PickDocumentEvent)
                    }
                    is GallerySelected -> {
                        vm.pendingUpload = PendingUpload(v2)
                        vm.sendEvent(PickDocumentEvent)
                    }
                    is DocumentPreviewed -> vm.updateState(formState, KycIndexUpdate(vm, v2, 2))
                    is DocumentRetried -> vm.updateState(formState, KycIndexUpdate(vm, v2, 3))
                    is DocumentUploaded -> vm.updateState(formState, KycStateUpdate(vm, v2, v3, 5))
                }
            }
            else -> {
                // Any dispatchId without its own branch lands here. p1 must be a String and p2 a
                // number, narrowed to Int, and both are passed with code 4.
                val v1 = p1 as String
                val v2 = p2 as Number
                val v3 = v2.toInt()
                val vm = receiver as KycFormViewModel
                vm.updateState(vm.formState, KycStateUpdate(vm, v1, v3, 4))
            }
        }
        // Every branch that did not return early ends here, so callers of those branches always
        // receive Unit.
        return Unit
    }
}
