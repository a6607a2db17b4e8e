/*
 * Highlight provider that never supplies a highlight model and returns null on every call.
 */
package fr.ixvator.domain.messaging.ui.utils

import com.oblera.domain.messaging.model.HighlightModel
import com.oblera.domain.messaging.utils.MessagingHighlightProvider

class DefaultMessagingHighlightProvider : MessagingHighlightProvider {
    override fun getHighlightModel(): HighlightModel? = null
}
