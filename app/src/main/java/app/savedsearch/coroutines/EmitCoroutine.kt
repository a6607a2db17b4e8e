/*
 * Replaces a failure with a single fallback emission chosen by kind, ignoring the cause: 0 for
 * kind 0, false for kind 1, and null for any other kind.
 */
package app.savedsearch.coroutines

import kotlinx.coroutines.flow.FlowCollector

/*
流出错时按 kind 发送一个默认值。
*/
class EmitCoroutine(
    val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        when (kind) {
            0 -> collector.emit(0)
            1 -> collector.emit(false)
            else -> collector.emit(null)
        }
    }
}
