/*
 * Wraps one untyped delegate object, and each method casts that delegate to the single type it
 * needs, so callers may only invoke the methods that match what the chosen constructor stored. The
 * rope methods treat the delegate as a stack of ByteString pieces: doBalance splits and merges
 * pieces onto it, and balance joins what remains. The network methods turn service calls into
 * Outcome values. They rethrow cancellation, map and report failures, then convert the result.
 * Other methods adjust BottomAppBar insets, read a preference flag, log prolong notification
 * events and format PlayCore log lines.
 */
package app.delegates2

import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.adtypes.QuaveZaFailure
import app.types.QuaveZaOption
import app.confirmation.ConfirmationRepository
import app.data.repository.FormsDataRepository
import app.errors.NetworkError
import platform.support.MultiFeatureHelper
import app.lifecycle3.LifecycleListener
import app.network.NetworkErrorMapper
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.preferences.PreferenceStore
import app.preferences.flows.PreferenceFlows
import app.preferences.keys.PreferenceKeys
import app.prolong.ProlongObserver
import app.reporting.ErrorReporter
import app.signatures.SignatureFetcher
import app.tasks.BackgroundTask
import app.ui.compose15.QuaveZaMappers
import app.ui.support.ErrorMapper
import app.values.IndexedValues
import com.fenlelia.quaveza.QuaveZaApiService
import com.google.android.material.bottomappbar.BottomAppBar
import deposit.steps.DynamicFormRepository
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.prefill.SuggestedCriteria
import fr.ixvator.features.contactform.ui.ContactFormSubmitter
import fr.ixvator.navigationtarget.ProlongTarget
import fr.ixvator.repositories.obvenex.api.suggestions.DepositSuggestedCriteriaApiService
import fr.ixvator.repositories.obvenex.api.suggestions.entities.SuggestedCriteriaResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import logcat.LogPriority
import logcat.logcat
import java.util.Arrays
import java.util.IllegalFormatException
import java.util.Locale
import java.util.Stack
import java.util.concurrent.CancellationException

/**
 * Holds a single delegate object and runs the operation that belongs to it.
 */
