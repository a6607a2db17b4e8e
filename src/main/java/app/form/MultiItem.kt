/*
 * Choice item with options and a presentationType whose answer can hold several values.
 */
package app.form

data class MultiItem(
    override val id: FormItemId,
    override val label: String,
    override val answer: MultiAnswer,
    val options: List<String>,
    val presentationType: PresentationType,
    override val parentItemId: FormItemId?,
    override val visibleWhenParentValueMatches: List<String>?
) : ChoiceItem() {
    /**
     * An empty list matches; otherwise one shared value is enough, so answer [a, b] matches [b, c]
     * but not [c].
     */
    override fun matches(matchWith: List<String>) = matchWith.isEmpty() or matchWith.any { it in answer.values }

    override fun toString() = "Multi(id=$id, label=$label, answer=$answer, options=$options, " +
            "presentationType=$presentationType, parentItemId=$parentItemId, " +
            "visibleWhenParentValueMatches=$visibleWhenParentValueMatches)"
}
