package unnamed

import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase

/**
 * Keeps a presenter's conversation request up to date: each request the publisher emits is handed
 * to [onRequest]. A presenter that already holds one ([current] not null) is subscribed already.
 */
fun <T : Presenter.Ui> Presenter<T>.attachToConversationRequestPublisher(
    publisher: ConversationRequestPublisher,
    current: ConversationRequest?,
    onRequest: (ConversationRequest) -> Unit,
) {
    if (current == null) {
        executeUseCase(publisher.conversationRequest(), onRequest)
    }
}
