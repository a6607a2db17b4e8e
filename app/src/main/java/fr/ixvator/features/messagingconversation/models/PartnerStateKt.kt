/*
 * Builds the PartnerState case that matches a Partner's type, letting the caller add or override
 * values the Partner lacks.
 */
@file:JvmName("PartnerStateKt")

package fr.ixvator.features.messagingconversation.models

import fr.ixvator.libraries.messagingcore.Partner
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

/**
 * A non-null isPresent or isTyping argument wins over the Partner's own value, and a null
 * reportable becomes false.
 */
fun Partner.toPartnerState(
    replyDelayTime: String? = null,
    rating: Float? = null,
    onlineStore: OnlineStore? = null,
    reportable: Boolean? = null,
    isPresent: Boolean? = null,
    isTyping: Boolean? = null
): PartnerState = when (type) {
    Partner.Type.PRIVATE -> PartnerState.Part(
        id = id,
        name = name,
        pictureUrl = image,
        rating = rating,
        replyDelayTime = replyDelayTime,
        isPresent = isPresent ?: this.isPresent,
        blocked = blocked,
        reportable = reportable ?: false,
        isTyping = isTyping ?: this.isTyping
    )
    Partner.Type.PRO -> PartnerState.Pro(
        name = name,
        pictureUrl = image,
        rating = rating,
        replyDelayTime = replyDelayTime,
        onlineStore = onlineStore,
        blocked = blocked,
        reportable = reportable ?: false,
        isTyping = isTyping ?: this.isTyping
    )
    // A partner with no type keeps only its name; all the arguments are dropped.
    null -> PartnerState.Unknown(name = name)
}
