/*
 * Holds billing address layout sizes; the start padding is derived as the icon size plus the
 * medium spacing.
 */
package fr.ixvator.features.proorderdetails.ui.components

import com.fenlelia.spark.components.icons.IconSize
import fr.ixvator.libraries.compose.common.SpaceSize

internal object OrderBuyerUIConstants {
    val BILLING_ADDRESS_ICON_SIZE = IconSize.Medium
    val BILLING_ADDRESS_START_PADDING = BILLING_ADDRESS_ICON_SIZE.size + SpaceSize.medium
}
