/*
 * Describes one direct payment tracking event as a holder of optional fields and turns it into the
 * flat key-to-value map handed on as a data layer. The class only stores values.
 * toTrackingDataLayer reads them, converts two ids and the price to numeric types, and labels each
 * under a key from P2PTrackingConstants. Only the project name, step name and action have no
 * defaults, so the other fields can be left out when building an event.
 */
package fr.ixvator.libraries.p2ptracker.transactions

import fr.ixvator.libraries.p2ptracker.transactions.P2PTrackingConstants.P2P_TRANSACTIONS_TRACKING_ACTION_KEY
import fr.ixvator.libraries.p2ptracker.transactions.P2PTrackingConstants.P2P_TRANSACTIONS_TRACKING_ACTION_VALUE_KEY
import fr.ixvator.libraries.p2ptracker.transactions.P2PTrackingConstants.P2P_TRANSACTIONS_TRACKING_AD_LIST_ID_KEY
import fr.ixvator.libraries.p2ptracker.transactions.P2PTrackingConstants.P2P_TRANSACTIONS_TRACKING_AD_POSTER_ID_KEY
import fr.ixvator.libraries.p2ptracker.transactions.P2PTrackingConstants.P2P_TRANSACTIONS_TRACKING_AD_POSTER_TYPE_KEY
import fr.ixvator.libraries.p2ptracker.transactions.P2PTrackingConstants.P2P_TRANSACTIONS_TRACKING_AD_PRICE_KEY
import fr.ixvator.libraries.p2ptracker.transactions.P2PTrackingConstants.P2P_TRANSACTIONS_TRACKING_DEAL_DELIVERY_COSTS_KEY
import fr.ixvator.libraries.p2ptracker.transactions.P2PTrackingConstants.P2P_TRANSACTIONS_TRACKING_DEAL_DELIVERY_KEY
import fr.ixvator.libraries.p2ptracker.transactions.P2PTrackingConstants.P2P_TRANSACTIONS_TRACKING_DEAL_EXCHANGE_TYPE_KEY
import fr.ixvator.libraries.p2ptracker.transactions.P2PTrackingConstants.P2P_TRANSACTIONS_TRACKING_ORDER_ID_KEY
import fr.ixvator.libraries.p2ptracker.transactions.P2PTrackingConstants.P2P_TRANSACTIONS_TRACKING_PATH_TYPE_KEY
import fr.ixvator.libraries.p2ptracker.transactions.P2PTrackingConstants.P2P_TRANSACTIONS_TRACKING_PROJECT_NAME_KEY
import fr.ixvator.libraries.p2ptracker.transactions.P2PTrackingConstants.P2P_TRANSACTIONS_TRACKING_STEP_NAME_KEY

/**
 * Tracking data sent along the direct payment journey.
 */
@Suppress("LongParameterList")
public class DirectPaymentTrackingData(
    public val projectName: String?,
    public val stepName: String?,
    public val action: String?,
    public val actionValue: String? = null,
    public val adListId: String? = null,
    public val adPrice: Long? = null,
    public val adPosterId: String? = null,
    public val dealExchangeType: String? = null,
    public val dealDelivery: String? = null,
    public val dealDeliveryCost: Long? = null,
    public val adPosterType: String? = null,
    public val pathType: String? = null,
    public val orderId: String? = null,
    public val categoryId: String? = null
)

/**
 * Builds a map of thirteen entries, one per listed field, and keeps the entries whose value is
 * null instead of dropping them, so the map always has the same keys. The string ids adListId and
 * adPosterId become Long through toLongOrNull, so "123" gives 123 while "12a" gives null. adPrice
 * becomes a BigDecimal, so 1500 becomes 1500 with scale 0, whereas dealDeliveryCost stays a Long.
 */
internal fun DirectPaymentTrackingData.toTrackingDataLayer(): Map<String, Any?> {
    /**
     * mutableMapOf keeps insertion order, so the entries come out in the listed order. The return
     * type is the read-only Map, so callers cannot add keys without a cast.
     */
    return mutableMapOf(
        P2P_TRANSACTIONS_TRACKING_PROJECT_NAME_KEY to projectName,
        P2P_TRANSACTIONS_TRACKING_STEP_NAME_KEY to stepName,
        P2P_TRANSACTIONS_TRACKING_ACTION_KEY to action,
        P2P_TRANSACTIONS_TRACKING_ACTION_VALUE_KEY to actionValue,
        P2P_TRANSACTIONS_TRACKING_AD_LIST_ID_KEY to adListId?.toLongOrNull(),
        P2P_TRANSACTIONS_TRACKING_AD_PRICE_KEY to adPrice?.toBigDecimal(),
        P2P_TRANSACTIONS_TRACKING_AD_POSTER_ID_KEY to adPosterId?.toLongOrNull(),
        P2P_TRANSACTIONS_TRACKING_DEAL_EXCHANGE_TYPE_KEY to dealExchangeType,
        P2P_TRANSACTIONS_TRACKING_DEAL_DELIVERY_KEY to dealDelivery,
        P2P_TRANSACTIONS_TRACKING_DEAL_DELIVERY_COSTS_KEY to dealDeliveryCost,
        P2P_TRANSACTIONS_TRACKING_AD_POSTER_TYPE_KEY to adPosterType,
        P2P_TRANSACTIONS_TRACKING_PATH_TYPE_KEY to pathType,
        P2P_TRANSACTIONS_TRACKING_ORDER_ID_KEY to orderId
    )
}
