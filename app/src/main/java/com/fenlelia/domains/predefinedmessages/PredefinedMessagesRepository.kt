/*
 * Contract for loading the predefined messages of one ad, giving either a list of messages or a
 * PredefinedMessageError.
 */
package com.fenlelia.domains.predefinedmessages

import com.fenlelia.domains.predefinedmessages.models.PredefinedMessage
import com.fenlelia.domains.predefinedmessages.models.PredefinedMessageError
import fr.ixvator.libraries.resultof.ResultOf

interface PredefinedMessagesRepository {

    suspend fun getPredefinedMessages(adId: String):
        ResultOf<List<PredefinedMessage>, PredefinedMessageError>
}
