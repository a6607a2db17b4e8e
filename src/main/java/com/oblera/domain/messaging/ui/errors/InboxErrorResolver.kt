/*
 * Shows inbox errors while online as either a login prompt or a generic message string.
 */
package com.oblera.domain.messaging.ui.errors

import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.ui.presenters.InboxPresenter

class InboxErrorResolver : ErrorResolver<InboxPresenter.Ui>() {

    override fun displayError(messagingException: MessagingException, ui: InboxPresenter.Ui) {
        when {
            ui.connectivityManager().isOnline() ->
                when {
                    messagingException.isLoginError -> ui.loginRequired()
                    else -> ui.showGenericErrorMessage(messagingException.getStringResource())
                }
            // When offline, errors without isShowErrorOffline are dropped with no display.
            messagingException.isShowErrorOffline -> ui.showActionNotAvailableWhileOffline()
        }
    }
}
