package fr.ixvator.feature.contact.util

import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.CreateConversationUserData
import fr.ixvator.core.ad.Ad

/**
 * Create new conversation
 *
 * @receiver Ad to discuss about
 * @return conversation data element
 */
internal fun Ad.newConversation(): CreateConversationData =
    CreateConversationData(
        id = this.id ?: throw NullPointerException(),
        adType = "ad",
        userId = userId ?: throw NullPointerException(),
        data = CreateConversationUserData(
            userName = name
        )
    )
