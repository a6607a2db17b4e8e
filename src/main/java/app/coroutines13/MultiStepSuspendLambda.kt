/*
 * Runs one of twenty-seven short coroutine bodies against a single captured target object, with
 * caseIndex choosing the body. A caller invokes the two-argument function. invoke then builds a
 * fresh copy through create with the same caseIndex and target and starts it with a successful
 * Unit result. invokeSuspend casts target to the type that body needs and performs its step:
 * launching collectors, updating view-model state, logging errors, serializing or formatting data.
 * The only shared state is the immutable caseIndex and target, and the receiver argument is never
 * read. Branches 11, 17 and 24 return a mapped structure or null, a byte array and a string; every
 * other branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines13

import dorranix.ui.terms.CancelWaitResumeCollector
import adaction.AdViewCtaViewModel
import adapters.RunnableAdapter
import ads6.AdsViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ait.ConversationFlagHolder
import app.torvinor.WellaDorViewModel
import app.chat2.MessageAttachment
import app.dispatch10.IdleState
import app.dispatch10.SellerWidgetViewModel
import app.welletra.CrashReporter
import app.hub.ServiceHub
import app.layout3.InboxViewModel
import app.navigation5.PhoneNumberAdded
import app.resolve.ThreatMetrixSessionProvider
import app.tasks2.FormViewModel
import app.ui4.SearchUtils
import app.ralrono.ResumedWireInfoCollector
import authentication.AuthentNotificationData
import backnavigation.BackPressController
import app.ui2.FlowLiveDataBridge
import realestate.criteria.CriteriaActionHandler
import databasetasks.DatabaseTask
import fr.ixvator.features.daltavel.ui.withdraw.FundsTransferredSuccess
import fr.ixvator.features.daltavel.ui.withdraw.EWalletWithdrawBottomSheetDialog
import fr.ixvator.features.adview.verticals.realestate.common.criteria.AdViewCriteriaFragment
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalActivity
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalViewModel
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.LoadBookingHostApprovalCoroutine
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalActivity
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel
import fr.ixvator.features.contactform.talviVia.shared.DynamicObreDexViewModel
import fr.ixvator.features.contactform.talviVia.shared.PrepareContactFormFieldsContinuation
import fr.ixvator.features.jobapplication.JobApplicationViewModel
import fr.ixvator.features.messagingconversation.ui.ConversationViewModelImpl
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.CardPayPlugViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.LoadPayPlugWebViewCoroutine
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds.Payplug3dsWebViewViewModel
import fr.ixvator.features.ralrono.ui.cancel.success.WalletCancelSuccessFragment
import fr.ixvator.features.ralrono.ui.cancel.wait.WalletCancelWaitFragment
import fr.ixvator.features.ralrono.ui.wire.WireInfoFragment
import fr.ixvator.features.vehiclewarranty.ui.pieces.WarrantyPiecesFragment
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.repositories.formsstructure.mappers.FeatureMapper
import fr.ixvator.repositories.formsstructure.mappers.FormsStructureMappingException
import fr.ixvator.repositories.formsstructure.mappers.RawFormsStructure
import fr.ixvator.repositories.login.internal.LoginCustomException
import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Several suspend lambda bodies sharing one class; [caseIndex] selects the body that runs on [target].
 */
