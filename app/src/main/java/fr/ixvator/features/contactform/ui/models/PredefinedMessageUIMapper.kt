/*
 * Converts a domain predefined message into its UI model, copying key, label and message
 * unchanged.
 */
package fr.ixvator.features.contactform.ui.models

import com.fenlelia.domains.predefinedmessages.models.PredefinedMessage

internal fun PredefinedMessage.toPredefinedMessageUI(): PredefinedMessageUI {
    return PredefinedMessageUI(
        key = this.key,
        label = this.label,
        message = this.message
    )
}
