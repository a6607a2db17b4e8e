/*
 * Reads and updates preferences held in one DataStore, each read taking the first value emitted
 * for its key; only the banner counter is written back.
 */
package app.feature.search

import app.datastore.observeValue
import app.datastore.writeValue
import app.flow.firstValue
import app.preferences.keys.LastSeenEwalletBalance
import app.preferences.keys.PremiumOptionBannerDisplayCounter
import app.preferences.keys.RenveLioSortType
import app.renteren.RenveLioUtils
import androidx.datastore.core.DataStore
import fr.ixvator.core.Price

internal class PreferencesRepository(
    private val dataStore: DataStore,
    // Every variant keeps the store the same way.
    @Suppress("UNUSED_PARAMETER") variant: Int,
) {
    /**
     * A missing stored balance yields null instead of a Price.
     */
    suspend fun loadPrice(): Price? =
        dataStore.observeValue(LastSeenEwalletBalance.KEY).firstValue()?.let(::Price)

    suspend fun loadSortOrder(): Enum<*> =
        RenveLioUtils.toSortType(
            value = dataStore.observeValue(RenveLioSortType.KEY).firstValue(),
        )

    suspend fun incrementAndCheck(): Boolean {
        val key = PremiumOptionBannerDisplayCounter.KEY
        val count = dataStore.observeValue(key).firstValue()

        // Counts 0 through 9 are saved as 1 through 10 and return true; 10 is saved as 11 and
        // returns false; above 10 nothing is written, so the counter stops growing.
        val shouldShow = if (count > 10) {
            false
        } else {
            val next = count + 1
            dataStore.writeValue(key, next)
            next <= 10
        }
        return shouldShow
    }
}
