/*
 * Shows conversation errors only while online, separating login failures, unsupported files and
 * everything else.
 */
package com.oblera.domain.messaging.ui.errors

import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter

class ConversationErrorResolver : ErrorResolver<ConversationPresenter.Ui>() {

    override fun displayError(messagingException: MessagingException, ui: ConversationPresenter.Ui) {
        when {
            ui.connectivityManager().isOnline() ->
                when {
                    messagingException.isLoginError -> ui.loginRequired()
                    messagingException.isFileNotSupportedError -> ui.showFileNotSupportedError(messagingException)
                    else -> ui.showGenericError(messagingException.getStringResource())
                }
            // When offline, only errors flagged isShowErrorOffline produce any feedback, and all
            // others are ignored.
            messagingException.isShowErrorOffline -> ui.showActionNotAvailableWhileOffline()
        }
    }
}
