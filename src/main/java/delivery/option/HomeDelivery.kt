package delivery.option

import kotlinx.collections.immutable.ImmutableList
import app.ui.compose15.OptionGroupLayouts
import fr.ixvator.core.Price

/**
 * The 'Home Delivery' option.
 *
 * @property titleResId the title string resource
 * @property startingPrice the starting price
 * @property initialPrice the initial price
 * @property shippingIllustrationIcons the list of illustration icons
 * @property expectedDeliveryDays the expected delivery days
 */
internal data class HomeDelivery(
    override val titleResId: Int = 2132083730,
    override val startingPrice: Price,
    override val initialPrice: Price?,
    override val shippingIllustrationIcons: ImmutableList<DeliveryTypeIllustrationIcon>,
    override val expectedDeliveryDays: DescriptionResponseSerializer?
) : OptionGroupLayouts()
