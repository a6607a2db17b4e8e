/*
 * Orders conversations ascending by id through compareValues, ignoring every other field.
 */
package fr.ixvator.features.messaging.conversation.entities

import com.oblera.domain.messaging.database.model.ConversationModel

class ConversationComparator : Comparator<ConversationModel> {
    override fun compare(from: ConversationModel, to: ConversationModel): Int {
        return compareValues(from.id, to.id)
    }
}
