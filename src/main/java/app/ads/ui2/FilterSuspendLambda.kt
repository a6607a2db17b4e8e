/*
 * A three-argument suspend function object whose behaviour is picked by kind. Kinds 0, 2 and 3 log
 * a throwable, and kind 0 also emits KillApp. The other kinds fold one new item into an
 * accumulated list, map or set and return the result. invoke casts its arguments, builds a fresh
 * instance of the same kind, stores the inputs in result and source, and calls invokeSuspend once.
 * invokeSuspend reads the fields back, rethrows a failed resume result and returns its value
 * without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ads.ui2

import androidx.lifecycle.l0_2
import app.appdata.AppDataLoaderViewModel
import app.composables2.SearchFilter
import app.messaging.cache.CachedMessages
import app.messaging.events.ConversationKey
import app.messaging.events.TypingState
import app.result3.AttachmentUploadProgress
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModel
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class FilterSuspendLambda : SuspendLambda, (Any?, Any?, Any?) -> Any? {
    /**
     * Holds the first per-call input (throwable, filter list, map or set) that invokeSuspend reads
     * back. invoke writes it on each new instance before invokeSuspend runs.
     */
    @JvmField
    var result: Any? = null

    // Selects which of the merged lambda bodies this instance runs.
    @JvmField
    val kind: Int

    /**
     * For kinds 0 and 2, holds the captured view model. For the other kinds, holds the second
     * per-call input: selected ids, the collector, an upload progress, cached messages or a typing
     * state.
     */
    @JvmField
    var source: Any? = null

    /**
     * Used by kinds that capture no owner; their inputs go into the fields after construction.
     */
    constructor(arity: Int, kind: Int, continuation: Continuation<Any?>?) : super(arity, continuation) {
        this.kind = kind
    }

    /**
     * Used by kinds that need an owner object; arity stays 3 to match invoke.
     */
    constructor(source: l0_2, `$completion`: Continuation<Any?>?, kind: Int) : super(3, `$completion`) {
        this.kind = kind
        this.source = source
    }

    /**
     * Each call works on a new instance, so the fields of this instance are never written here and
     * only carry the captured source forward.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            // Kinds 0, 2 and 3 run only for their side effect and always give back Unit.
            0 -> {
                val throwable = p2 as Throwable
                val completion = p3 as Continuation<Any?>
                val lambda = FilterSuspendLambda(source as AppDataViewModel, completion, 0)
                lambda.result = throwable
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            // Kinds 1, 4, 5 and 6 return whatever invokeSuspend computes as the new accumulated
            // value.
            1 -> {
                val filters = p1 as List<*>
                val selectedIds = p2 as List<*>
                val completion = p3 as Continuation<Any?>
                val lambda = FilterSuspendLambda(3, 1, completion)
                lambda.result = filters
                lambda.source = selectedIds
                return lambda.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val throwable = p2 as Throwable
                val completion = p3 as Continuation<Any?>
                val lambda = FilterSuspendLambda(source as AppDataLoaderViewModel, completion, 2)
                lambda.result = throwable
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            3 -> {
                val collector = p1 as FlowCollector<*>
                val throwable = p2 as Throwable
                val completion = p3 as Continuation<Any?>
                val lambda = FilterSuspendLambda(3, 3, completion)
                lambda.source = collector
                lambda.result = throwable
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            4 -> {
                val progressById = p1 as Map<*, *>
                val progress = p2 as AttachmentUploadProgress
                val completion = p3 as Continuation<Any?>
                val lambda = FilterSuspendLambda(3, 4, completion)
                lambda.result = progressById
                lambda.source = progress
                return lambda.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                val messagesById = p1 as Map<*, *>
                val messages = p2 as CachedMessages
                val completion = p3 as Continuation<Any?>
                val lambda = FilterSuspendLambda(3, 5, completion)
                lambda.result = messagesById
                lambda.source = messages
                return lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val keys = p1 as Set<*>
                val typingState = p2 as TypingState
                val completion = p3 as Continuation<Any?>
                val lambda = FilterSuspendLambda(3, 6, completion)
                lambda.result = keys
                lambda.source = typingState
                return lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (this.kind) {
            0 -> {
                val throwable = this.result as Throwable
                // Rethrows if the continuation was resumed with a failure, before anything is
                // logged or emitted.
                `$result`.throwOnFailure()
                val viewModel = source as AppDataViewModel
                viewModel.logcat(LogPriority.ERROR) {
                    "AppData unavailable -> App will be killed  ! (error : ${throwable.message})"
                }
                // Only kind 0 emits KillApp; kind 2 logs the same message and emits nothing.
                viewModel.appEvent.setValue(KillApp)
                return Unit
            }
            1 -> {
                val filters = this.result as List<SearchFilter>
                val selectedIds = source as List<*>
                `$result`.throwOnFailure()
                // Every filter is copied and every value model gets its selection recomputed.
                // Example: with selectedIds [2], value models with ids 1 and 2 become unselected
                // and selected. Models that are not SelectFilterUiModelValue pass through
                // unchanged.
                return filters.map { filter ->
                    val updatedModels: List<SelectFilterUiModel> = filter.selectFiltersModels.map { model ->
                        if (model is SelectFilterUiModelValue) {
                            model.copy(isSelected = selectedIds.contains(model.id))
                        } else {
                            model
                        }
                    }
                    filter.copy(selectFiltersModels = updatedModels)
                }
            }
            2 -> {
                val throwable = this.result as Throwable
                `$result`.throwOnFailure()
                val viewModel = source as AppDataLoaderViewModel
                viewModel.logcat(LogPriority.ERROR) {
                    "AppData unavailable -> App will be killed  ! (error : ${throwable.message})"
                }
                return Unit
            }
            3 -> {
                val collector = source as FlowCollector<*>
                val throwable = this.result as Throwable
                `$result`.throwOnFailure()
                // The collector is only the receiver for the log call; the throwable is turned
                // into loggable text by asLog.
                collector.logcat(LogPriority.ERROR) { throwable.asLog() }
                return Unit
            }
            4 -> {
                val progressById = this.result as Map<Long, Int>
                val progress = source as AttachmentUploadProgress
                `$result`.throwOnFailure()
                // Returns a new map and leaves the old one unchanged, with a repeated id
                // overwriting the earlier entry. Example: {7 to 40} plus attachment 7 at 55 gives
                // {7 to 55}.
                return progressById + (progress.attachmentId to progress.progress)
            }
            5 -> {
                val messagesById = this.result as Map<Int, CachedMessages>
                val messages = source as CachedMessages
                `$result`.throwOnFailure()
                // Keyed by conversationId, so a newer CachedMessages for the same conversation
                // replaces the stored one.
                return messagesById + (messages.conversationId to messages)
            }
            else -> {
                val keys = this.result as MutableSet<ConversationKey>
                val typingState = source as TypingState
                `$result`.throwOnFailure()
                // The set is changed in place and the same instance is returned. Adding a key
                // already present, or removing one that is absent, leaves it as it was.
                if (typingState.isTyping) {
                    keys.add(typingState.key)
                } else {
                    keys.remove(typingState.key)
                }
                return keys
            }
        }
    }
}
