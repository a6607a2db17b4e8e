/*
 * Wraps one DFP slot position behind the PageLogger provider contract and relays outcomes to an
 * optional listener, which stop() detaches. fetch short-circuits when the configuration forces
 * backfill: it notifies the listener and returns EmptyResult. reset records the configured subtype
 * on AdProvider before sending a loaded callback with no result.
 */
package app.ads.dfp

import ad.provider.AdProvider
import ad.provider.AdProviderListener
import ad.provider.PageLogger
import android.content.Context
import appcontext.AppContextHolder
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import common.EmptyResult
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

@Suppress("unused")
internal class DfpAdSlot(val slotId: Int, val config: DfpAdConfig, var listener: AdProviderListener?, val testMode: Boolean) : PageLogger(config) {

    /**
     * Runs on every construction and sets the process-wide MobileAds request configuration, so
     * each new slot replaces the test device list.
     */
    init {
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder()
            .setTestDeviceIds(listOf("B3EEABB8EE11C2BE770B684D95219ECB")).build())
    }

    private val name: String = "dfp"
    val context: Context = AppContextHolder.getInstance().application
    override fun stop() {
        listener = null
    }

    override fun getName() = name
    override fun getType() = slotId
    override suspend fun fetch(): Any? {
        if (config.isForceBackfill == true) {
            notifyLoaded()
            return EmptyResult
        }
        return withContext(coroutineContext) {
        }
    }

    override fun reset() {
        AdProvider.setSpecificDfpType(config.subType)
        listener?.onAdLoaded(AdProvider.DFP, slotId, null)
    }

    fun notifyLoaded() {
        // Reports onAdClosed, not a load, and then records EmptyResult as the response when
        // debugging is on.
        listener?.onAdClosed(AdProvider.DFP, slotId)
        if (debugEnabled) debugParams["Ad Response"] = EmptyResult.toString()
    }
}
