/*
 * Builds a suspend block that, when run, only calls dataSource.e.
 */
package app.ui.screens4

import E0.u4
import kotlinx.coroutines.CoroutineScope

fun adOptionsAwarenessEffectOne(
    dataSource: u4,
): suspend CoroutineScope.() -> Unit = {
    dataSource.e()
}
