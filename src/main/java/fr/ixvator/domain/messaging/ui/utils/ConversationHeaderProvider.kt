package fr.ixvator.domain.messaging.ui.utils

import android.view.View
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.model.ConversationItem
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel
import io.reactivex.Single

/**
 * Builds the data for a conversation header and handles clicks on it.
 */
interface ConversationHeaderProvider {

    /**
     * Transform a [ConversationItem] into a [ConversationHeaderModel].
     * If you provide a null [conversationItem], you need to provide a conversationId in order to retrieve a conversation.
     *
     * @param[conversationItem] Conversation item that contains all the information about the conversation
     * @param[conversationId] The conversation id will be used to retrieve the conversation if the conversationItem
     * is null
     * @return Single that returns an [Optional] of [ConversationHeaderModel]
     *
     */
    fun provideConversationHeaderModel(
        conversationItem: ConversationItem?,
        conversationId: String?,
        partnerId: String?
    ): Single<Optional<ConversationHeaderModel>>

    /**
     * Callback function that is called when the user clicks on the header.
     *
     * @param[view] View that is clicked.
     * @param[conversationHeaderModel] Object containing all the data the UI needs to display the header.
     */
    fun onHeaderClicked(view: View, conversationHeaderModel: ConversationHeaderModel)
}
