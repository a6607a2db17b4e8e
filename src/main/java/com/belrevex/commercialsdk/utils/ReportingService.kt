/*
 * Posts an ad request report, built from the page type, the ad type and the configured app
 * version, only when the Liberty config enables reporting. One path uses an RxJava call and the
 * other a suspending coroutine call.
 */
package com.belrevex.commercialsdk.utils

import android.util.Log

import com.belrevex.commercialsdk.Liberty
import com.belrevex.commercialsdk.model.reporting.AdRequestReport
import com.belrevex.commercialsdk.network.core.APIService

import io.reactivex.rxjava3.disposables.CompositeDisposable

object ReportingService {

    /**
     * Sends an ad request report if reporting is enabled in the Liberty config.
     *
     * @param pageType Type of the page the ad is requested for.
     * @param adType Type of ad being requested.
     */
    fun sendAdRequestReport(pageType: String, adType: String) {
        // Each call creates a new CompositeDisposable that holds its single subscription. It is
        // disposed in both the success and the error callback, so nothing outlives the request.
        val compositeDisposable = CompositeDisposable()
        with(Liberty.getLibertyConfig()) {
            if (isReportingEnabled) {
                compositeDisposable.add(
                    APIService.reportingService.sendAdRequest(
                        AdRequestReport(
                            pageType = pageType,
                            adType = adType,
                            appVersion = appVersion
                        )
                    )
                        .subscribe({ compositeDisposable.dispose() }) { compositeDisposable.dispose() }
                )
            }
        }
    }

    suspend fun sendCoroutineAdRequestReport(pageType: String, adType: String) {
        with(Liberty.getLibertyConfig()) {
            if (isReportingEnabled) {
                // Any exception from the request is caught and logged here instead of reaching the
                // caller.
                try {
                    APIService.coroutinesReportingService.sendAdRequest(
                        AdRequestReport(
                            pageType = pageType,
                            adType = adType,
                            appVersion = appVersion
                        )
                    )
                } catch (e: Exception) {
                    Log.wtf("Reporting failed:", e)
                }
            }
        }
    }
}
