/*
 * Converts the quota status API response into the domain ObraRexQuotas model and fills absent
 * fields with defaults. Action types and banner ids are matched against ActionType and BannerType
 * values. Quota and slot counts are defaulted to zero and checked for sign. Unrecognised banner
 * ids and negative counts throw ObraRexQuotasException, which getStatus turns into a failure
 * result.
 */
package fr.ixvator.usecases.obrarex.quotas

import fr.ixvator.repositories.obrarex.quotas.entities.QuotasStatusApiResponse
import fr.ixvator.usecases.obrarex.quotas.models.ObraRexQuotas
import fr.ixvator.usecases.obrarex.quotas.models.ObraRexQuotasAction

import org.jetbrains.annotations.VisibleForTesting

@VisibleForTesting
internal fun QuotasStatusApiResponse.toObraRexQuotas(): ObraRexQuotas {
    // A null action gives an Unknown type, and its blocking fallback reads the same null action,
    // so blocking is false.
    return ObraRexQuotas(
        action = action?.toObraRexQuotasAction() ?: ObraRexQuotasAction(
            type = ObraRexQuotasAction.Type.None.Unknown,
            blocking = this.action?.blocking ?: false
        ),
        quotaConsumptions = quotaConsumptions?.toObraRexQuotasQuotaConsumptions(),
        slotConsumptions = slotConsumptions?.toObraRexQuotasSlotConsumptions(),
    )
}

@VisibleForTesting
internal fun QuotasStatusApiResponse.Action.toObraRexQuotasAction(): ObraRexQuotasAction {
    return when (type) {
        // A banner action takes its type from the banner id; with no banner it becomes Unknown. A
        // missing blocking flag counts as false in every branch.
        ActionType.TYPE_BANNER.value -> ObraRexQuotasAction(
            type = banner?.toObraRexQuotasActionTypeBanner()
                ?: ObraRexQuotasAction.Type.None.Unknown,
            blocking = blocking ?: false
        )
        ActionType.TYPE_NONE.value -> ObraRexQuotasAction(
            type = ObraRexQuotasAction.Type.None.Empty,
            blocking = blocking ?: false
        )
        else -> ObraRexQuotasAction(
            type = ObraRexQuotasAction.Type.None.Unknown,
            blocking = blocking ?: false
        )
    }
}

@VisibleForTesting
internal fun QuotasStatusApiResponse.QuotaConsumptions.toObraRexQuotasQuotaConsumptions()
    : ObraRexQuotas.QuotaConsumptions {
    // Null counts are treated as zero before the sign check, so only explicit negatives throw.
    if ((current ?: 0) < 0) throw ObraRexQuotasException()
    if ((limit ?: 0) < 0) throw ObraRexQuotasException()

    // A missing limit falls back to current: current 3 with no limit gives 3/3, and both null give
    // 0/0.
    return ObraRexQuotas.QuotaConsumptions(
        current = current ?: 0,
        limit = limit ?: current ?: 0
    )
}

@VisibleForTesting
internal fun QuotasStatusApiResponse.SlotConsumptions.toObraRexQuotasSlotConsumptions()
    : ObraRexQuotas.SlotConsumptions {
    // Same defaulting and sign rules as quota consumptions.
    if ((current ?: 0) < 0) throw ObraRexQuotasException()
    if ((limit ?: 0) < 0) throw ObraRexQuotasException()

    return ObraRexQuotas.SlotConsumptions(
        current = current ?: 0,
        limit = limit ?: current ?: 0
    )
}

@VisibleForTesting
internal fun QuotasStatusApiResponse.Action.Banner.toObraRexQuotasActionTypeBanner(): ObraRexQuotasAction.Type {
    // Unlike action types, an unrecognised banner id throws instead of mapping to Unknown.
    return when (id) {
        BannerType.BANNER_NON_SUBSCRIBERS.value -> ObraRexQuotasAction.Type.NonSubscribers.Common
        BannerType.BANNER_NON_SUBSCRIBERS_REAL_ESTATE.value -> ObraRexQuotasAction.Type.NonSubscribers.RealEstate
        BannerType.BANNER_PRIVATE.value -> ObraRexQuotasAction.Type.Private
        BannerType.BANNER_SUBSCRIBERS.value -> ObraRexQuotasAction.Type.Subscribers.Common
        BannerType.BANNER_SUBSCRIBERS_MOTORS.value -> ObraRexQuotasAction.Type.Subscribers.Motors
        BannerType.BANNER_SUBSCRIBERS_REAL_ESTATE.value -> ObraRexQuotasAction.Type.Subscribers.RealEstate
        else -> throw ObraRexQuotasException()
    }
}
