package fr.ixvator.libraries.landingdesign.model

import kotlinx.parcelize.Parcelize

/**
 * The data of the text component
 *
 * @property id Unique identifier of the text
 * @property content Centered text to display
 */
@Parcelize
data class TextModel(
    val id: String,
    val content: String?
) : LandingPageContent()
