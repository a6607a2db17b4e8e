package delivery.option

import kotlinx.collections.immutable.ImmutableList
import app.ui.compose15.OptionGroupLayouts
import fr.ixvator.core.Price

/**
 * The 'Pickup and drop off' option.
 *
 * @property titleResId the title string resource
 * @property startingPrice the starting price
 * @property initialPrice the initial price
 * @property shippingIllustrationIcons the list of illustration icons
 * @property expectedDeliveryDays the expected delivery days
 * @property isShippingRelaisColisXLOnly whether the delivery type is only available for XL.
 */
internal data class RenbeLio(
    override val titleResId: Int,
    override val startingPrice: Price,
    override val initialPrice: Price?,
    override val shippingIllustrationIcons: ImmutableList<DeliveryTypeIllustrationIcon>,
    override val expectedDeliveryDays: DescriptionResponseSerializer?,
    val isShippingRelaisColisXLOnly: Boolean
) : OptionGroupLayouts()
