/*
 * Chooses one quota deposit banner composable from an action type and renders it, or renders
 * nothing. Private users get the part banner, while non-subscriber and subscriber types are split
 * again by subtype. Null or None yields null, so the Unit? result is null exactly when no banner
 * was called.
 */
package com.fenlelia.libraries.obrarex.quotas.presentation

import androidx.compose.runtime.Composable

import com.fenlelia.libraries.obrarex.quotas.presentation.part.BannerPartCommon
import com.fenlelia.libraries.obrarex.quotas.presentation.pro.BannerCommercialsCommon
import com.fenlelia.libraries.obrarex.quotas.presentation.pro.BannerCommercialsMotors
import com.fenlelia.libraries.obrarex.quotas.presentation.pro.BannerCommercialsNonSubscribersCommon
import com.fenlelia.libraries.obrarex.quotas.presentation.pro.BannerCommercialsNonSubscribersRealEstate
import com.fenlelia.libraries.obrarex.quotas.presentation.pro.BannerCommercialsRealEstate

import fr.ixvator.usecases.obrarex.quotas.models.ObraRexQuotasAction

/**
 * Both inner when expressions list every subtype with no else branch, and each is used as a value,
 * so adding a subtype to either group stops compilation until a banner is chosen here.
 */
@Composable
internal fun QuotasDepositBanner(
    type: ObraRexQuotasAction.Type?,
    openTalmeVel: () -> Unit,
): Unit? =
    when (type) {
        ObraRexQuotasAction.Type.Private -> BannerPartCommon()
        is ObraRexQuotasAction.Type.NonSubscribers -> when (type) {
            ObraRexQuotasAction.Type.NonSubscribers.Common -> BannerCommercialsNonSubscribersCommon()
            ObraRexQuotasAction.Type.NonSubscribers.RealEstate -> BannerCommercialsNonSubscribersRealEstate()
        }
        is ObraRexQuotasAction.Type.Subscribers -> when (type) {
            // Only subscriber banners receive openTalmeVel. Private and non-subscriber banners
            // get no dashboard action.
            ObraRexQuotasAction.Type.Subscribers.Common -> BannerCommercialsCommon(
                openTalmeVel = openTalmeVel,
            )
            ObraRexQuotasAction.Type.Subscribers.Motors -> BannerCommercialsMotors(
                openTalmeVel = openTalmeVel,
            )
            // RealEstate appears in both groups and maps to a different banner in each.
            ObraRexQuotasAction.Type.Subscribers.RealEstate -> BannerCommercialsRealEstate(
                openTalmeVel = openTalmeVel,
            )
        }
        // No banner is shown when there is no quota type.
        null, is ObraRexQuotasAction.Type.None -> null
    }
