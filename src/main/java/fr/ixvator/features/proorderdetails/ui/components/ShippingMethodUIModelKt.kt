/*
 * Turns each shipping method into the label, icon and color shown for it. The theme's colors are
 * passed in as a parameter, so the chosen tint follows the active palette. Carrier-specific
 * methods use Color.Unspecified instead of a theme color. Custom shipping and click-and-collect
 * take the neutral theme color.
 */
@file:JvmName("ShippingMethodUIModelKt")

package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.ui.graphics.Color
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.Store
import com.fenlelia.spark.tokens.SparkColors
import fr.ixvator.domains.proorders.entities.ShippingMethod
import fr.ixvator.features.proorderdetails.R
import fr.ixvator.libraries.bdcui.BdcUiIcons

/**
 * Only the last two branches read colors. The when expression must name every method, so adding a
 * new one fails to compile until a branch is written for it.
 */
fun ShippingMethod.toUIModel(colors: SparkColors) =
    when (this) {
        ShippingMethod.MONDIAL_RELAY -> {
            ShippingMethodUIModel(
                label = R.string.pro_order_details_shipping_mondial_relay,
                icon = BdcUiIcons.Delivery.mondialRelay,
                color = Color.Unspecified
            )
        }
        ShippingMethod.SHOP2SHOP -> {
            ShippingMethodUIModel(
                label = R.string.pro_order_details_shipping_shop2shop,
                icon = BdcUiIcons.Delivery.shop2Shop,
                color = Color.Unspecified
            )
        }
        ShippingMethod.COLISSIMO -> {
            ShippingMethodUIModel(
                label = R.string.pro_order_details_shipping_colissimo,
                icon = BdcUiIcons.Delivery.colissimo,
                color = Color.Unspecified
            )
        }
        ShippingMethod.COURRIER_SUIVI -> {
            ShippingMethodUIModel(
                label = R.string.pro_order_details_shipping_courrier_suivi,
                icon = BdcUiIcons.Delivery.laPoste,
                color = Color.Unspecified
            )
        }
        ShippingMethod.CUSTOM_SHIPPING -> {
            ShippingMethodUIModel(
                label = R.string.pro_order_details_shipping_custom_delivery,
                icon = BdcUiIcons.Delivery.livraisonPerso,
                color = colors.neutral
            )
        }
        // Click-and-collect is the only branch whose icon comes from SparkIcons rather than the
        // BdcUiIcons delivery set.
        ShippingMethod.CLICK_AND_COLLECT -> {
            ShippingMethodUIModel(
                label = R.string.pro_order_details_shipping_click_and_collect,
                icon = SparkIcons.Store,
                color = colors.neutral
            )
        }
    }
