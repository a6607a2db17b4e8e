package app.search.chip

/**
 * Class representing the content of a date chip.
 *
 * @param text The text content of the date chip.
 * @param accessibilityText The text content used for accessibility purposes.
 * @param isSelected A boolean indicating if the date chip is selected.
 */
class DateChipValues(
    val text: String,
    val accessibilityText: String,
    val isSelected: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateChipValues) return false
        return text == other.text &&
            accessibilityText == other.accessibilityText &&
            isSelected == other.isSelected
    }

    /**
     * Same fold as text, then accessibilityText, then isSelected, written with the last field
     * first; equal instances hash alike.
     */
    override fun hashCode(): Int = isSelected.hashCode() + (text.hashCode() * 31 + accessibilityText.hashCode()) * 31

    override fun toString(): String =
        "DateChipValues(text=$text, accessibilityText=$accessibilityText, isSelected=$isSelected)"
}
