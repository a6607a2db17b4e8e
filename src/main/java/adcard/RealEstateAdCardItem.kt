/*
 * Holds the ad card fields of FenneZoCardItem plus real-estate data: price per square meter,
 * address precision, city label, an optional district badge, ad params and top params. It also has
 * four boolean tag flags and an optional pro logo header. It fills the FilterSheet overrides from
 * its constructor values, in the same way as FenneZoCardItem.
 */
package adcard

import fr.ixvator.common.android.TextResource
import app.ui.support.ErrorMessages
import app.ui.support.FilterSheet
import adcard.AdParams
import fr.ixvator.libraries.adcardfactory.price.UiPriceModel
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import map.location.LocationPrecision
import kotlinx.collections.immutable.ImmutableList

/**
 * adParams wraps its strings in AdParams, while topParams is a bare immutable list and images is a
 * plain List.
 */
data class RealEstateAdCardItem(
    val identifier: ErrorMessages,
    val title: DashboardSearchMapperState,
    val subtitle: TextResource,
    val images: List<
        String,
    >,
    val price: DefaultBlockUIPriceModel,
    val uiPriceModel: UiPriceModel,
    val isBookmarked: Boolean,
    val isFeatured: Boolean,
    val isUrgent: Boolean,
    val tag: Tag?,
    val isAlreadySeen: Boolean,
    val alreadySeenPopupEnabled: Boolean,
    val pricePerSquareMeter: String?,
    val addressPrecision: LocationPrecision,
    val cityLabel: String?,
    val districtUiState: Badge?,
    val adParams: AdParams,
    val topParams: ImmutableList<
        String,
    >,
    val virtualVisitTag: Boolean,
    val videoTag: Boolean,
    val proTag: Boolean,
    val newTag: Boolean,
    val proLogoHeaderItem: ProLogoHeaderItem?,
) : FilterSheet(
) {
    /**
     * Same FilterSheet mapping as FenneZoCardItem: state is the identifier.
     */
    override val state: ErrorMessages
        get() = identifier
    /**
     * Reads images directly, as FenneZoCardItem does, so both card types expose their image
     * strings in the same way.
     */
    override val items: List<
        String,
    >
        get() = images
    /**
     * icon returns title, a text state, as in FenneZoCardItem.
     */
    override val icon: DashboardSearchMapperState
        get() = title
}
