/*
 * Choice item with options and a presentationType whose answer is one optional value.
 */
package app.form

data class SingleItem(
    override val id: FormItemId,
    override val label: String,
    override val answer: SingleAnswer,
    val options: List<String>,
    val presentationType: PresentationType,
    override val parentItemId: FormItemId?,
    override val visibleWhenParentValueMatches: List<String>?
) : ChoiceItem() {
    /**
     * An empty list matches; otherwise the value must appear, so "b" matches [a, b] and a null
     * value matches no non-empty list.
     */
    override fun matches(matchWith: List<String>) = matchWith.isEmpty() or (answer.value in matchWith)

    override fun toString() = "Single(id=$id, label=$label, answer=$answer, options=$options, " +
            "presentationType=$presentationType, parentItemId=$parentItemId, " +
            "visibleWhenParentValueMatches=$visibleWhenParentValueMatches)"
}