class MultiStepSuspendLambda(
    val caseIndex: Int,
    completion: Continuation<*>?,
    val target: Any?
) : SuspendLambda(2, completion as Continuation<Any?>?),
    (Any?, Any?) -> Any? {

    /**
     * Builds a fresh instance bound to the same target and to the given completion, so each
     * invocation gets its own continuation state; the value argument is never used. Every index
     * from 0 to 25 maps to itself. Any other index, for example 30 or -1, becomes 26, which still
     * reaches the else branch of invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        0 -> MultiStepSuspendLambda(0, completion, target)
        1 -> MultiStepSuspendLambda(1, completion, target)
        2 -> MultiStepSuspendLambda(2, completion, target)
        3 -> MultiStepSuspendLambda(3, completion, target)
        4 -> MultiStepSuspendLambda(4, completion, target)
        5 -> MultiStepSuspendLambda(5, completion, target)
        6 -> MultiStepSuspendLambda(6, completion, target)
        7 -> MultiStepSuspendLambda(7, completion, target)
        8 -> MultiStepSuspendLambda(8, completion, target)
        9 -> MultiStepSuspendLambda(9, completion, target)
        10 -> MultiStepSuspendLambda(10, completion, target)
        11 -> MultiStepSuspendLambda(11, completion, target)
        12 -> MultiStepSuspendLambda(12, completion, target)
        13 -> MultiStepSuspendLambda(13, completion, target)
        14 -> MultiStepSuspendLambda(14, completion, target)
        15 -> MultiStepSuspendLambda(15, completion, target)
        16 -> MultiStepSuspendLambda(16, completion, target)
        17 -> MultiStepSuspendLambda(17, completion, target)
        18 -> MultiStepSuspendLambda(18, completion, target)
        19 -> MultiStepSuspendLambda(19, completion, target)
        20 -> MultiStepSuspendLambda(20, completion, target)
        21 -> MultiStepSuspendLambda(21, completion, target)
        22 -> MultiStepSuspendLambda(22, completion, target)
        23 -> MultiStepSuspendLambda(23, completion, target)
        24 -> MultiStepSuspendLambda(24, completion, target)
        25 -> MultiStepSuspendLambda(25, completion, target)
        else -> MultiStepSuspendLambda(26, completion, target)
    }

    /**
     * Ignores receiver and treats the second argument as the completion: it creates a new instance
     * through create and starts it at once with a successful Unit result. All branches are
     * identical, so the outcome depends only on caseIndex and target. A second argument that is
     * not a Continuation throws ClassCastException before any body runs.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? = when (caseIndex) {
        0 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        1 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        2 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        3 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        4 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        5 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        6 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        7 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        8 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        9 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        10 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        11 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        12 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        13 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        14 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        15 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        16 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        17 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        18 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        19 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        20 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        21 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        22 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        23 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        24 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        25 -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        else -> (create(receiver, continuation as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Runs the body chosen by caseIndex. Each branch first calls getOrThrow, so a failed result is
     * rethrown before target is touched. It then casts target to the type that branch needs, and a
     * mismatched target throws ClassCastException. The opt-in covers the Base64 decoding in branch
     * 15.
     */
    @OptIn(ExperimentalEncodingApi::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val captured = target
        when (caseIndex) {
            0 -> {
                result.getOrThrow()
                val fragment = captured as WalletCancelSuccessFragment
                // Collection is launched in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed rather than when this coroutine ends. Reading
                // viewLifecycleOwner before the view exists throws IllegalStateException.
                fragment.viewLifecycleOwner.lifecycleScope.launch(block = WalletCancelSuccessLifecycleCollector(fragment, null))
                return Unit
            }
            1 -> {
                result.getOrThrow()
                val viewModel = captured as AdViewCtaViewModel
                // The store must be an AdViewDynamicStoreHolder or the cast throws; the ad it
                // returns is posted to visibilityChecker.
                viewModel.visibilityChecker.postValue((viewModel.store as AdViewDynamicStoreHolder).ad())
                return Unit
            }
            2 -> {
                result.getOrThrow()
                val fragment = captured as WalletCancelWaitFragment
                // Same pattern as branch 0, tied to the wait fragment's view lifecycle.
                fragment.viewLifecycleOwner.lifecycleScope.launch(block = CancelWaitResumeCollector(fragment, null))
                return Unit
            }
            3 -> {
                result.getOrThrow()
                val viewModel = (captured as EWalletWithdrawBottomSheetDialog).activityViewModel
                // reduce receives uiState as read at this moment, so it works from whatever state
                // the activity view model holds when this body runs.
                viewModel.reduce(viewModel.uiState, FundsTransferredSuccess)
                return Unit
            }
            4 -> {
                result.getOrThrow()
                val viewModel = captured as DynamicObreDexViewModel
                // Launched in viewModelScope, so the preparation outlives this coroutine and is
                // cancelled only when the view model's scope is.
                viewModel.viewModelScope.launch(block = PrepareContactFormFieldsContinuation(viewModel, null))
                return Unit
            }
            5 -> {
                result.getOrThrow()
                val viewModel = captured as ConversationViewModelImpl
                // CoroutineScope(context) reuses this coroutine's own context, including its Job
                // when one is present, so event collection is cancelled together with that
                // context. Collection starts before startObserving, and the holder flag is cleared
                // only after both calls return.
                viewModel.eventsFlow.launchIn(CoroutineScope(context))
                viewModel.startObserving()
                ConversationFlagHolder.active = false
                return Unit
            }
            6 -> {
                result.getOrThrow()
                val viewModel = captured as PhoneNumberBottomSheetInputViewModel
                // The event carries originalCaller as it is held when this body runs.
                viewModel.eventSink.send(PhoneNumberAdded(viewModel.originalCaller))
                return Unit
            }
            7 -> {
                result.getOrThrow()
                val viewModel = captured as CardPayPlugViewModel
                // The third constructor argument 1 is passed as it stands. The loader runs in
                // viewModelScope, so cancelling this coroutine does not stop it.
                viewModel.viewModelScope.launch(block = LoadPayPlugWebViewCoroutine(viewModel, null, 1))
                return Unit
            }
            8 -> {
                result.getOrThrow()
                val fragment = captured as WireInfoFragment
                // Like branch 0, collection follows the wire fragment's view lifecycle.
                fragment.viewLifecycleOwner.lifecycleScope.launch(block = ResumedWireInfoCollector(fragment, null))
                return Unit
            }
            9 -> {
                result.getOrThrow()
                val fragment = captured as AdViewCriteriaFragment
                val criteriaEvents = fragment.criteriaViewModel.criteriaEvents
                // Both observers are bound to viewLifecycleOwner. Criteria events go to
                // onCriteriaEvent, and the real-estate state goes to a CriteriaActionHandler built
                // with 2.
                FlowLiveDataBridge.observe(criteriaEvents, fragment.viewLifecycleOwner, fragment::onCriteriaEvent)
                val programState = fragment.realEstateViewModel.state
                FlowLiveDataBridge.observe(programState, fragment.viewLifecycleOwner, CriteriaActionHandler(fragment, 2))
                return Unit
            }
            10 -> {
                result.getOrThrow()
                // A target that is not a LoginCustomException throws ClassCastException instead of
                // being logged.
                CrashReporter.get().logException(captured as LoginCustomException)
                return Unit
            }
            11 -> {
                result.getOrThrow()
                // runCatching catches any Throwable from the mapper, including a failed cast of
                // target, so mapping errors never leave this body as exceptions.
                val mapped = runCatching {
                    FeatureMapper.mapStructure(captured as RawFormsStructure)
                }
                val error = mapped.exceptionOrNull()
                if (error != null) {
                    // The original error is wrapped before logging. The caller then receives null;
                    // on success it receives the mapped structure.
                    CrashReporter.get().logException(FormsStructureMappingException(error))
                }
                return mapped.getOrNull()
            }
            12 -> {
                result.getOrThrow()
                val manager = captured as FormViewModel
                val delegate = manager.requestDelegate
                // d is called only when a delegate is stored. The field is cleared right after, so
                // a second run of this body finds null and skips the call.
                delegate?.d()
                manager.requestDelegate = null
                return Unit
            }
            13 -> {
                result.getOrThrow()
                val fragment = captured as WarrantyPiecesFragment
                fragment.dismiss()
                return Unit
            }
            14 -> {
                result.getOrThrow()
                val database = (captured as ServiceHub).database as MessagingDatabase
                // The task is wrapped in a RunnableAdapter and handed to runInTransaction on the
                // messaging database, so its work runs inside that transaction; the numeric
                // arguments are passed as they stand.
                val task = DatabaseTask(2, database)
                database.runInTransaction(RunnableAdapter(18, task))
                return Unit
            }
            15 -> {
                result.getOrThrow()
                val viewModel = captured as Payplug3dsWebViewViewModel
                val paymentState = viewModel.paymentState
                // Base64.Default uses the standard alphabet and throws IllegalArgumentException on
                // malformed input, which leaves paymentState unchanged. decodeToString reads the
                // bytes as UTF-8.
                val decoded = Base64.Default.decode(viewModel.requestId).decodeToString()
                paymentState.value = decoded
                return Unit
            }
            16 -> {
                result.getOrThrow()
                val viewModel = captured as SellerWidgetViewModel
                // update replaces the state with IdleState whatever it held before, retrying
                // atomically if another writer changes it concurrently.
                viewModel.stateFlow.update { IdleState }
                return Unit
            }
            17 -> {
                result.getOrThrow()
                val byteArrayOutputStream = ByteArrayOutputStream()
                val data = captured as AuthentNotificationData
                // Closing the stream through use flushes the object data into the byte buffer. Any
                // Throwable, such as one from a non-serializable field, is captured instead of
                // thrown.
                val written = runCatching {
                    ObjectOutputStream(byteArrayOutputStream).use {
                        it.writeObject(data)
                    }
                }
                val reporter = CrashReporter.get()
                val error = written.exceptionOrNull()
                if (error != null) {
                    reporter.logException(error)
                }
                // On failure the partly written buffer is discarded and an empty array is
                // returned, so callers get either the full serialized form or zero bytes.
                return if (written.exceptionOrNull() == null) byteArrayOutputStream.toByteArray() else ByteArray(0)
            }
            18 -> {
                // The only effect of this branch is the non-null assertion on remotePath. A null
                // value throws NullPointerException; otherwise the value is dropped and Unit is
                // returned.
                result.getOrThrow()
                (captured as MessageAttachment).remotePath!!
                return Unit
            }
            19 -> {
                result.getOrThrow()
                val activity = captured as BookingHostApprovalActivity
                val viewModel = activity.viewModel
                // Loading starts only while state is still null, so running this body again once a
                // state exists does nothing. Loading is saved under the saved-state key before the
                // loader is launched.
                if (viewModel.state.value == null) {
                    val loading = BookingHostApprovalViewModel.State.Loading
                    viewModel.savedState.save(loading, "saved_state:state")
                    viewModel.viewModelScope.launch(block = LoadBookingHostApprovalCoroutine(viewModel, null))
                }
                return Unit
            }
            20 -> {
                result.getOrThrow()
                val activity = captured as BookingHostRefusalActivity
                val viewModel = activity.viewModel
                // Same guard as branch 19: the state is set only while uiState is still null.
                if (viewModel.uiState.value == null) {
                    viewModel.updateState(BookingHostRefusalViewModel.State)
                }
                return Unit
            }
            21 -> {
                result.getOrThrow()
                val viewModel = captured as WellaDorViewModel
                // Nothing happens when hasMoreCalls is false. Otherwise the error flag is cleared
                // and loading is raised, in that order, before loadCallHistory is called.
                if (viewModel.hasMoreCalls) {
                    viewModel.errorState.value = false
                    viewModel.loadingState.value = true
                    viewModel.loadCallHistory()
                }
                return Unit
            }
            22 -> {
                result.getOrThrow()
                val controller = captured as BackPressController
                // The controller's own flag and its callback's isEnabled are both switched off
                // together.
                controller.enabled = false
                controller.backCallback.isEnabled = false
                return Unit
            }
            23 -> {
                result.getOrThrow()
                (captured as InboxViewModel).clearSelection()
                return Unit
            }
            24 -> {
                result.getOrThrow()
                // The holder must contain a UUID or the cast throws. Its 36-character string loses
                // its four hyphens: 123e4567-e89b-12d3-a456-426614174000 becomes the 32-character
                // 123e4567e89b12d3a456426614174000.
                val id = ((captured as ThreatMetrixSessionProvider).profilingHolder.get() as UUID).toString()
                return id.replace("-", "", false)
            }
            25 -> {
                result.getOrThrow()
                val viewModel = captured as AdsViewModel
                // Mirrors branch 21. Only when showLoading is set is the error flag cleared and
                // wellaDorState raised, before loadAds is called.
                if (viewModel.showLoading) {
                    viewModel.showError.value = false
                    viewModel.wellaDorState.value = true
                    viewModel.loadAds()
                }
                return Unit
            }
            else -> {
                result.getOrThrow()
                val viewModel = captured as JobApplicationViewModel
                val trackingHelper = viewModel.trackingHelper
                // The reply category and the ad are read outside the try, so a failure there still
                // propagates. Only the tracking call is guarded, and only against Exception, not
                // Error.
                val reply = SearchUtils.toReplyCategory(viewModel.replySource)
                val ad = viewModel.ad
                try {
                    trackingHelper.tracker.trackReply(reply, ad)
                } catch (exception: Exception) {
                    // Tracking failures must not break the job application flow.
                }
                return Unit
            }
        }
    }
}
