/*
 * Holds the option prices for one pricing id, plus optional banner, summary and illustration UI,
 * and splits those prices into cards. Each card getter filters options by an id set, wraps the
 * result in AdOptionsCardUi and marks the card visible only when at least one of its options is
 * visible. The class is immutable, so every getter recomputes from options on each call.
 */
package fr.ixvator.features.adoptions.models

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.features.adoptions.view.TopListOptionsSortComparator
import fr.ixvator.usecases.adoptions.common.model.FEATURED_OPTIONS_ID
import fr.ixvator.usecases.adoptions.common.model.TOPLIST_OPTIONS_ID
import fr.ixvator.usecases.adoptions.common.model.URGENT_OPTIONS_ID
import fr.ixvator.usecases.adoptions.common.model.VACATION_RENTALS_OPTIONS_ID
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class AdOptionsScreenStateContent(
    val pricingId: String,
    val options: List<AdOptionsPriceUi>,
    val promoBannerUi: PromoBannerUi? = null,
    val adSummaryCardUi: AdSummaryCardUi? = null,
    val adOptionsCardsIllustrationsUi: AdOptionsCardsIllustrationsUi? = null
) : Parcelable {

    /**
     * Only the top-list group is reordered, using TopListOptionsSortComparator; the other groups
     * keep their order from options.
     */
    fun getTopListOptions() =
        options.filter { it.adOptionId in TOPLIST_OPTIONS_ID }
            .sortedWith(TopListOptionsSortComparator())
            .let { sortedTopListOptions ->
                AdOptionsCardUi(sortedTopListOptions, isCardVisible(sortedTopListOptions))
            }

    fun getFeaturedOptions() =
        options.filter { it.adOptionId in FEATURED_OPTIONS_ID }
            .let { featuredOptions ->
                AdOptionsCardUi(
                    priceOptions = featuredOptions,
                    isVisible = isCardVisible(featuredOptions)
                )
            }

    fun getUrgentOptions() =
        options.filter { it.adOptionId in URGENT_OPTIONS_ID }
            .let { urgentOptions ->
                AdOptionsCardUi(
                    priceOptions = urgentOptions,
                    isVisible = isCardVisible(urgentOptions)
                )
            }

    fun getVacationsRentalOptions() =
        options.filter { it.adOptionId in VACATION_RENTALS_OPTIONS_ID }
            .let { vacationsRentalOptions ->
                AdOptionsCardUi(
                    priceOptions = vacationsRentalOptions,
                    isVisible = isCardVisible(vacationsRentalOptions)
                )
            }

    /**
     * An empty list gives false, so a group with no matching options produces a hidden card.
     */
    private fun isCardVisible(prices: List<AdOptionsPriceUi>) = prices.any { it.isVisible }

    /**
     * An option counts only if it is both selected and visible, so a selected but hidden option is
     * left out.
     */
    fun getPayableOptions() = options.filter { it.isSelected && it.isVisible }
}
