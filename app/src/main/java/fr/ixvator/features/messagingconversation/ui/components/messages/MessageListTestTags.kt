/*
 * Holds constant test tag strings for the message list's profile and awareness headers.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

internal object MessageListTestTags {
    const val PROFILE_HEADER = "ProfileHeader"
    const val AWARENESS_HEADER = "AwarenessHeader"
}
