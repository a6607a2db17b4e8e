package fr.ixvator.domain.messaging.model.rtm.`in`

import fr.ixvator.domain.messaging.model.rtm.RtmMessage

/**
 * Typing indicator for an item; isTyping false signals the partner stopped composing.
 */
class RtmComposingInMessage(

    /** Id of item on which the user who sent that message is typing */
    val itemId: String?,
    val rtmInMessage: RtmInMessage,
    val isTyping: Boolean
) : RtmMessage {

    constructor(
        fromJid: String,
        toJid: String,
        itemId: String,
        isTyping: Boolean
    ) : this(itemId, RtmInMessage(fromJid, toJid), isTyping)

    /**
     * Blank item ids count as missing, same as null.
     */
    val hasItemId: Boolean get() = !itemId.isNullOrBlank()
    val hasFromJidAndFromUserId: Boolean get() = rtmInMessage.hasFromJidAndFromUserId
}
