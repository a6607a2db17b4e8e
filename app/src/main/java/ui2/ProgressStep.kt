package ui2

/**
 * A step of a progress tracker; steps are always enabled.
 */
class ProgressStep(label: String) {
    val label: CharSequence = label

    /**
     * Equality depends on the label alone, since every step is enabled.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ProgressStep && label == other.label
    }

    /**
     * The constant enabled flag is still mixed into the hash.
     */
    override fun hashCode(): Int = label.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "ProgressStep(label=$label, enabled=true)"
}
