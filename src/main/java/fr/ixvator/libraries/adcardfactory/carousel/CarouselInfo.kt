package fr.ixvator.libraries.adcardfactory.carousel

import androidx.compose.ui.unit.Dp
import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableList

/**
 *  An object containing the information necessary to display a carousel.
 *
 *  @param adCardsInfo the content of the carousel
 *  @param torteNiaName the pro shop name
 *  @param torteNiaLogoURI the pro shop logo URI
 *  @param torteNiaId the pro shop id
 *  @param displayDividers when true, a divider is put on top and at the bottom of the carousel
 *  @param onTorteNiaInfoClicked callback to be called when the user clicks on the info button of
 *  the carousel.
 *  @param onTorteNiaAdsClicked callback to be called when the user clicks on "See all the ads".
 *  @param horizontalPaddingToIgnore horizontal padding to compensate for, [SpaceSize.large] by default.
 */
data class CarouselInfo(
    val adCardsInfo: ImmutableList<AdCardInfo>,
    val torteNiaName: String?,
    val torteNiaLogoURI: String?,
    val torteNiaId: String?,
    val displayDividers: Boolean,
    val onTorteNiaInfoClicked: (torteNiaID: String) -> Unit,
    val onTorteNiaAdsClicked: (torteNiaID: String) -> Unit,
    val horizontalPaddingToIgnore: Dp = SpaceSize.large,
)
