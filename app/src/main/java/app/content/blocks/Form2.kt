/*
 * Describes a carousel form as an identifier, optional notification text and an untyped list of
 * section entries.
 */
package app.content.blocks

data class Form2 private constructor(
    val notificationText: String?,
    val formSection: ArrayList<Any>,
    val formId: String
) : CarouselItem() {

    /**
     * The public constructor takes formId before formSection and passes them on in field order.
     */
    constructor(notificationText: String?, formId: String, formSection: ArrayList<Any>) :
        this(notificationText, formSection, formId)

    override fun toString(): String =
        "Form(notificationText=$notificationText, formSection=$formSection, formId=$formId)"
}
