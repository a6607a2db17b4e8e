package fr.ixvator.domain.messaging.ui.utils

import fr.ixvator.domain.messaging.model.HighlightModel
import fr.ixvator.domain.messaging.utils.MessagingHighlightProvider

class DefaultMessagingHighlightProvider : MessagingHighlightProvider {
    /**
     * Always null, so no highlight is supplied by default.
     */
    override fun getHighlightModel(): HighlightModel? = null
}
