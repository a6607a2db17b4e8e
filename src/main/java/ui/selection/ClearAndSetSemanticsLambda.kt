/*
 * Stateless singleton lambda that calls the receiver's f with u_2.e and Unit.
 */
package ui.selection

import E1.l
import E1.u_2

object ClearAndSetSemanticsLambda : Function1<l, Unit> {
    override fun invoke(receiver: l) {
        receiver.f(u_2.e, Unit)
    }
}
