/*
 * Turns app events from an ad manager banner into load outcomes for its slot. onAppEvent parses
 * the info string only when the event is named liberty.ad.loaded (in any case) and the info has
 * text. It reads the status entry from that info, then either calls the backfill provider or
 * forwards the raw info to the slot's listener.
 */
package app.ads.dfp

import ad.AdLoadStatus
import ad.provider.AdProvider
import app.adview.effects.ViewModelFactoryProvider
import com.google.android.gms.ads.admanager.AppEventListener
import events.AdEventResult
import extensions.hasText

internal class AppEventHandler(val adSlot: DfpAdSlot, private val onBackfill: ViewModelFactoryProvider) :
    AppEventListener {
    override fun onAppEvent(name: String, info: String) {
        val status = when {
            name.equals("liberty.ad.loaded", ignoreCase = true) &&
                    info.hasText() -> {
                // Info is read as comma-separated key:value pairs. For example,
                // "status:failed,x:1" gives status=failed, which maps to Backfill. A later
                // duplicate key overwrites an earlier one.
                val values = info.split(",")
                val map = HashMap<String, String>()
                for (value in values) {
                    val single = value.split(":").toTypedArray()
                    map[single[0]] = single[1]
                }
                val stateStr = map["status"]
                when {
                    stateStr == null -> AdLoadStatus.Other
                    stateStr.equals("error", ignoreCase = true) -> AdLoadStatus.Backfill
                    stateStr.equals("failed", ignoreCase = true) -> AdLoadStatus.Backfill
                    stateStr.equals("success", ignoreCase = true) -> AdLoadStatus.Success
                    else -> AdLoadStatus.Other
                }
            }
            else -> AdLoadStatus.Other
        }
        // Success ends here with no callback. Other, which also covers events with other names,
        // passes the raw info on under the slot's id.
        when (status) {
            AdLoadStatus.Backfill -> onBackfill()
            AdLoadStatus.Other -> {
                val result = AdEventResult()
                result.info = info
                adSlot.listener?.onAdLoaded(AdProvider.DFP, adSlot.slotId, result)
            }
            else -> {}
        }
    }
}
