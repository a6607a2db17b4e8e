/*
 * Runs sixteen different suspending bodies in one SuspendLambda, chosen by switchId, so each
 * behaves as a two-argument suspend lambda. invoke calls create, which copies the captured values
 * into a fresh instance for the same case; for cases 0, 4, 9 and 12, create also stores the first
 * invoke argument in captureD. invokeSuspend then sends control to the matching caseN. Each case
 * is a small state machine on label: at label 0 it runs up to its first suspending call, saves
 * what it needs after resuming into the capture fields, and sets label to the resume point. The
 * capture fields are both construction inputs and saved locals, and their meaning depends on the
 * case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.navigation6

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import app.blocks.AttachmentFlowBlock
import app.coroutines.CoroutineHelpers
import app.feedback.FeedbackState
import app.flow.FlowHelpers
import app.flows.AttachmentUploadFlow
import app.identity.BirthDateFieldError
import app.identity.FirstNameFieldError
import app.identity.IdentityFormViewModel
import app.identity.IdentityUpdateFailedEvent
import app.identity.LastNameFieldError
import app.identityerrors.BirthDateMissing
import app.identityerrors.FirstNameError
import app.identityerrors.LastNameError
import app.identityfailures.BirthDateError
import app.lazylist.ItemPosition
import app.chat2.MessageAttachment
import app.messaging.MessagingTarget
import app.notice.NoticeViewModel
import app.notice.ShowNoticeBlock
import app.onlinestore.OnlineStoreLoader
import app.onlinestore.StoreSelection
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.p2p.CancellationRequest
import app.password.ResetPasswordBlock
import app.passwordreset.InvalidPasswordError
import app.passwordreset.NetworkResetError
import app.passwordreset.PasswordResetError
import app.passwordreset.PasswordResetSuccess
import app.passwordreset.PasswordResetWithEmail
import app.passwordreset.SamePasswordError
import app.passwordreset.TechnicalResetError
import app.passwordreset.TooManyAttemptsError
import app.passwordreset.UnsafePasswordError
import app.phonenumber.PhoneNumberLoaded
import app.autofill.RemoteDataSource
import app.reorder.ReorderController
import app.reportfailures.InvalidNumberPlate
import app.reportfailures.InvalidVinCode
import app.reportfailures.OtherFailure
import app.reportfailures.ReportFailure
import app.reportfailures.TechnicalFailure
import app.reports.HistoricalReport
import app.screenstate.ErrorScreenState
import app.scrolling.ScrollToItemBlock
import app.search.location2.ValroRixViewModel
import app.snackbar.SemanticColor
import app.snackbar.SnackbarController
import app.snackbar.SnackbarVisualsImpl
import app.state.ProgressState
import app.textinput.TextInputConfig
import app.textinput.TextInputState
import app.textinputsession.InputSessionBlock
import app.tracking.TrackingClient
import app.vehiclehistory.VehicleHistoryApi
import app.vehiclereport.ButtonState
import app.vehiclereport.HistoricalReportViewModel
import app.vehiclereport.ReportAccess
import app.vehiclereport.ReportErrorType
import cancellation.ui.CancellationReasonItemTypeUI
import cancellation.ui.CancellationReasonUI
import app.cancellationreasons.CancellationReasonsViewModel
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.messaging.sendmessage.FileMissingFlowBlock
import fr.ixvator.domains.messaging.sendmessage.SendAttachmentUseCase
import fr.ixvator.features.accountemailpart.AccountEmailPartViewModel
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberReducer
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberViewModel
import fr.ixvator.features.forgotpassword.newpassword.ForgotPasswordNewPasswordState
import fr.ixvator.features.forgotpassword.newpassword.NewPasswordViewModel
import fr.ixvator.p2pcore.models.CancellationConfirmationNextFlowType
import fr.ixvator.repositories.messaging.MessagingRepositoryImpl
import java.io.File
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * A suspending lambda whose body is selected by [switchId]. Each case is a
 * coroutine body captured at its creation site.
 */
class ResumableLambda : SuspendLambda, (Any?, Any?) -> Any? {

