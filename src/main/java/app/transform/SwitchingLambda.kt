package app.transform

import androidx.lifecycle.l0_2
import scope.ChainedScope
import state.AccountType2
import state.Badge
import state.IdCounter
import ui.density.AccessToken
import adreport.ui.BadgeBase

// Shared lambda class; `kind` picks which body is applied to the argument.
// Kind 0 casts the mapper's result, kind 1 builds a Badge with a fresh id, kind 2
// maps the high half of a packed value, and any other kind runs the mapper on the
// scope and then lets the scope proceed.
class SwitchingLambda(
    private val mapper: Function1<Any?, Any?>,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> mapper.invoke(p1) as l0_2
        1 -> {
            // Any argument that is not an AccountType2 throws ClassCastException before an id is
            // consumed.
            val invalid = p1 as AccountType2
            // Ids are handed out under the shared lock.
            val id = synchronized(IdCounter.lock) { IdCounter.nextId++ }
            Badge(
                id,
                invalid,
                mapper,
            )
        }
        // The high 32 bits are passed through the mapper; the low half of the
        // result stays zero.
        2 -> {
            val token = (p1 as BadgeBase).token
            // Only the high half reaches the mapper, and its result must be a Number. For example,
            // token 0x0000000500000007 passes 5; if the mapper returns 9, the result is
            // 0x0000000900000000.
            AccessToken(((mapper.invoke((token shr 32).toInt()) as Number).toInt().toLong() shl 32) or (0L and 0xffffffffL))
        }
        else -> {
            val scope = p1 as ChainedScope
            mapper.invoke(scope)
            // The mapper always runs on the scope before proceed is called.
            scope.proceed()
            Unit
        }
    }
}
