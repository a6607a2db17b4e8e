/*
 * Error screen state holding string resource ids for the title and call to action, plus a message.
 * ctaEvent is always the single ErrorCtaEvent object, so two states differ only in the three
 * constructor values.
 */
package adstate

internal class ErrorUiState(
    val titleResId: Int,
    val ctaResId: Int,
    val message: String,
) : BaseState() {

    /**
     * This is a getter rather than a stored field, so it adds no per-instance storage and cannot
     * vary between instances.
     */
    val ctaEvent: ErrorCtaEvent
        get() = ErrorCtaEvent

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // ctaEvent is the same object on both sides, so only the first three fields can make this
        // comparison fail.
        return other is ErrorUiState &&
                titleResId == other.titleResId &&
                ctaResId == other.ctaResId &&
                message == other.message &&
                ctaEvent == other.ctaEvent
    }

    override fun hashCode(): Int {
        var result = titleResId.hashCode()
        result = 31 * result + ctaResId.hashCode()
        result = 31 * result + message.hashCode()
        // Fixed hash of the constant ctaEvent
        result = 31 * result + 1293534336
        return result
    }

    override fun toString(): String {
        // The label printed here is Error, not the class name.
        return "Error(" +
                "titleResId=$titleResId, " +
                "ctaResId=$ctaResId, " +
                "message=$message, " +
                "ctaEvent=$ctaEvent" +
                ")"
    }
}
