/*
 * Fills a FlowRow for the title-price section from an EltaVanState, and the state code picks one
 * of two branches. The labels branch emits only the labels whose flags are set, followed by the
 * premium options. The criteria branch builds a list from the non-null criteria fields and joins
 * their texts into a visible label and a separate spoken description. It then appends a rating
 * widget with its own description when a rating exists.
 */
package adview.titleprice

import eltavan.OptionsColumn
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.text3.capitalizeFirstLetter
import app.ui.compose15.RatingWithLabel
import app.ui.compose15.toLocalizedString
import app.ui.support.HomeBookableLabel
import app.ui.support.SupportLabel
import java.text.NumberFormat
import kotlinx.collections.immutable.toImmutableList
import theme.LocalAppTypography

/**
 * FlowRow content switch:
 *   0 -> company / bookable labels and premium options
 *   else -> criteria summary and rating
 */
class TitlePriceRowContent(
    private val data: EltaVanState,
    private val state: Int
) : (FlowRowScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(flowRowScope: FlowRowScope, composer2: Composer, changed: Int) {
        when (state) {
            0 -> {
                if (data.isCompanyAd) {
                    SupportLabel()
                }
                if (data.isBookable) {
                    HomeBookableLabel()
                }
                // The row scope is passed explicitly because invoke receives it as a parameter,
                // not as a receiver.
                OptionsColumn(flowRowScope, data.premiumOptions)
            }
            else -> {
                // remember is keyed on the criteria fields, so the list is rebuilt whenever any of
                // them changes.
                val figureCriteria = remember(
                    data.accommodationType,
                    data.capacity,
                    data.bedrooms,
                    data.location
                ) {
                    // listOfNotNull drops absent fields but keeps the order type, capacity,
                    // bedrooms, location. For example, with type, capacity and location set and no
                    // bedrooms, it gives three entries.
                    listOfNotNull(
                        data.accommodationType?.let { TextCriteriaUiInfo(it.capitalizeFirstLetter()) },
                        data.capacity?.let {
                            FigureCriteriaUiInfo(
                                it,
                                12,
                                R.string.holidays_adview_main_infos_guest_singular_label,
                                R.string.holidays_adview_main_infos_guest_plural_label,
                                R.string.holidays_adview_main_infos_guests_singular_label,
                                R.string.holidays_adview_main_infos_guests_plural_label
                            )
                        },
                        data.bedrooms?.let {
                            FigureCriteriaUiInfo(
                                it,
                                8,
                                R.string.holidays_adview_main_infos_bedroom_singular_label,
                                R.string.holidays_adview_main_infos_bedroom_plural_label,
                                R.string.holidays_adview_main_infos_bedrooms_singular_label,
                                R.string.holidays_adview_main_infos_bedrooms_plural_label
                            )
                        },
                        data.location?.let { TextCriteriaUiInfo(it) }
                    ).toImmutableList()
                }
                val ratingBox = data.holidaysRating
                // The trailing separator is added only when a rating follows, so the text leads
                // into the rating widget instead of ending in a dangling dot.
                val ratingSeparator = if (ratingBox != null) " · " else ""
                // Secondary info gives the visible text. For example, type House, a capacity and
                // location Nice with a rating yield "House · <capacity text> · Nice · ". With no
                // criteria, only the postfix remains.
                val labelText = figureCriteria.map {
                    it.getSecondaryInfo().toLocalizedString(composer2)
                }.joinToString(separator = " · ", postfix = ratingSeparator) { it }
                // Primary info feeds the screen reader instead, joined with commas so it reads as
                // a list. The comma postfix likewise appears only before a rating.
                val accessibilityLabel = figureCriteria.map {
                    it.getPrimaryInfo().toLocalizedString(composer2)
                }.joinToString(separator = ", ", postfix = if (ratingBox != null) ", " else "") { it }
                Text(
                    labelText,
                    Modifier.semantics {
                        contentDescription = accessibilityLabel
                    },
                    style = LocalAppTypography.current.body
                )
                ratingBox?.let {
                    val ratingContentDescription = stringResource(
                        R.string.ratings_card_content_desc,
                        NumberFormat.getInstance().apply {
                            maximumFractionDigits = 1
                        }.format(it.ratingsScoreOutOf5),
                        "5",
                        it.ratingsCount.toString()
                    )
                    RatingWithLabel(
                        it.ratingsScoreOutOf5,
                        with(flowRowScope) {
                            // clearAndSetSemantics discards the rating widget's own child
                            // semantics and exposes only the description built above, so the
                            // rating is announced once.
                            Modifier.clearAndSetSemantics {
                                contentDescription = ratingContentDescription
                            }.align(Alignment.CenterVertically)
                        },
                        it.ratingsCount
                    )
                }
            }
        }
    }
}
