/*
 * Form item whose answer is a file attachment, limited by accepted extensions and a maximum size
 * in megabytes.
 */
package app.form

data class FileItem(
    override val id: FormItemId,
    override val label: String,
    override val answer: FileAttachment,
    override val parentItemId: FormItemId?,
    override val visibleWhenParentValueMatches: List<String>?,
    val acceptedExtensions: List<String>,
    val maxFileSizeInMb: Double
) : FormItem() {
    /**
     * The list is ignored, so any list matches, even one naming no value of this answer.
     */
    override fun matches(matchWith: List<String>) = true

    override fun toString() = "File(id=$id, label=$label, answer=$answer, parentItemId=$parentItemId, " +
            "visibleWhenParentValueMatches=$visibleWhenParentValueMatches, acceptedExtensions=$acceptedExtensions, " +
            "maxFileSizeInMb=$maxFileSizeInMb)"
}
