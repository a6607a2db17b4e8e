/*
 * ContractTypeMapper subtype that wraps one screen state as its event. Equality and hash depend
 * only on that event, and toString prints it under the label Idle.
 */
package adstate

import app.ui.compose15.ContractTypeMapper

public class IdleResult(
    public val `event`: ScreenState,
) : ContractTypeMapper() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdleResult) return false

        if (`event` != other.`event`) return false
        return true
    }

    public override fun hashCode(): Int {
        return `event`.hashCode()
    }

    public override fun toString(): String {
        return "Idle(event=${`event`})"
    }
}
