/*
 * Derives an analytics priority from an optional Adyen analytics configuration and pairs it with a
 * client key. Equality and hashing use only the derived level and the key, and the configuration
 * itself is not stored.
 */
package app.timer

import analytics.AnalyticsMode
import com.adyen.checkout.components.core.AnalyticsConfiguration

class AnalyticsData(
    configuration: AnalyticsConfiguration?,
    val clientKey: String,
) {

    /**
     * If the configuration is null, NORMAL is assumed, so the level becomes ALL; ESSENTIAL maps to
     * INITIAL.
     */
    val level: AnalyticsPriority = when (configuration?.level ?: AnalyticsMode.NORMAL) {
        AnalyticsMode.NORMAL -> AnalyticsPriority.ALL
        AnalyticsMode.ESSENTIAL -> AnalyticsPriority.INITIAL
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsData) return false

        if (level != other.level) return false
        if (clientKey != other.clientKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = level.hashCode()
        result = 31 * result + clientKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnalyticsParams(" +
            "level=$level" +
            ", clientKey=$clientKey" +
            ")"
    }
}
