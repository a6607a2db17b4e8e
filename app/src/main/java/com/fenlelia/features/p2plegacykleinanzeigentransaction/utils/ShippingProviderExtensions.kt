/*
 * Maps a carrier id string to its logo drawable and shows it on an ImageView. DHL and HERMES match
 * case-insensitively, while null or any other id gives -1. Any id that is not above zero sets the
 * view to the given visibility instead.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.utils

import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.fenlelia.features.p2plegacykleinanzeigentransaction.R

@DrawableRes
fun String?.toShippingProviderIcon(): Int = when {
    isShippingProviderHERMES() -> R.drawable.p2p_legacy_kleinanzeigen_logo_shipping_hermes
    isShippingProviderDHL() -> R.drawable.p2p_legacy_kleinanzeigen_logo_shipping_dhl
    else -> -1
}

fun String?.isShippingProviderDHL() = this?.equals("DHL", true) ?: false

fun String?.isShippingProviderHERMES() = this?.equals("HERMES", true) ?: false

fun ImageView?.asShippingProviderIconOrGone(
    @DrawableRes paymentProviderResId: Int?,
) {
    asShippingProviderIcon(paymentProviderResId ?: -1, View.GONE)
}

fun ImageView?.asShippingProviderIcon(
    @DrawableRes paymentProviderResId: Int,
    visibilityType: Int,
) {
    // Generated resource ids are positive, so the -1 from toShippingProviderIcon fails this test.
    // E.g. "hermes" shows the Hermes logo, while "UPS" gives -1 and applies visibilityType.
    val visible = paymentProviderResId > 0

    if (visible) {
        this?.setImageResource(paymentProviderResId)
        this?.visibility = View.VISIBLE
    } else if (!visible) {
        this?.visibility = visibilityType
    }
}
