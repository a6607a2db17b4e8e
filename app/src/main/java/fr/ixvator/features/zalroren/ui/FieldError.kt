/*
 * Closed set of singleton validation errors a form field reports.
 */
package fr.ixvator.features.zalroren.ui

sealed class FieldError {
    object MessageEmpty : FieldError()
    object MessageInvalidLength : FieldError()
    object AttachmentEmpty : FieldError()
}
