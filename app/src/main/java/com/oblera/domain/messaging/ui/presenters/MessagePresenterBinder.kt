package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.model.message.Message
import java.io.File

/**
 * Provides interactions needed for the [MessagePresenter] and its subclasses. The View that
 * implements this interface should handle these calls.
 */
interface MessagePresenterBinder {
    /**
     * Callbacks the hosting view handles for message presenters, such as retrying a send or
     * requesting a runtime permission.
     */
    fun onRetry(message: Message)
    fun onOpenImage(file: File, mimeType: String)
    fun onContentLongPressed(message: Message)
    fun avatarClicked()
    fun requestRuntimePermission(permission: Array<out String>, requestCode: Int)
}
