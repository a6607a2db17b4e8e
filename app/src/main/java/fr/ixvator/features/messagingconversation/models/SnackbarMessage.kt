/*
 * Keys for permission, size, format and limit errors and failed report, delete, block or unblock;
 * delete and block have ongoing-integration variants.
 */
package fr.ixvator.features.messagingconversation.models

enum class SnackbarMessage {
    PERMISSION_REFUSED,
    SIZE_ERROR,
    FORMAT_ERROR,
    MAX_REACHED_ERROR,
    OPEN_SETTINGS,
    REPORT_USER_ERROR,
    DELETE_CONVERSATION_ERROR,
    DELETE_CONVERSATION_ONGOING_INTEGRATION_ERROR,
    BLOCK_USER_ERROR,
    BLOCK_USER_ONGOING_INTEGRATION_ERROR,
    UNBLOCK_USER_ERROR,
}
