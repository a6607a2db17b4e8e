/*
 * Events from the media append page; its only event opens the PDF picker.
 */
package fr.ixvator.features.obvenex.ui.pages.media

sealed interface MediaAppendEvent {
    data object OpenPdfDocumentPicker : MediaAppendEvent
}
