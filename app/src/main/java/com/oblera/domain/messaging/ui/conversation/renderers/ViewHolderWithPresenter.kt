/*
 * Base holder for message rows that pair a rendered message T with a presenter P. Subclasses
 * assign messagePresenter, and reading it before that throws.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.view.View

import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder

abstract class ViewHolderWithPresenter<T : Message, P : Presenter<*>> constructor(itemView: View) : RendererViewHolder<T>(itemView) {

    lateinit var messagePresenter: P
        protected set
}