    /**
     * Selects the case and is fixed at construction. create and invokeSuspend both branch on it,
     * and any value above 14 runs case15.
     */
    val switchId: Int

    /**
     * Capture slots hold values from the creation site and, in several cases, locals saved across
     * a suspension. For example, case1 stores the reducer in captureA before suspending, and
     * case10 stores the failed response there.
     */
    var captureA: Any? = null
    var captureB: Any? = null
    /**
     * captureC is the only slot that is never reassigned, so cases can rely on it holding the same
     * captured value before and after resuming.
     */
    val captureC: Any?
    var captureD: Any? = null

    /**
     * Resume point of the state machine. 0 means not yet started, and 1 or 2 names the suspension
     * point the coroutine is waiting at. Any other value seen on entry raises
     * IllegalStateException.
     */
    var label: Int = 0

    /**
     * Arity 2 passed to SuspendLambda matches the (Any?, Any?) -> Any? shape used by invoke. This
     * constructor leaves captureD null; create fills it afterwards for cases 0 and 4.
     */
    constructor(
        captureA: Any?,
        captureB: Any?,
        captureC: Any?,
        completion: Continuation<Any?>?,
        caseId: Int,
    ) : super(2, completion) {
        this.switchId = caseId
        this.captureA = captureA
        this.captureB = captureB
        this.captureC = captureC
    }

    /**
     * Used by create to copy all four slots into a fresh instance, for cases that take their
     * context entirely from the creation site.
     */
    constructor(
        captureD: Any?,
        captureA: Any?,
        captureB: Any?,
        captureC: Any?,
        completion: Continuation<Any?>?,
        caseId: Int,
    ) : super(2, completion) {
        this.switchId = caseId
        this.captureD = captureD
        this.captureA = captureA
        this.captureB = captureB
        this.captureC = captureC
    }

    /**
     * Single view model constructor for cases 1 and 10. captureA, captureB and captureD start null
     * and are filled while the body runs.
     */
    constructor(
        viewModel: ViewModel,
        completion: Continuation<Any?>?,
        caseId: Int,
    ) : super(2, completion) {
        this.switchId = caseId
        this.captureC = viewModel
    }

    /**
     * Fixed to case 9. The callback, state and config go into captureC, captureA and captureB, and
     * create later puts the invoke argument in captureD.
     */
    constructor(
        onAction: (Any?) -> Any?,
        state: TextInputState,
        config: TextInputConfig,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.switchId = 9
        this.captureC = onAction
        this.captureA = state
        this.captureB = config
    }

    /**
     * Fixed to case 12, with a parameter order unlike the other constructors. captureD receives
     * the search request from create.
     */
    constructor(
        completion: Continuation<Any?>?,
        category: Category,
        viewModel: ValroRixViewModel,
    ) : super(2, completion) {
        this.switchId = 12
        this.captureA = viewModel
        this.captureC = category
    }

