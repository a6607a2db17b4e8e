package com.oblera.domain.messaging.ui.notification

/**
 * Supplies the user name shown in notification text.
 */
interface UserNameProvider {

    /**
     * User name provider to display inside notification text messages
     * @return null or empty if none.
     */
    fun provideUserName(): String?
}
