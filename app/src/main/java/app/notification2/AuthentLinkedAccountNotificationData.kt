/*
 * Carries a notification's title, message, user id and background user id together.
 */
package app.notification2

data class AuthentLinkedAccountNotificationData(
    val title: String,
    val userId: String,
    val message: String,
    val backgroundUserId: String,
)
