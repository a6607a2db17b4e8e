/*
 * Converts an EditSummaryItem into its display state, copying all four fields unchanged.
 */
@file:JvmName("EditSummaryItemKt")

package fr.ixvator.features.obvenex.ui.pages.edit

fun EditSummaryItem.toSummaryItemState(): EditSummaryItemState {
    return EditSummaryItemState(
        title = title,
        subTitle = subTitle,
        step = step,
        isEdited = isEdited
    )
}
