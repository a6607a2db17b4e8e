/*
 * Defines the base for presenters of one message type. M ties render to a Message subtype and T
 * ties the presenter to a Ui that extends this shared one. Every Ui hook has an empty default, so
 * a view overrides only what it draws. Subclasses must handle render and the content, avatar and
 * trash clicks; attachment clicks are optional.
 */
package com.oblera.domain.messaging.ui.presenters

import androidx.annotation.StringRes
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.CoroutineScopePresenter
import com.oblera.domain.messaging.ui.base.Presenter

abstract class MessagePresenter<M : Message, T : MessagePresenter.Ui> : CoroutineScopePresenter<T>() {

    interface Ui : Presenter.Ui {
        /**
         * Returns false unless a view overrides it.
         */
        fun toggleMessageDate(): Boolean = false
        fun setAvatarUrl(url: String?) {}
        fun assignTimeToView(publishedText: String) {}
        fun showMessage(text: String) {}
        fun toggleMessageStatus(isTimelineVisible: Boolean) {}
        fun removeStatus() {}
        fun showErrorView() {}
        fun hideErrorView() {}
        fun showAvatar(show: Boolean) {}
        /**
         * This overload passes false for the flag, so a view only needs to override the
         * two-argument form.
         */
        fun showMessageStatus(@StringRes stringResource: Int) {
            showMessageStatus(stringResource, false)
        }
        fun showMessageStatus(@StringRes stringResource: Int, showMessageStatus: Boolean) {}
    }

    abstract fun render(message: M)
    abstract fun onContentClick()
    abstract fun onContentLongClick()
    abstract fun onAvatarClick()
    abstract fun onTrashClick()
    open fun onAttachmentClick() {}

}
