package fr.ixvator.libraries.landingdesign.model

import fr.ixvator.libraries.landingdesign.utils.LandingTheme
import kotlinx.parcelize.Parcelize

/**
 * The data of the title component
 *
 * @property id Unique identifier of the title
 * @property title Title to put inside of a bob
 * @property backgroundColor Background color of the title
 * @property content Title to highlight in the center of the view
 */
@Parcelize
data class TitleModel(
    val id: String,
    val title: String?,
    val backgroundColor: LandingTheme,
    val content: String?
) : LandingPageContent()