    /**
     * Builds a new instance for the same case instead of reusing this one, so each invocation gets
     * its own label and capture slots. Cases 0, 4, 9 and 12 keep value as captureD; the others
     * ignore value and copy captureD from this instance. For example, an instance with switchId 4
     * invoked with an attachment yields a new switchId 4 instance whose captureD is that
     * attachment.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (switchId) {
            0 -> {
                val lambda = ResumableLambda(captureA, captureB, captureC, continuation, 0)
                lambda.captureD = value
                lambda
            }

            // Cases 1 and 10 carry only the view model; their other slots are filled while
            // running.
            1 -> ResumableLambda(captureC as ViewModel, continuation, 1)

            2 -> ResumableLambda(captureD, captureA, captureB, captureC, continuation, 2)

            3 -> ResumableLambda(captureD, captureA, captureB, captureC, continuation, 3)

            4 -> {
                val lambda = ResumableLambda(captureA, captureB, captureC, continuation, 4)
                lambda.captureD = value
                lambda
            }

            5 -> ResumableLambda(captureD, captureA, captureB, captureC, continuation, 5)

            6 -> ResumableLambda(captureD, captureA, captureB, captureC, continuation, 6)

            7 -> ResumableLambda(captureD, captureA, captureB, captureC, continuation, 7)

            8 -> ResumableLambda(captureD, captureA, captureB, captureC, continuation, 8)

            9 -> {
                val lambda = ResumableLambda(
                    captureC as (Any?) -> Any?,
                    captureA as TextInputState,
                    captureB as TextInputConfig,
                    continuation,
                )
                lambda.captureD = value
                lambda
            }

            10 -> ResumableLambda(captureC as ViewModel, continuation, 10)

            11 -> ResumableLambda(captureD, captureA, captureB, captureC, continuation, 11)

            12 -> {
                val lambda = ResumableLambda(
                    continuation,
                    captureC as Category,
                    captureA as ValroRixViewModel,
                )
                lambda.captureD = value
                lambda
            }

            13 -> ResumableLambda(captureD, captureA, captureB, captureC, continuation, 13)

            14 -> ResumableLambda(captureD, captureA, captureB, captureC, continuation, 14)

            else -> ResumableLambda(captureD, captureA, captureB, captureC, continuation, 15)
        }
    }

    /**
     * Starts a run. The fresh instance from create is driven by invokeSuspend with
     * Result.success(Unit) at label 0. The return value is either the case's result or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as ResumableLambda)
            .invokeSuspend(Result.success(Unit))
    }

    /**
     * Handles the first call and every later resumption, so each case checks label itself to know
     * where to continue.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (switchId) {
            0 -> case0(result)
            1 -> case1(result)
            2 -> case2(result)
            3 -> case3(result)
            4 -> case4(result)
            5 -> case5(result)
            6 -> case6(result)
            7 -> case7(result)
            8 -> case8(result)
            9 -> case9(result)
            10 -> case10(result)
            11 -> case11(result)
            12 -> case12(result)
            13 -> case13(result)
            14 -> case14(result)
            else -> case15(result)
        }
    }

    /**
     * Runs the search request use case with the captured handler and request. It then passes the
     * unwrapped outcome to the captured callback unless that outcome is a failure. An error held
     * by the outcome is logged at ERROR priority against captureD, the first invoke argument.
     */
    private fun case0(result: Result<Any?>): Any? {
        val scope = captureD
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                // Only label 1 is a valid resume point here. Any other value means the state
                // machine was entered out of order.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            // On resume, the use case result arrives inside the Result given to invokeSuspend, so
            // its inner value is unwrapped, as on the direct path below.
            outcome = (result.value as Result<*>).value
        } else {
            result.throwOnFailure()
            val useCase = (captureA as SearchRequestHandler).searchRequestUseCase
            val request = captureB as SearchRequestModel
            // captureD is written back before suspending so the logging receiver is still at hand
            // after resumption.
            captureD = scope
            label = 1
            val raw = useCase.execute(request, this)
            // If execute suspended, this instance is resumed later through invokeSuspend with
            // label 1.
            if (raw === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            outcome = (raw as Result<*>).value
        }
        val onSuccess = captureC as (Any?) -> Any?
        if (outcome !is Result.Failure) {
            onSuccess(outcome)
        }
        val error = Result<Any?>(outcome).exceptionOrNull()
        // Logging dereferences captureD with !!, so a null invoke argument combined with an error
        // outcome throws NullPointerException.
        if (error != null) {
            scope!!.logcat(LogPriority.ERROR) { error.asLog() }
        }
        return Unit
    }

