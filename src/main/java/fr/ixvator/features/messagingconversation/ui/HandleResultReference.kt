/*
 * Wraps a view model as a function reference named handleResult. Invoking it casts the receiver
 * back to ConversationViewModelImplOld and passes the conversation result on.
 */
package fr.ixvator.features.messagingconversation.ui

import fr.ixvator.domains.messaging.getconversationusecase.models.GetConversationResult
import kotlin.jvm.internal.AdaptedFunctionReference

private class HandleResultReference(receiver: Any) :
    AdaptedFunctionReference(
        2,
        receiver,
        ConversationViewModelImplOld::class.java,
        "handleResult",
        "handleResult(Lfr/ixvator/domains/messaging/getconversationusecase/models/GetConversationResult;)V",
        4
    ) {

    /**
     * The cast throws ClassCastException when the receiver is not a ConversationViewModelImplOld.
     */
    suspend operator fun invoke(result: GetConversationResult) {
        (receiver as ConversationViewModelImplOld).handleResult(result)
    }
}
