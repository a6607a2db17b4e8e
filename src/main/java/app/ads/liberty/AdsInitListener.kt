/*
 * Receives the Google Mobile Ads SDK initialization callback, logs each adapter's status and then
 * may signal completion to the caller. It invokes onComplete only when LibertyAds.config is set
 * and its libertyStatusWaitsForGoogleAdsSdkToInit flag is true.
 */
package app.ads.liberty

import S00.k_2
import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import logging.AdLogger

internal class AdsInitListener(
    private val onComplete: k_2,
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        AdLogger.info("Google ads SDK has been initialised")
        initializationStatus.adapterStatusMap.forEach {
            val adapterStatus = it.value
            // Entries whose status is null are skipped rather than logged.
            if (adapterStatus != null) {
                Log.d(
                    "Liberty",
                    String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        it.key,
                        adapterStatus.description,
                        adapterStatus.latency,
                    ),
                )
            }
        }
        // The shared global config is read at callback time, so if it is still null, onComplete
        // never runs from here.
        LibertyAds.config?.let {
            if (it.libertyStatusWaitsForGoogleAdsSdkToInit) {
                onComplete.invoke()
            }
        }
    }
}
