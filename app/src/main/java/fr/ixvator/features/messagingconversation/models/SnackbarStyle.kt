/*
 * Two snackbar styles, separating informational from error presentation.
 */
package fr.ixvator.features.messagingconversation.models

enum class SnackbarStyle {
    INFO,
    ERROR,
}
