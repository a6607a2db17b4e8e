/*
 * Pairs two nullable strings with an integer kind that chooses what each invoke does with its
 * argument. Kind 4 treats the argument as a database connection and runs an update that sets
 * localPath on the attachments rows whose remotePath matches. Every other kind casts the argument
 * to l, hands it the two strings through calls on w_2, either joined or separately, and returns
 * Unit. An argument of the wrong type for the kind fails the cast with ClassCastException.
 */
package app.p2p.shipping

import E1.l
import E1.w_2
import H1.h_2
import Xe.L3_2

public class AdSummaryContentDescription(public val primary: String?, public val secondary: String?, public val kind: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        val receiver: l
        when (this.kind) {
            0 -> {
                receiver = p1 as l
                // Kinds 0, 1 and 2 join the strings with a space, and a Kotlin template writes a
                // null string as the text "null".
                w_2.t(receiver, h_2("${this.primary} ${this.secondary}"))
                return Unit
            }
            1 -> {
                receiver = p1 as l
                w_2.r(receiver, "${this.primary} ${this.secondary}")
                w_2.n(receiver, 0)
                return Unit
            }
            2 -> {
                receiver = p1 as l
                w_2.r(receiver, "${this.primary} ${this.secondary}")
                w_2.n(receiver, 0)
                return Unit
            }
            3 -> {
                receiver = p1 as l
                w_2.l(receiver, this.primary)
                w_2.g(receiver, this.secondary, null)
                return Unit
            }
            4 -> {
                val connection = p1 as g5.a_2
                val statement = connection.H0("UPDATE attachments SET localPath = ? WHERE remotePath = ?")
                try {
                    val localPath = this.primary
                    // Binding is by position: primary goes to the first placeholder and secondary
                    // to the second, and a null value goes through statement.l instead of m.
                    if (localPath == null) {
                        statement.l(1)
                    } else {
                        statement.m(1, localPath)
                    }
                    val remotePath = this.secondary
                    if (remotePath == null) {
                        statement.l(2)
                    } else {
                        statement.m(2, remotePath)
                    }
                    statement.D0()
                    // number of rows changed by the update
                    return L3_2.b(connection)
                } finally {
                    // Closing in finally releases the statement even when binding or execution
                    // throws.
                    statement.close()
                }
            }
            5 -> {
                receiver = p1 as l
                // secondary is used only when primary is null.
                w_2.l(receiver, if (this.primary != null) this.primary else this.secondary)
                w_2.q(receiver, 0)
                return Unit
            }
            else -> {
                receiver = p1 as l
                w_2.u(receiver)
                // There is no separator here, and + on a nullable String also writes a null value
                // as "null".
                w_2.c(receiver, this.primary + this.secondary)
                return Unit
            }
        }
    }
}
