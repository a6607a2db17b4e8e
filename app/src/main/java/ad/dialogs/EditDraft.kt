/*
 * A variant of AdOptionsBase that holds a draft's category, ad type, id and nullable title.
 */
package ad.dialogs

internal data class EditDraft(
    val categoryId: String,
    val adType: String,
    val draftId: String,
    val title: String?,
) : AdOptionsBase()
