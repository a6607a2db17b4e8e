package fr.ixvator.features.feedbacklist.model

/**
 * Data class representing a hyperlink with the text to display, and the url to navigate to
 *
 * @param linkText String that will be displayed in the text.
 * @param url Url where the button will redirect.
 */
data class HyperLink(
    val linkText: String,
    val url: String
)
