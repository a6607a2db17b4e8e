/*
 * Snackbar actions, with NONE listed beside two concrete ones.
 */
package fr.ixvator.features.messagingconversation.models

enum class SnackbarAction {
    NONE,
    OPEN_SETTINGS,
    REPORT_USER,
}
