/*
 * Renders a trimmed, colored price label and a bump description section, and maps a
 * SyroMexResponse price recommendation into a SyroMex model. mapDravoVel checks the required
 * response fields one after another. If one is null, it logs that field and returns null.
 * Recommended ads are mapped one by one, and an ad lacking a required field is dropped instead of
 * failing the whole result. PriceLabel resolves an optional hex color through
 * ProfileDetailsHelpers.parseColor and falls back to LocalContentColor.
 */
package app.ui.compose15

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextOverflow
import app.content.blocks.Colors
import app.ui.content.BumpDescription
import app.ui.content.BumpDescriptionUi
import fr.ixvator.repositories.commonmodels.search.response.Images
import fr.ixvator.repositories.syromex.models.generic.DravoVelAdResponse
import logcat.LogPriority
import logcat.logcat
import dravovel.DravoVelAd
import dravovel.SyroMex
import pricerecommendationapi.SyroMexResponse
import ui.theme.AppTypography

object DravoVelUi {

    /**
     * Delegates to ProfileHeaderPlaceholder.InfoSection with two fixed integer ids, a remembered
     * composable lambda built from BumpDescription and the ui model, and a click handler that
     * passes the same bumpDescriptionUi back to onKnowMoreAboutClick.
     */
    @Composable
    fun BumpDescriptionSection(
        bumpDescriptionUi: BumpDescriptionUi,
        onKnowMoreAboutClick: (BumpDescriptionUi) -> Unit,
    ) {
        ProfileHeaderPlaceholder.InfoSection(
            2132083613, 2132083612,
            rememberComposableLambda(-704136370, true, BumpDescription(8, bumpDescriptionUi)),
            { onKnowMoreAboutClick(bumpDescriptionUi) }
        )
    }

    /**
     * Shows text with outer whitespace trimmed, cut with an ellipsis after maxLines lines, two by
     * default.
     */
    @Composable
    fun PriceLabel(
        text: String,
        colors: Colors?,
        modifier: Modifier,
        maxLines: Int = 2,
    ) {
        // colorHex stays null when colors or its textColorHex is null, which sends the label to
        // the fallback color below.
        var colorHex: Int? = null
        val textColorHex = colors?.textColorHex
        if (textColorHex != null) {
            colorHex = ProfileDetailsHelpers.parseColor(textColorHex)
        }
        // Falls back to the ambient content color when no color is given
        val color = colorHex ?: LocalContentColor.current.toArgb()
        // Color(Int) reads the value as ARGB, and the text style comes from the theme's body
        // style.
        Text(
            text = text.trim(),
            modifier = modifier,
            color = Color(color),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = AppTypography.toTextStyle(AppTypography.LocalThemeColors.current.bodyStyle),
        )
    }

    /**
     * Fields are checked in this order: minPrice, maxPrice, percentiles, trackingPrice,
     * recommendedAds. Only the first null one is logged, e.g. a response missing both maxPrice and
     * percentiles logs only maxPrice and returns null.
     */
    fun mapDravoVel(response: SyroMexResponse): SyroMex? {
        val minPrice = response.minPrice
        if (minPrice == null) {
            response.logcat(LogPriority.DEBUG) { "Can't map null ${"minPrice"}" }
        } else {
            val maxPrice = response.maxPrice
            if (maxPrice == null) {
                response.logcat(LogPriority.DEBUG) { "Can't map null ${"maxPrice"}" }
            } else {
                val percentiles = response.percentiles
                if (percentiles == null) {
                    response.logcat(LogPriority.DEBUG) { "Can't map null ${"percentiles"}" }
                } else {
                    val trackingPrice = response.trackingPrice
                    if (trackingPrice == null) {
                        response.logcat(LogPriority.DEBUG) { "Can't map null ${"trackingPrice"}" }
                    } else {
                        val recommendedAds = response.recommendedAds
                        if (recommendedAds == null) {
                            response.logcat(LogPriority.DEBUG) { "Can't map null ${"recommendedAds"}" }
                        } else {
                            // The constructor order (minPrice, maxPrice, trackingPrice, ads,
                            // percentiles) differs from the check order above, so keep it aligned
                            // with SyroMex when editing.
                            return SyroMex(
                                minPrice,
                                maxPrice,
                                trackingPrice,
                                recommendedAds.mapNotNull { catItem: DravoVelAdResponse? ->
                                    val ad: DravoVelAd?
                                    if (catItem == null) {
                                        // Null entries are dropped without any log, unlike ads
                                        // with missing fields.
                                        ad = null
                                    } else {
                                        val listId: Long? = catItem.listId
                                        if (listId == null) {
                                            // An ad needs listId, prices, subject and images; the
                                            // first missing one is logged on the item and the ad
                                            // is skipped.
                                            catItem.logcat(LogPriority.DEBUG) { "Can't map null ${"listId"}" }
                                            ad = null
                                        } else {
                                            val longValue = listId
                                            val prices = catItem.prices
                                            if (prices == null) {
                                                catItem.logcat(LogPriority.DEBUG) { "Can't map null ${"prices"}" }
                                                ad = null
                                            } else {
                                                // Null prices are removed, and an empty list is
                                                // still accepted.
                                                val listItem = prices.filterNotNull()
                                                val subject = catItem.subject
                                                if (subject == null) {
                                                    catItem.logcat(LogPriority.DEBUG) { "Can't map null ${"subject"}" }
                                                    ad = null
                                                } else {
                                                    val images: Images? = catItem.images
                                                    if (images == null) {
                                                        catItem.logcat(LogPriority.DEBUG) { "Can't map null ${"images"}" }
                                                        ad = null
                                                    } else {
                                                        // Only thumbUrl is taken from images, and
                                                        // conditionLabel is passed without a null check.
                                                        ad = DravoVelAd(
                                                            longValue, listItem, subject,
                                                            catItem.conditionLabel, images.thumbUrl
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // mapNotNull removes null results, so the list can be shorter
                                    // than recommendedAds or empty; e.g. three ads with one
                                    // missing subject yield two.
                                    ad
                                },
                                percentiles
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a required top-level field is null; a missing field in a single ad
        // never gets here.
        return null
    }
}