class AnalyticsTracker(val delegate: Any?) : app.config4.I1_2, SignatureFetcher,
    LifecycleListener, ProlongObserver, Hf.u_2 {
    /**
     * Starts with an empty stack, which is the state that doBalance and balance read and change.
     */
    constructor() : this(Stack<ByteString>() as Any)

    constructor(analytics: Fe.b?) : this(analytics.also { ve.t_2.i(it) } as Any?)

    constructor(answersRepository: DynamicFormRepository) : this(answersRepository as Any)

    constructor(json: Json) : this(json as Any)

    /**
     * If the key is missing or holds another type, the delegate is null and the log line prints
     * "null".
     */
    constructor(map: Map<String, *>) : this(map["PROLONG_TARGET"] as? ProlongTarget) {
        logcat { delegate.toString() }
    }

    constructor(deviceProtectedStorageContext: MultiFeatureHelper, formsDataRepository: FormsDataRepository) : this(
        formsDataRepository as Any
    )

    /**
     * The resulting string becomes the tag that info and warn put in front of every message.
     */
    constructor(tag: String) : this(
        ("UID: [${Process.myUid()}]  PID: [${Process.myPid()}] $tag") as Any
    )

    override fun b(appId: String?, params: Bundle?, eventName: String?) {
        val service = delegate as app.config4.F1_2
        // TextUtils.isEmpty treats null as empty, so a null appId also drops the event after the
        // warning.
        if (TextUtils.isEmpty(appId)) {
            val scion = service.l_3
            if (scion != null) {
                val logger = scion.f
                hf.k0_2.h(logger)
                logger.g.b(eventName, "AppId not known when logging event")
            }
            return
        }
        service.u().U0(D2.g0_2(16, this, appId, eventName, params, false))
    }

    /** Pushes balanced pieces of a rope onto the stack, merging neighbours by length. */
    @Suppress("UNCHECKED_CAST")
    fun doBalance(root: ByteString) {
        // A balanced node is kept whole; only an unbalanced node is split into its two halves
        // further down.
        if (root.isBalanced()) {
            val size = root.size()
            val minLengthByDepth = RopeByteString.minLengthByDepth
            // Depth bin whose minimum length is the largest one not above the size
            var depthBin = Arrays.binarySearch(minLengthByDepth, size)
            if (depthBin < 0) {
                // A negative binarySearch result is -(insertion point) - 1, so this yields the
                // index just below the insertion point. With a table of [1, 2, 3, 5, 8] and size
                // 4, the search returns -4, and the bin becomes 2, whose minimum is 3.
                depthBin = -(depthBin + 1) - 1
            }
            // The upper bound is the next entry, so the table must hold an entry past every bin a
            // piece can reach.
            val binEnd = minLengthByDepth[depthBin + 1]
            val stack = delegate as Stack<ByteString>
            // When the top piece is already at least as long as the bin's upper bound, the root is
            // pushed alone.
            if (!stack.isEmpty() && stack.peek().size() < binEnd) {
                val binStart = minLengthByDepth[depthBin]
                // Concatenate the leaf with partial trees, taking as many shorter partial trees
                // as we can without exceeding the current length bin.
                var partialTree = stack.pop()
                // Older pieces always go on the left, so the bytes stay in their original order
                // while they are folded together.
                while (!stack.isEmpty() && stack.peek().size() < binStart) {
                    partialTree = RopeByteString(stack.pop(), partialTree)
                }
                var newTree = RopeByteString(partialTree, root)
                // The bin is recomputed on each pass because newTree grows. Merging stops once the
                // top piece reaches the upper bound of the new tree's bin.
                while (!stack.isEmpty()) {
                    val lengths = RopeByteString.minLengthByDepth
                    var treeDepthBin = Arrays.binarySearch(lengths, newTree.totalLength)
                    if (treeDepthBin < 0) {
                        treeDepthBin = -(treeDepthBin + 1) - 1
                    }
                    val treeBinEnd = lengths[treeDepthBin + 1]
                    if (stack.peek().size() >= treeBinEnd) {
                        break
                    }
                    newTree = RopeByteString(stack.pop(), newTree)
                }
                stack.push(newTree)
                return
            }
            stack.push(root)
            return
        }
        if (root !is RopeByteString) {
            throw IllegalArgumentException(
                "Has a new type of ByteString been created? Found " + root.javaClass
            )
        }
        // The left half goes first, so pieces land on the stack in byte order.
        doBalance(root.left)
        doBalance(root.right)
    }

    override fun d(view: View, insets: WindowInsetsCompat, initialPadding: Hf.v_2): WindowInsetsCompat {
        val bottomAppBar = delegate as BottomAppBar
        // The bottom value is stored without change tracking, so a change to it alone returns
        // early at the check below.
        if (bottomAppBar.G1) {
            bottomAppBar.N1 = insets.i()
        }
        var leftInsetChanged = false
        if (bottomAppBar.H1) {
            leftInsetChanged = bottomAppBar.P1 != insets.j()
            bottomAppBar.P1 = insets.j()
        }
        var rightInsetChanged = false
        if (bottomAppBar.I1) {
            rightInsetChanged = bottomAppBar.O1 != insets.k()
            bottomAppBar.O1 = insets.k()
        }
        if (!leftInsetChanged && !rightInsetChanged) {
            return insets
        }
        bottomAppBar.b1?.cancel()
        bottomAppBar.b0?.cancel()
        bottomAppBar.I()
        bottomAppBar.H()
        return insets
    }

    /**
     * Steps in order: call the service, rethrow cancellation, map the Throwable to a NetworkError,
     * report it, convert a success to SuggestedCriteria, then map the failure to a domain error.
     * The cast in the reporting step depends on the mapping before it.
     */
    suspend fun getSuggestedCriteria(categoryId: String, title: String, description: String): Outcome<*, *> {
        var result: Outcome<*, *> = try {
            val service = delegate as DepositSuggestedCriteriaApiService
            Success(service.getSuggestedCriteria(categoryId, title, description) as SuggestedCriteriaResponse)
        } catch (e: Throwable) {
            Failure(e)
        }
        // Cancellation is rethrown instead of being reported as a failure
        if (result is Failure) {
            val error = result.error as Throwable
            // The catch above takes every Throwable, cancellation included, so only this check
            // lets coroutine cancellation propagate.
            if (error is CancellationException) {
                throw error
            }
        }
        if (result is Failure) {
            result = Failure(NetworkErrorMapper.fromThrowable(result.error as Throwable))
        }
        if (result is Failure) {
            ErrorReporter.report(result.error as NetworkError, SuggestedCriteriaResponse::class)
        }
        if (result is Success) {
            val response = result.value as SuggestedCriteriaResponse
            result = Success(
                SuggestedCriteria(response.attributes, response.extendedAttributes, response.itemWeight)
            )
        }
        if (result is Failure) {
            result = Failure(ErrorMapper.toDomainError(result.error as NetworkError))
        }
        return result
    }

    fun getAnswer(questionIdentifier: QuestionIdentifier): Flow<*> {
        return (delegate as DynamicFormRepository).getAnswerFlow(questionIdentifier)
    }

    suspend fun runInBackground(): Any? {
        return withContext(Nf0.O_2.a, BackgroundTask(17, null, this))
    }

    /**
     * Entries are stored as Number and narrowed with toInt; an index outside the list throws.
     */
    override fun secondaryValueAt(index: Int): Int {
        return ((delegate as IndexedValues).secondaryValues[index] as Number).toInt()
    }

    suspend fun checkAndConfirm(id: String): Outcome<*, *> {
        val repository = delegate as ConfirmationRepository
        // confirm runs only after check succeeds; a failed check is returned unchanged and confirm
        // is never called.
        return when (val outcome = repository.check(id)) {
            is Failure -> outcome
            is Success -> repository.confirm(id)
        }
    }

    override fun primaryValueAt(index: Int): Int {
        return ((delegate as IndexedValues).primaryValues[index] as Number).toInt()
    }

    suspend fun submitContactForm(value: String): Result<*> {
        return (delegate as ContactFormSubmitter).submit(value)
    }

    override fun onNotificationClicked() {
        val target = delegate as ProlongTarget?
        if (target != null && (target.hasTargetId() || target.hasFallbackId())) {
            logcat(LogPriority.INFO) {
                "on prolong notification clicked : " + (target.targetId ?: target.fallbackId)
            }
        } else {
            logcat(LogPriority.WARN) { "Invalid prolong target, abort" }
        }
    }

    /**
     * Follows the same steps as getSuggestedCriteria, but the response is discarded and a success
     * carries Unit.
     */
    suspend fun submitQuaveZa(adId: String, option: QuaveZaOption): Outcome<*, *> {
        var result: Outcome<*, *> = try {
            val service = delegate as QuaveZaApiService
            service.submit(QuaveZaMappers.toSubmitRequest(adId, option))
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        // Cancellation is rethrown instead of being reported as a failure
        if (result is Failure) {
            val error = result.error as Throwable
            if (error is CancellationException) {
                throw error
            }
        }
        if (result is Failure) {
            result = Failure(NetworkErrorMapper.fromThrowable(result.error as Throwable))
        }
        if (result is Failure) {
            ErrorReporter.report(result.error as NetworkError, Unit::class)
        }
        // After reporting, every failure collapses into QuaveZaFailure, so callers cannot
        // tell the causes apart.
        if (result is Failure) {
            result = Failure(QuaveZaFailure)
        }
        return result
    }

    suspend fun isPreferenceDisabled(): Boolean {
        val store = delegate as PreferenceStore
        // Suspends until the flag flow emits, then returns the opposite of its first value. If the
        // flow completes without emitting, first throws.
        return !(PreferenceFlows.observeFlag(store.preferences, PreferenceKeys.flagKey).first() as Boolean)
    }

    fun info(message: String, vararg args: Any?) {
        // The message is formatted only when the PlayCore tag is loggable at this level. The
        // delegate must be the tag string built by the String constructor.
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", formatMessage(delegate as String, message, *args))
        }
    }

    fun warn(message: String, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", Log.WARN)) {
            Log.w("PlayCore", formatMessage(delegate as String, message, *args))
        }
    }

    override fun onNotificationDismissed() {
        logcat(LogPriority.INFO) { "on prolong notification dismiss" }
    }

    companion object {
        /** Balances both ropes onto the balancer's stack and joins what is left into one rope. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun balance(balancer: AnalyticsTracker, left: ByteString, right: ByteString): ByteString {
            // Pieces already on the stack from earlier calls are also merged into the result.
            balancer.doBalance(left)
            balancer.doBalance(right)
            val stack = balancer.delegate as Stack<ByteString>
            // The last piece pushed becomes the rightmost part, and each older piece is joined on
            // its left. Because doBalance always pushes at least once, the first pop has something
            // to take.
            var partialString = stack.pop()
            while (!stack.isEmpty()) {
                partialString = RopeByteString(stack.pop(), partialString)
            }
            return partialString
        }

        @JvmStatic
        fun formatMessage(tag: String, message: String, vararg args: Any?): String {
            var formatted = message
            // With no arguments the message is used as it stands, so a % in it is never read as a
            // format specifier.
            if (args.isNotEmpty()) {
                try {
                    // Locale.US keeps number formatting the same on every device. For example,
                    // "count %d" with 5 gives "count 5".
                    formatted = String.format(Locale.US, formatted, *args)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format $formatted", e)
                    // On a format mismatch the raw text is kept and the arguments are appended.
                    // For example, "%d" with "x" becomes "%d [x]".
                    formatted = formatted + " [" + TextUtils.join(", ", args) + "]"
                }
            }
            // Every line comes out as "tag : message".
            return "$tag : $formatted"
        }
    }
}
