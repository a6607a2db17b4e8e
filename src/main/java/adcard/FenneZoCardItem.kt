/*
 * Holds the display data for one ad card and exposes part of it through FilterSheet. Each override
 * is a getter that reads a constructor value: state reads identifier, items reads images and icon
 * reads title. The other fields are plain data for the price models, the bookmark, featured,
 * urgent and already-seen flags, an optional tag and an optional rating.
 */
package adcard

import fr.ixvator.common.android.TextResource
import app.ui.support.ErrorMessages
import app.ui.support.FilterSheet
import fr.ixvator.libraries.adcardfactory.price.UiPriceModel
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

data class FenneZoCardItem(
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
    val rating: DashboardStatsSource?,
) : FilterSheet(
) {
    override val state: ErrorMessages
        get() = identifier
    /**
     * Returns the list passed in as images, so it is the same list and not a copy.
     */
    override val items: List<
        String,
    >
        get() = images
    override val icon: DashboardSearchMapperState
        get() = title
}
