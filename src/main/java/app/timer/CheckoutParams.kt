/*
 * Groups the locale, Adyen environment, client key, analytics data and optional amount used for
 * checkout as a value. equals compares all five fields, hashCode mixes them with a fixed false
 * value in between, and toString reports that same false as isCreatedByDropIn.
 */
package app.timer

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.Environment
import java.util.Locale

class CheckoutParams(
    val shopperLocale: Locale,
    val environment: Environment,
    val clientKey: String,
    val analyticsParams: AnalyticsData,
    val amount: Amount?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutParams) return false

        // AnalyticsData equality here depends only on its level and client key.
        return shopperLocale == other.shopperLocale &&
            environment == other.environment &&
            clientKey == other.clientKey &&
            analyticsParams == other.analyticsParams &&
            amount == other.amount
    }

    override fun hashCode(): Int {
        var result = shopperLocale.hashCode()
        result = 31 * result + environment.hashCode()
        result = 31 * result + clientKey.hashCode()
        result = 31 * result + analyticsParams.hashCode()
        // isCreatedByDropIn is always false
        result = 31 * result + false.hashCode()
        // A null amount adds 0 to the hash, which fits equals treating two null amounts as equal.
        result = 31 * result + (amount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommonComponentParams(" +
            "shopperLocale=$shopperLocale" +
            ", environment=$environment" +
            ", clientKey=$clientKey" +
            ", analyticsParams=$analyticsParams" +
            ", isCreatedByDropIn=false" +
            ", amount=$amount" +
            ")"
    }
}