    /**
     * Loads the phone number through the view model's use case. It reduces a PhoneNumberLoaded
     * built from the state read before the call plus the outcome, then pushes the new state to the
     * view model.
     */
    private fun case1(result: Result<Any?>): Any? {
        var viewModel = captureC as AccountPhoneNumberViewModel
        val reducer: AccountPhoneNumberReducer
        val outcome: Any?
        val currentState: AccountPhoneNumberState
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            currentState = captureB as AccountPhoneNumberState
            reducer = captureA as AccountPhoneNumberReducer
            viewModel = captureD as AccountPhoneNumberViewModel
            result.throwOnFailure()
            outcome = result.value
        } else {
            result.throwOnFailure()
            reducer = viewModel.reducer
            currentState = viewModel.uiState.value as AccountPhoneNumberState
            val useCase = viewModel.getPhoneNumberUseCase
            // The view model, reducer and pre-call state are stashed in captureD, captureA and
            // captureB. This lets the label 1 path reduce against the same snapshot instead of
            // reading uiState again.
            captureD = viewModel
            captureA = reducer
            captureB = currentState
            label = 1
            outcome = useCase.execute(this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The outcome must be an Outcome; any other type makes the cast throw ClassCastException.
        val state = reducer.reduce(PhoneNumberLoaded(currentState, outcome as Outcome))
        viewModel.updateState(state)
        return Unit
    }

    /**
     * Forwards to the captured loader with the target and selection. Whatever load returns,
     * including COROUTINE_SUSPENDED, becomes this body's result. On resume, the loader's value is
     * returned unchanged.
     */
    private fun case2(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            return result.value
        }
        result.throwOnFailure()
        val loader = captureD as OnlineStoreLoader
        val target = captureA as MessagingTarget
        val selection = captureB as StoreSelection
        label = 1
        return loader.load(target, selection, this)
    }

