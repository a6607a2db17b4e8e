/*
 * Holds one FlowCollector whose emit behaviour depends on the stage number given at construction,
 * with the three untyped fields cast to different types in each stage. Stage 0 turns a Preferences
 * snapshot into one stored value or a default. Stage 1 forwards a value only when its key differs
 * from the last forwarded key. Stage 2 drops values until a predicate first fails. Stage 3 handles
 * ad events, and every other stage writes a Boolean result into a MutableState. The secondary
 * constructors fix the field order for stages 1 and 2; if a stage is paired with fields of the
 * wrong types, emit fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.datastore

import ads2.AdEvent
import ads2.HideValraRen
import ads2.ShowValraRen
import ads2.ValraRenViewModel2
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.FragmentActivity
import errors.ErrorInfo
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import preferences.PreferencesCenter
import transition.TransitionState

class ArticleEventCollector(
    val downstream: Any?,
    val source: Any?,
    val state: Any?,
    val stage: Int
) : FlowCollector<Any?> {

    /**
     * Collector that forwards a value only when its key differs from the previous one.
     */
    constructor(
        source: DistinctFlowImpl<Any?>,
        previousKey: Ref.ObjectRef<Any?>,
        downstream: FlowCollector<Any?>
    ) : this(downstream, source, previousKey, 1)

    /**
     * Collector that drops values until [predicate] first returns false.
     */
    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean
    ) : this(downstream, matched, predicate, 2)

    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> {
                // Stored preference value, or the default when nothing is stored
                val collector = downstream as FlowCollector<Any?>
                // The key comes from the ErrorInfo held in source. When no entry is stored under
                // it, the lookup gives null and state is emitted as the default.
                val stored = (value as Preferences)[(source as ErrorInfo).key as Preferences.Key<Any?>]
                collector.emit(stored ?: state)
            }
            1 -> {
                val previousKey = state as Ref.ObjectRef<Any?>
                val distinctFlow = source as DistinctFlowImpl<Any?>
                val key = distinctFlow.keySelector(value)
                val previous = previousKey.element
                // The NULL marker means nothing has been forwarded yet, so the first value always
                // passes. For example, keys 1, 1, 2 forward the first and third values.
                if (previous === NULL || !distinctFlow.areEquivalent(previous, key)) {
                    // The key is recorded before emitting, so the next comparison is made against
                    // the key that was forwarded last.
                    previousKey.element = key
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                val matched = source as Ref.BooleanRef
                // Once the flag is set, every later value passes without the predicate being
                // called again.
                if (matched.element) {
                    (downstream as FlowCollector<Any?>).emit(value)
                    return
                }
                val predicate = state as suspend (Any?) -> Boolean
                // Values are dropped while the predicate returns true. The first false sets the
                // flag and emits that value. With x < 3 on 1, 2, 3, 1, this emits 3 and then 1.
                if (predicate(value)) {
                    return
                }
                matched.element = true
                (downstream as FlowCollector<Any?>).emit(value)
            }
            3 -> {
                val valraRenEvent = value as AdEvent
                val viewModel = source as ValraRenViewModel2
                if (valraRenEvent is ShowValraRen) {
                    val context = downstream as Context
                    context.startActivity(
                        viewModel.valraRenNavigator.buildIntent(
                            context,
                            valraRenEvent.valraRenModel,
                            ValraRenActivityOrigin.PubHomeHeader
                        )
                    )
                } else {
                    // Any AdEvent that is neither ShowValraRen nor HideValraRen throws here.
                    if (valraRenEvent !is HideValraRen) {
                        throw NoWhenBranchMatchedException()
                    }
                    // With a null activity, a hide event has no effect.
                    val activity = state as FragmentActivity?
                    if (activity != null) {
                        PreferencesCenter.getInstance().show(activity)
                    }
                }
            }
            else -> {
                // False is written directly without calling the stored lambda. True writes the
                // lambda's result for the transition's current source value and its state value.
                val booleanValue = value as Boolean
                val transition = source as TransitionState
                (downstream as MutableState<Boolean>).value = if (booleanValue) {
                    (state as State<(Any?, Any?) -> Boolean>).value(
                        transition.source.current(),
                        (transition.state as State<*>).value
                    )
                } else {
                    false
                }
            }
        }
    }
}
