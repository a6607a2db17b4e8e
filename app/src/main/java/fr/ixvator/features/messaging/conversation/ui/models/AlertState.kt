package fr.ixvator.features.messaging.conversation.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Whether an alert of a conversation is displayed or cleared.
sealed class AlertState: Parcelable {
    @Parcelize
    object Clear : AlertState()

    /**
     * Carries the ids needed to identify which alert of which conversation to show.
     */
    @Parcelize
    class Display(
        val conversationId: String,
        val alertId: String
    ) : AlertState()
}
