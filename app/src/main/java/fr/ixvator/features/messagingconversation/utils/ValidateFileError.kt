/*
 * Lists the failure kinds attachment validation can report, as singleton objects that callers
 * match with when.
 */
package fr.ixvator.features.messagingconversation.utils

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
internal sealed class ValidateFileError {
    object FileExceedsMaximumSize : ValidateFileError()
    object FileNotSupported : ValidateFileError()
    object TooManyAttachments : ValidateFileError()
}