    /**
     * Marks the captured progress state as Loading, then shows a snackbar message with an action
     * label. The body completes with Unit once showMessage returns.
     */
    private fun case3(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            (captureC as MutableState<Any?>).value = ProgressState.Loading
            // Loading is set before the snackbar call, so it is already in place for the whole
            // time showMessage is suspended.
            val snackbar = captureD as SnackbarController
            val message = captureA as String
            val actionLabel = captureB as String
            label = 1
            if (snackbar.showMessage(message, actionLabel, completion = this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Produces a flow for one attachment. An attachment with a remote URL, or with no local file
     * path, gets a flow from a prebuilt block at once. Otherwise the local file is uploaded
     * through the messaging repository and the resulting flow is wrapped in AttachmentUploadFlow.
     */
    private fun case4(result: Result<Any?>): Any? {
        val attachment = captureD as MessageAttachment
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            outcome = result.value
        } else {
            result.throwOnFailure()
            val filePath = attachment.filePath
            val remoteUrl = attachment.remoteUrl
            // A remote URL wins over a file path. A null path with no URL takes the
            // FileMissingFlowBlock branch. Only a set path with a null URL reaches the upload. For
            // example, path set and URL set gives the AttachmentFlowBlock flow without any upload.
            if (filePath == null || remoteUrl != null) {
                if (remoteUrl != null) {
                    val block = AttachmentFlowBlock(18, null, attachment)
                    return flow(block as suspend FlowCollector<Any?>.() -> Unit)
                }
                val block = FileMissingFlowBlock(attachment, null)
                return flow(block as suspend FlowCollector<Any?>.() -> Unit)
            }
            val path = attachment.filePath
            // The !! relies on the null check above having sent null paths to the early returns.
            val file = File(path!!)
            val repository = (captureA as SendAttachmentUseCase).repository
            val conversationId = captureB as String
            val message = captureC as String
            val mimeType = attachment.mimeType
            // The attachment is saved in captureD so the resumed path can still pair the upload
            // flow with it.
            captureD = attachment
            label = 1
            outcome = (repository as MessagingRepositoryImpl)
                .uploadAttachment(this, file, conversationId, message, mimeType)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The upload result must be a Flow; it is wrapped together with the attachment.
        return AttachmentUploadFlow(outcome as Flow<*>, attachment, 5)
    }

    /**
     * Scrolls the controller's list with a ScrollToItemBlock built from the target index and the
     * current first visible index. It then reports the move from the captured start position to
     * the end position through onMove.
     */
    private fun case5(result: Result<Any?>): Any? {
        val controller = captureD as ReorderController
        val listState = controller.listState
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val index = captureA as Int
            val firstVisibleIndex = listState.scrollPosition.index
            label = 1
            val block = ScrollToItemBlock(listState, index, firstVisibleIndex, null, 10)
            // onMove runs only after scroll returns, on both the direct and the resumed path, so
            // the callback comes after the scroll has finished.
            if (listState.scroll(MutatePriority.Default, block, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val onMove = controller.onMove
        val fromIndex = (captureB as ItemPosition).index
        val toIndex = (captureC as ItemPosition).index
        onMove(fromIndex, toIndex)
        return Unit
    }

    /**
     * Validates first and last name and adds BirthDateMissing when no birth date was captured.
     * Field errors are published first, and any error ends the body. With no errors, it shows the
     * loader flag and updates the identity remotely. It calls onIdentityUpdated on success; on
     * failure it hides the loader and sends IdentityUpdateFailedEvent.
     */
    private fun case6(result: Result<Any?>): Any? {
        val birthDate = captureC as Long?
        val lastName = captureB as String
        val firstName = captureA as String
        val viewModel = captureD as IdentityFormViewModel
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                // Label 2 is the resume point after the failure event was sent; nothing remains to
                // do there.
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
                return Unit
            }
            result.throwOnFailure()
            outcome = result.value
        } else {
            result.throwOnFailure()
            val validator = viewModel.validator
            // Copied to a mutable list so the birth date error can be appended to the validator's
            // result.
            val errors = validator.validate(firstName, lastName).toMutableList()
            if (birthDate == null) {
                errors.add(BirthDateMissing)
            }
            val fieldErrors = viewModel.fieldErrors
            // Each error maps to one field error, and an error outside the three handled ones
            // throws NoWhenBranchMatchedException. An empty list is published too, replacing
            // earlier field errors.
            fieldErrors.value = errors.map { error ->
                when (error) {
                    FirstNameError -> FirstNameFieldError
                    LastNameError -> LastNameFieldError
                    BirthDateMissing -> BirthDateFieldError
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            if (!errors.isEmpty()) {
                return Unit
            }
            // The loader flag lives in the saved state handle. Within this body it is set back to
            // false only on the failure path.
            viewModel.savedStateHandle["saved_state:loader_visibility"] = true
            val useCase = viewModel.updateIdentityUseCase
            label = 1
            outcome = if (birthDate != null) {
                // Date(Long) reads the captured value as milliseconds since the epoch.
                val date = Date(birthDate)
                (useCase.repository as RemoteDataSource).updateIdentity(firstName, lastName, date, this)
            } else {
                Failure(BirthDateError.MISSING)
            }
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val response = outcome as Outcome
        val succeeded = response is Success
        // Success and Failure are the only accepted outcomes; anything else throws
        // NoWhenBranchMatchedException.
        if (succeeded) {
            viewModel.onIdentityUpdated()
        } else if (response !is Failure) {
            throw NoWhenBranchMatchedException()
        }
        if (succeeded) {
            return Unit
        }
        if (response !is Failure) {
            throw NoWhenBranchMatchedException()
        }
        // The loader is hidden before the event is sent, so the flag is already cleared while send
        // is suspended.
        viewModel.savedStateHandle["saved_state:loader_visibility"] = false
        val events = viewModel.events
        // Label 2 marks the send as the resume point; resuming there only returns Unit.
        label = 2
        if (events.send(this, IdentityUpdateFailedEvent) !== COROUTINE_SUSPENDED) {
            return Unit
        }
        return COROUTINE_SUSPENDED
    }

    /**
     * Shows an error snackbar from a string resource only when the captured boolean flag is set or
     * the captured screen state is an ErrorScreenState. Otherwise the body finishes at once with
     * Unit.
     */
    private fun case7(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            if ((captureB as MutableState<Boolean>).value ||
                (captureC as MutableState<*>).value is ErrorScreenState
            ) {
                val snackbar = captureD as SnackbarController
                val message = (captureA as Resources).getString(2132084683)
                val visuals = SnackbarVisualsImpl(message, color = SemanticColor.Error)
                label = 1
                if (snackbar.showSnackbar(visuals, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }

    /**
     * Collects the notice view model's messages with collectLatest and hands each one to a
     * ShowNoticeBlock holding the snackbar, text and action callback. collectLatest cancels work
     * for a message when a newer one arrives, and this body returns only when collection ends.
     */
    private fun case8(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val messages = (captureD as NoticeViewModel).messages
            val snackbar = captureA as SnackbarController
            val text = captureB as String
            val onAction = captureC as () -> Any?
            val block = ShowNoticeBlock(snackbar, text, onAction, null)
            label = 1
            if (FlowHelpers.collectLatest(messages, block, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Runs an InputSessionBlock inside coroutineScope, using the invoke argument as the session
     * along with the captured callback, state and config.
     */
    private fun case9(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val session = captureD
            val onAction = captureC as (Any?) -> Any?
            val state = captureA as TextInputState
            val config = captureB as TextInputConfig
            val block = InputSessionBlock(session, onAction, state, config, null, 14)
            label = 1
            if (CoroutineHelpers.coroutineScope(block, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Both paths end here in KotlinNothingValueException, so the body never completes with a
        // normal value.
        throw KotlinNothingValueException()
    }

    /**
     * Requests a vehicle history report for the view model's ad id, number plate and VIN code. On
     * Success it stores the report and grants ACCESS. On Failure it tracks an error event, then
     * maps the failure to a ReportErrorType in reportError. In both cases the button state goes
     * back to ENABLE.
     */
    private fun case10(result: Result<Any?>): Any? {
        val done = Unit
        val viewModel = captureC as HistoricalReportViewModel
        var failure: ReportFailure? = null
        var owner: HistoricalReportViewModel? = null
        val response: Outcome
        // Label 2 restores the failure, response and view model from captureB, captureA and
        // captureD; labels 0 and 1 share the request path.
        if (label != 0 && label != 1) {
            if (label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            failure = captureB as ReportFailure
            response = captureA as Failure
            owner = captureD as HistoricalReportViewModel
            result.throwOnFailure()
        } else {
            val value: Any?
            if (label != 0) {
                result.throwOnFailure()
                value = result.value
            } else {
                result.throwOnFailure()
                val dataSource = viewModel.reportDataSource
                val adId = viewModel.adId
                val numberPlate = viewModel.numberPlate
                val vinCode = viewModel.vinCode
                label = 1
                value = (dataSource.api as VehicleHistoryApi).requestReport(adId, numberPlate, vinCode, this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            response = value as Outcome
            if (response !is Success) {
                if (response !is Failure) {
                    throw NoWhenBranchMatchedException()
                }
                // The failure payload must be a ReportFailure, or the cast throws.
                failure = response.value as ReportFailure
                val tracker = viewModel.tracker
                // These saves mirror what the label 2 branch restores.
                captureD = viewModel
                captureA = response
                captureB = failure
                label = 2
                (tracker.client as TrackingClient).trackEvent(
                    "historical_report-seller_side-error",
                    "depository",
                    tracker.buildParams("confirmation_auto_historical_report_error", "event_confirmation"),
                )
                if (done === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                owner = viewModel
            }
        }
        // Only reached after a failed report request
        if (owner != null) {
            val data = owner.reportError
            // TechnicalFailure and OtherFailure both map to TechnicalError, and any other failure
            // throws NoWhenBranchMatchedException. For example, InvalidNumberPlate gives
            // NumberPlateError.
            val errorType = when (failure) {
                InvalidVinCode -> ReportErrorType.VinCodeError
                InvalidNumberPlate -> ReportErrorType.NumberPlateError
                TechnicalFailure -> ReportErrorType.TechnicalError
                OtherFailure -> ReportErrorType.TechnicalError
                else -> throw NoWhenBranchMatchedException()
            }
            data.value = errorType
        }
        if (response is Success) {
            viewModel.report = response.value as HistoricalReport
            viewModel.access.value = ReportAccess.ACCESS
        } else if (response !is Failure) {
            throw NoWhenBranchMatchedException()
        }
        // Runs after both outcomes, so the button is enabled again whether or not the report was
        // granted.
        viewModel.buttonState.value = ButtonState.ENABLE
        return done
    }

    /**
     * Calls the update email use case with the three captured strings. On Success, the returned
     * String goes to onEmailUpdated. On Failure, the Throwable goes to onEmailUpdateFailed. Any
     * other outcome throws, and otherwise the body returns Unit.
     */
    private fun case11(result: Result<Any?>): Any? {
        val viewModel = captureD as AccountEmailPartViewModel
        val done = Unit
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            outcome = result.value
        } else {
            result.throwOnFailure()
            val useCase = viewModel.updateEmailUseCase
            val first = captureA as String
            val second = captureB as String
            val third = captureC as String
            label = 1
            outcome = useCase.execute(first, second, third, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val response = outcome as Outcome
        if (response is Success) {
            viewModel.onEmailUpdated(response.value as String)
            Success(done)
        } else {
            if (response !is Failure) {
                throw NoWhenBranchMatchedException()
            }
            viewModel.onEmailUpdateFailed(response.value as Throwable)
            Failure(done)
        }
        return done
    }

    /**
     * Applies the captured category to the search request taken from the invoke argument. The body
     * returns that request itself, not Unit, or COROUTINE_SUSPENDED while applyCategory is
     * suspended. On resume, the request is read back from captureB.
     */
    private fun case12(result: Result<Any?>): Any? {
        val request = captureD as SearchRequestModel?
        var returned: Any? = request
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            returned = captureB as SearchRequestModel
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val viewModel = captureA as ValroRixViewModel
            val category = captureC as Category
            // captureD is cleared and the request moved to captureB before suspending, so the
            // resumed path finds it there.
            captureD = null
            captureB = returned
            label = 1
            if (viewModel.applyCategory(request, category, this) === COROUTINE_SUSPENDED) {
                returned = COROUTINE_SUSPENDED
            }
        }
        return returned
    }

    /**
     * Resets the password on the use case's dispatcher through withContext, with the three
     * captured strings and the deep link flag. It then writes a new ForgotPasswordNewPasswordState
     * into the saved state handle under the state:handle key.
     */
    private fun case13(result: Result<Any?>): Any? {
        val viewModel = captureD as NewPasswordViewModel
        val savedStateHandle = viewModel.savedStateHandle
        val state = viewModel.state
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            outcome = result.value
        } else {
            result.throwOnFailure()
            val useCase = viewModel.resetPasswordUseCase
            val first = captureA as String
            val second = captureB as String
            val third = captureC as String
            val fromDeepLink = viewModel.fromDeepLink
            label = 1
            outcome = CoroutineHelpers.withContext(
                useCase.dispatcher,
                ResetPasswordBlock(useCase, first, second, third, fromDeepLink, null),
                this,
            )
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val response = outcome as Outcome
        val succeeded = response is Success
        if (succeeded) {
            // Only a PasswordResetWithEmail carries an email; any other success type produces
            // PasswordUpdateSuccess(null).
            val success = (response as Success).value as PasswordResetSuccess
            val value = state.value as ForgotPasswordNewPasswordState
            val withEmail = if (success is PasswordResetWithEmail) success else null
            var email: String? = null
            if (withEmail != null) {
                email = withEmail.email
            }
            savedStateHandle["state:handle"] = value.copy(
                false,
                event = ForgotPasswordNewPasswordState.Event.PasswordUpdateSuccess(email),
            )
        } else if (response !is Failure) {
            throw NoWhenBranchMatchedException()
        }
        if (!succeeded) {
            if (response !is Failure) {
                throw NoWhenBranchMatchedException()
            }
            // A failure sets two fields, a form error and an event. NetworkResetError gives
            // Error.None, Event.NetworkError and canRetry true. SamePasswordError gives
            // Error.SamePassword, Event.None and canRetry false. TooManyAttemptsError gives
            // Error.None, its own event and canRetry false.
            val error = response.value as PasswordResetError
            val value = state.value as ForgotPasswordNewPasswordState
            val isNetworkError = error is NetworkResetError
            // Retry is offered only for network and technical errors.
            val canRetry = isNetworkError || error is TechnicalResetError
            val isSamePassword = error is SamePasswordError
            val stateError = if (isSamePassword) {
                ForgotPasswordNewPasswordState.Error.SamePassword
            } else if (error is UnsafePasswordError) {
                ForgotPasswordNewPasswordState.Error.UnsafePassword
            } else if (error is InvalidPasswordError) {
                ForgotPasswordNewPasswordState.Error.InvalidPassword
            } else {
                // Error types outside the six handled ones throw NoWhenBranchMatchedException here
                // and in the event mapping below.
                if (!isNetworkError && error !is TechnicalResetError && error !is TooManyAttemptsError) {
                    throw NoWhenBranchMatchedException()
                }
                ForgotPasswordNewPasswordState.Error.None
            }
            val event = if (isNetworkError) {
                ForgotPasswordNewPasswordState.Event.NetworkError
            } else if (error is TechnicalResetError) {
                ForgotPasswordNewPasswordState.Event.TechnicalError
            } else if (error is TooManyAttemptsError) {
                ForgotPasswordNewPasswordState.Event.TooManyAttemptsError
            } else {
                if (!isSamePassword && error !is InvalidPasswordError && error !is UnsafePasswordError) {
                    throw NoWhenBranchMatchedException()
                }
                ForgotPasswordNewPasswordState.Event.None
            }
            savedStateHandle["state:handle"] = value.copy(false, canRetry, event, stateError)
        }
        return Unit
    }

    /**
     * When the feedback state holds a message, shows its string resource as a short snackbar and
     * then invokes the captured callback. With no message, neither the snackbar nor the callback
     * runs.
     */
    private fun case14(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resumed after showMessage; the callback runs here, as it does on the direct path
            // when showMessage did not suspend.
            result.throwOnFailure()
            (captureC as () -> Any?).invoke()
        } else {
            result.throwOnFailure()
            val message = (captureD as FeedbackState).message
            if (message != null) {
                val snackbar = captureA as SnackbarController
                val text = (captureB as Context).resources.getString(message.textRes)
                label = 1
                if (snackbar.showMessage(text, duration = SnackbarDuration.Short, completion = this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                (captureC as () -> Any?).invoke()
            }
        }
        return Unit
    }

    /**
     * Submits a cancellation for the view model's transaction with the chosen reason's id and
     * label. The submit button is first disabled and set to loading. On Success, loading stops and
     * onCancellationConfirmed gets the captured item, the next flow type and the comment from the
     * captured UI state. On Failure, loading stops and isError is set.
     */
    private fun case15(result: Result<Any?>): Any? {
        val reason = captureA as CancellationReasonUI
        val viewModel = captureD as CancellationReasonsViewModel
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            outcome = result.value
        } else {
            result.throwOnFailure()
            // Each update casts the current state to UIState.Success; any other UIState in the
            // flow makes the cast throw.
            viewModel.uiState.update { value ->
                val success = value as CancellationReasonsViewModel.UIState.Success
                success.copy(
                    submitButton = success.submitButton.copy(isEnabled = false, isLoading = true),
                    isError = false,
                )
            }
            val useCase = viewModel.cancelUseCase
            val transactionId = viewModel.transactionId
            val request = CancellationRequest(transactionId, reason.id, reason.label)
            label = 1
            outcome = useCase.repository.cancelTransaction(request, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val response = outcome as Outcome
        if (response is Success) {
            // The button stays disabled after both outcomes; only isLoading changes.
            viewModel.uiState.update { value ->
                val success = value as CancellationReasonsViewModel.UIState.Success
                success.copy(submitButton = success.submitButton.copy(isEnabled = false, isLoading = false))
            }
            val item = captureB as CancellationReasonItemTypeUI
            val nextFlowValue = reason.nextFlowType
            // nextFlow is null when no CancellationConfirmationNextFlowType entry has a value
            // matching the reason's nextFlowType.
            val nextFlow = CancellationConfirmationNextFlowType.entries.firstOrNull { it.value == nextFlowValue }
            viewModel.onCancellationConfirmed(
                item,
                nextFlow,
                (captureC as CancellationReasonsViewModel.UIState.Success).comment,
            )
        } else {
            if (response !is Failure) {
                throw NoWhenBranchMatchedException()
            }
            viewModel.uiState.update { value ->
                val success = value as CancellationReasonsViewModel.UIState.Success
                success.copy(
                    submitButton = success.submitButton.copy(isEnabled = false, isLoading = false),
                    isError = true,
                )
            }
        }
        return Unit
    }
}
