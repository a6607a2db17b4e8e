/*
 * Sealed list-item type whose only shown case, Awareness, is a singleton object with no data.
 */
package fr.ixvator.features.messagingconversation.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class MessageListItem {

    @StabilityInferred(parameters = 1)
    object Awareness : MessageListItem()
}
