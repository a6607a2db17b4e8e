/*
 * Immutable notification made of a result status, a message and an optional action label. It is
 * compared and hashed field by field, so two notifications with equal contents count as equal.
 */
package adstate

public class MultiApplyNotification(
    public val type: ResultStatus,
    public val message: String,
    public val actionLabel: String?,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiApplyNotification) return false
        return this.type == other.type &&
            this.message == other.message &&
            this.actionLabel == other.actionLabel
    }

    public override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + message.hashCode()
        // A null actionLabel adds 0 to the hash, which matches equals treating two null labels as
        // equal.
        result = 31 * result + (actionLabel?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "MultiApplyNotification(type=$type, message=$message, actionLabel=$actionLabel)"
    }
}
