/*
 * Models the conversation partner in a messaging screen as one of four closed cases: a private
 * person, a professional, a partner of unknown type, or an empty placeholder. The six abstract
 * properties let callers read name, picture, rating, reply delay and the block and report flags
 * without checking the case. Only Part and Pro carry typing status, and Part alone carries an id
 * and presence.
 */
package fr.ixvator.features.messagingconversation.models

import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

sealed class PartnerState {
    /**
     * Nullable here because Unknown and Placeholder may leave these shared fields null, while Part
     * and Pro narrow name and both flags to non-null.
     */
    abstract val name : String?
    abstract val pictureUrl : String?
    abstract val rating : Float?
    abstract val replyDelayTime : String?
    abstract val blocked : Boolean?
    abstract val reportable : Boolean?

    data class Part(
        val id: String,
        override val name: String,
        override val pictureUrl: String?,
        override val rating: Float? = null,
        override val replyDelayTime: String? = null,
        val isPresent: Boolean,
        val isTyping: Boolean = false,
        override val blocked: Boolean = false,
        override val reportable: Boolean = false
    ) : PartnerState()

    data class Pro(
        override val name: String,
        override val pictureUrl: String?,
        override val rating: Float? = null,
        override val replyDelayTime: String? = null,
        val onlineStore: OnlineStore? = null,
        val isTyping: Boolean = false,
        override val blocked: Boolean = false,
        override val reportable: Boolean = false
    ) : PartnerState()

    data class Unknown(
        override val name: String? = null,
        override val pictureUrl: String? = null,
        override val rating: Float? = null,
        override val replyDelayTime: String? = null,
        override val blocked: Boolean? = null,
        override val reportable: Boolean? = null
    ): PartnerState ()

    /**
     * A singleton with every shared property null, so all placeholder references are the same
     * instance.
     */
    object Placeholder : PartnerState() {
        override val name: String? = null
        override val pictureUrl: String? = null
        override val rating: Float? = null
        override val replyDelayTime: String? = null
        override val blocked: Boolean? = null
        override val reportable: Boolean? = null
    }
}
