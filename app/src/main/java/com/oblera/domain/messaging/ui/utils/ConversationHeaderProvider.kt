/*
 * Contract for loading a conversation's header data asynchronously and reacting to taps on that
 * header.
 */
package com.oblera.domain.messaging.ui.utils

import android.view.View
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.model.ConversationItem
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel
import io.reactivex.Single

interface ConversationHeaderProvider {
    /**
     * The Optional wrapper lets the Single succeed without a header model.
     */
    fun provideConversationHeaderModel(conversationItem: ConversationItem?, conversationId: String?, partnerId: String?): Single<Optional<ConversationHeaderModel>>
    fun onHeaderClicked(view: View?, conversationHeaderModel: ConversationHeaderModel?)
}
