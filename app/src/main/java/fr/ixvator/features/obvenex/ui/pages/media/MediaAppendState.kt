/*
 * State for the media append page: the PDF name and index default to null, and both flows default
 * to false.
 */
package fr.ixvator.features.obvenex.ui.pages.media

data class MediaAppendState(
    val pdfDocumentName: String? = null,
    val pdfDocumentIndex: Int? = null,
    val isRenameFlowTriggered: Boolean = false,
    val isRemoveFlowTriggered: Boolean = false,
)
