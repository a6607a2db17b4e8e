/*
 * Gathers the data for one ad card. The id, images, click callback and dynamic rows are required.
 * Highlight defaults to None, and seller, logo, width, header and border default to null.
 */
package app.adcard2

import app.ui.info.FlagProvider
import fr.ixvator.libraries.listingmanager.CardWidth
import fr.ixvator.listingmodel.SellerInfo

data class AdCardInfo(
    val id: String,
    val images: Images2,
    val highlight: ListingType2 = ListingType2.None,
    val adPressed: () -> Unit,
    val sellerInfo: SellerInfo? = null,
    val logo: FlagProvider? = null,
    val cardWidth: CardWidth? = null,
    val dynamicContent: Content2,
    val header: Component? = null,
    val border: Border? = null,
)
