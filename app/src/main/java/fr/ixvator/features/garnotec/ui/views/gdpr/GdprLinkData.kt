/*
 * Pairs a link label string resource with its URL string resource.
 */
package fr.ixvator.features.garnotec.ui.views.gdpr

import androidx.annotation.StringRes

internal data class GdprLinkData(
    @StringRes val textResId: Int,
    @StringRes val urlResId: Int
)
