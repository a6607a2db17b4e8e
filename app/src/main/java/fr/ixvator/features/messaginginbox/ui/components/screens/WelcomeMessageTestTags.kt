/*
 * Holds the string constants that the welcome-screen composables attach through testTag, so UI
 * tests can find each element by the same value.
 */
package fr.ixvator.features.messaginginbox.ui.components.screens

/**
 * Test tags for WelcomeMessage.
 */
object WelcomeMessageTestTags {
    const val CONTAINER: String = "WelcomeMessageContainer"
    const val IMAGE: String = "WelcomeMessageImage"
    const val TITLE: String = "WelcomeMessageTitle"
    const val TEXT: String = "WelcomeMessageText"
    const val NEW_AD_BUTTON: String = "WelcomeMessageNewAdButton"
}
