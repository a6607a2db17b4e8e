/*
 * Form item showing a label with a link url and its urlLabel, answered by a single value.
 */
package app.form

data class LegalNoticeItem(
    override val id: FormItemId,
    override val label: String,
    override val answer: SingleAnswer,
    override val parentItemId: FormItemId?,
    override val visibleWhenParentValueMatches: List<String>?,
    val url: UrlString,
    val urlLabel: String
) : FormItem() {
    /**
     * Always true whatever list is passed, unlike DateItem and SingleItem.
     */
    override fun matches(matchWith: List<String>) = true

    override fun toString() = "LegalNotice(id=$id, label=$label, answer=$answer, parentItemId=$parentItemId, " +
            "visibleWhenParentValueMatches=$visibleWhenParentValueMatches, url=$url, urlLabel=$urlLabel)"
}
