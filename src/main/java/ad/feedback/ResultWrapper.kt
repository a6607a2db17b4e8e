package ad.feedback

/**
 * A state that carries a loaded reputation-and-feedback model. Equality, hash code and text all
 * come from that wrapped model alone.
 */
internal class ResultWrapper(val result: AdReputationAndFeedbacksUIModel) : ReputationMarker {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultWrapper) return false

        if (this.result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        return this.result.hashCode()
    }

    override fun toString(): String {
        // The text starts with "Result", not the class name.
        return "Result(result=${this.result})"
    }
}
