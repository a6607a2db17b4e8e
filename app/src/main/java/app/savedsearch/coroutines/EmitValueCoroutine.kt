/*
 * Emits one starting value chosen by kind: 0 for kind 0, false for kind 2, and Unit for kind 1 or
 * any other kind.
 */
package app.savedsearch.coroutines

import kotlinx.coroutines.flow.FlowCollector

/*
流开始时按 kind 发送一个初始值。
*/
class EmitValueCoroutine(
    val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> collector.emit(0)
            1 -> collector.emit(Unit)
            2 -> collector.emit(false)
            else -> collector.emit(Unit)
        }
    }
}
