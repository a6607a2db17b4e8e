/*
 * Emits constraint outcomes into an untyped FlowCollector: the first unmet result, a
 * ConstraintsNotMet wrapping a constraint list, or, for an IOException only, a
 * PreferenceRepository(true) after logging; any other throwable is rethrown.
 */
package app.work

import app.welletra.Logger2
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import marker2.Constraint
import marker2.ConstraintsNotMet
import preferences.PreferenceRepository

object ConstraintsFlowCollector {
    suspend fun emitFirstUnmet(collector: FlowCollector<Any>, constraints: Array<ConstraintResult>) {
        // For example, [met, X, Y] emits X, while an empty or all-met array emits the met
        // instance.
        val firstUnmet = constraints.firstOrNull { it != ConstraintsMetObject.INSTANCE } ?: ConstraintsMetObject.INSTANCE
        collector.emit(firstUnmet)
    }

    suspend fun emitConstraintsNotMet(collector: FlowCollector<Any>, constraints: Array<Constraint>) {
        collector.emit(ConstraintsNotMet(constraints.toList()))
    }

    suspend fun emitFailure(collector: FlowCollector<Any>, throwable: Throwable) {
        throwable.run {
            when (this) {
                is IOException -> {
                    Logger2.getInstance().logException(this)
                    collector.emit(PreferenceRepository(true))
                }

                else -> throw this
            }
        }
    }
}
