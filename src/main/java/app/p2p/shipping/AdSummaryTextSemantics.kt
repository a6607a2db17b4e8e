/*
 * Wraps one h_2 text and an integer kind. invoke casts its argument to l, passes the text through
 * calls on w_2 chosen by kind, and returns Unit. Kind 1 passes the text's b field rather than the
 * whole text.
 */
package app.p2p.shipping

import E1.l
import E1.w_2
import H1.h_2

public class AdSummaryTextSemantics(public val text: h_2, public val kind: Int) : (Any?) -> Any {

    public override fun invoke(p1: Any?): Any {
        val p12 = p1 as l
        when (this.kind) {
            0 -> w_2.t(p12, this.text)
            1 -> {
                w_2.e(p12)
                w_2.l(p12, this.text.b)
            }
            2 -> w_2.t(p12, this.text)
            3 -> {
                w_2.t(p12, this.text)
                w_2.q(p12, 0)
            }
            4 -> {
                w_2.t(p12, this.text)
                w_2.q(p12, 0)
            }
            5 -> {
                w_2.t(p12, this.text)
                w_2.e(p12)
            }
            // Kind 6 and any unlisted kind make the same single call as kinds 0 and 2.
            6 -> w_2.t(p12, this.text)
            else -> w_2.t(p12, this.text)
        }
        return Unit
    }
}
