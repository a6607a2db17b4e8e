/*
 * Integer source codes and bundle keys for the lost-password dialog, with an annotation that
 * limits `Int` parameters and fields to those codes; the dialog reads a source from a bundle and
 * uses it to pick its text and tracking.
 */
package fr.ixvator.features.legacy.login.ui.lostpassword

import androidx.annotation.IntDef

@Deprecated("Will be replaced by native login.")
object PasswordConstants {

    /**
     * Possible sources for this screen
     */
    const val AD_MODIFICATION_LOST_PASSWORD = 0
    const val AD_DELETION_LOST_PASSWORD = 1
    const val AD_INSERTION_PRIVATE_ACCOUNT_LOST_PASSWORD = 2
    const val ACCOUNT_LOGIN_LOST_PASSWORD = 3
    const val ACCOUNT_EMAIL_MODIFICATION_LOST_PASSWORD = 4
    const val ACCOUNT_PASSWORD_MODIFICATION_LOST_PASSWORD = 5
    const val MESSAGING_LOST_PASSWORD = 7
    const val AD_REPLY_LOST_PASSWORD = 8
    const val PHONE_LOST_PASSWORD = 9

    /**
     * Bundle keys
     */
    const val BUNDLE_KEY_SOURCE = "source"
    const val BUNDLE_KEY_ERROR_MESSAGE = "error"
    const val BUNDLE_KEY_EMAIL = "email"

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        AD_MODIFICATION_LOST_PASSWORD,
        AD_DELETION_LOST_PASSWORD,
        AD_INSERTION_PRIVATE_ACCOUNT_LOST_PASSWORD,
        ACCOUNT_LOGIN_LOST_PASSWORD,
        ACCOUNT_EMAIL_MODIFICATION_LOST_PASSWORD,
        ACCOUNT_PASSWORD_MODIFICATION_LOST_PASSWORD,
        MESSAGING_LOST_PASSWORD,
        AD_REPLY_LOST_PASSWORD,
        PHONE_LOST_PASSWORD
    )
    @Suppress("WeakerAccess")
    annotation class LostPasswordSource
}
