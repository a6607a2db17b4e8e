/*
 * Calls j only when h.b() is false and d.f() differs from target, which avoids a redundant scroll.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.scrollToIndex(list: n0.u_2, target: Int) {
    if (!list.h.b() && list.d.f() != target) {
        n0.u_2.j(list, target)
    }
}

internal suspend fun h0.o0_2.scrollToIndexLater(list: n0.u_2, index: Int, target: Int) {
    list.k(index, target)
}
