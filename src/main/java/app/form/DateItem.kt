/*
 * Date form item with one SingleAnswer and a validationFormat string.
 */
package app.form

data class DateItem(
    override val id: FormItemId,
    override val label: String,
    override val answer: SingleAnswer,
    override val parentItemId: FormItemId?,
    override val visibleWhenParentValueMatches: List<String>?,
    val validationFormat: String
) : FormItem() {
    /**
     * An empty list always matches; otherwise the value must be listed, so a null value fails any
     * non-empty list.
     */
    override fun matches(matchWith: List<String>) = matchWith.isEmpty() or
            (answer.value in matchWith)

    override fun toString() = "Date(id=$id, label=$label, answer=$answer, parentItemId=$parentItemId, " +
            "visibleWhenParentValueMatches=$visibleWhenParentValueMatches, validationFormat=$validationFormat)"
}
