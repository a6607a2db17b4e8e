/*
 * Fallback highlight provider that never supplies a highlight: getHighlightModel always returns
 * null.
 */
package com.oblera.domain.messaging.ui.utils

import com.oblera.domain.messaging.model.HighlightModel
import com.oblera.domain.messaging.utils.MessagingHighlightProvider

class DefaultMessagingHighlightProvider : MessagingHighlightProvider {
    override fun getHighlightModel(): HighlightModel? {
        return null
    }
}
