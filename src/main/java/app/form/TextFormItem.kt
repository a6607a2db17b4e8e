/*
 * Text form item holding one answer plus validation, presentation and length settings; withAnswer
 * yields an updated copy, and visibility is checked against a list of match values.
 */
package app.form

data class TextFormItem(
    override val id: String,
    override val label: String,
    override val answer: SingleAnswer,
    override val parentItemId: String?,
    override val visibleWhenParentValueMatches: List<String>?,
    val validationFormat: FieldType,
    val presentationType: PresentationType2,
    val maxCharLength: Int?,
) : FormItem() {

    fun withAnswer(newAnswer: SingleAnswer): TextFormItem {
        return copy(
            answer = newAnswer,
        )
    }

    /**
     * Visible when no match values are given, or when the answer's value is among them; e.g.
     * ["yes"] with answer value "yes" gives true.
     */
    override fun isVisibleFor(matchWith: List<String>): Boolean {
        return matchWith.isEmpty() or matchWith.contains(answer.value)
    }

    override fun toString(): String {
        return "Text(id=$id, label=$label, answer=$answer, parentItemId=$parentItemId, " +
            "visibleWhenParentValueMatches=$visibleWhenParentValueMatches, validationFormat=$validationFormat, " +
            "presentationType=$presentationType, maxCharLength=$maxCharLength)"
    }
}
