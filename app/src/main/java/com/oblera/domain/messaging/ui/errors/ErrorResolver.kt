/*
 * Turns any failure into a screen-specific error display, and maps a messaging error to a message
 * string. Each subclass implements the MessagingException overload, while the Throwable overload
 * logs, wraps and forwards. getStringResource tests error kinds in a fixed order, and the first
 * match wins.
 */
package com.oblera.domain.messaging.ui.errors

import com.oblera.domain.messaging.MessagingException
import fr.ixvator.domain.messaging.attachment.MissingPermissionException
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.Presenter

import timber.log.Timber

abstract class ErrorResolver<UI : Presenter.Ui> {

    abstract fun displayError(messagingException: MessagingException, ui: UI)

    fun displayError(throwable: Throwable, ui: UI) {
        Timber.e(throwable)
        // In both branches the argument's static type is MessagingException, so the call goes to
        // the abstract overload and does not recurse.
        when (throwable) {
            is MessagingException -> displayError(throwable, ui)
            else -> displayError(MessagingException(throwable), ui)
        }
    }
    /**
     * An error in several categories gets the earliest message, so blocking beats connectivity.
     */
    fun MessagingException.getStringResource(): Int = when {
        isBlockingError -> R.string.mc_error_blocking_user
        isUnblockingError -> R.string.mc_error_unblocking_user
        this.isClassOf(MissingPermissionException::class.java) -> R.string.mc_missing_write_permissions
        isDeletingError -> R.string.mc_error_removing_conversation
        this.isConnectivityError -> R.string.mc_connectivity_error_message
        else -> R.string.mc_generic_error_message
    }
}
