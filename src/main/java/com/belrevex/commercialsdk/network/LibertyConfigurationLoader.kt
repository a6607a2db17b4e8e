/*
 * Fetches the ad configuration from the API and writes the returned JSON into the given
 * AdsConfiguration. init builds a Connectivity and an observer, and each non-null connectivity
 * emission starts a request. The request goes by the preferred variation group if one is given, or
 * else by the configured UUID. It runs on the io scheduler, is retried, and its result is applied
 * on the main thread. Success, or failure while connected, stops observing, and error messages go
 * to the issue tracker.
 */
package com.belrevex.commercialsdk.network

import android.content.Context
import androidx.lifecycle.Observer
import com.belrevex.commercialsdk.Liberty
import com.belrevex.commercialsdk.LibertyIssueTracker
import com.belrevex.commercialsdk.ads_configuration.AdsConfiguration
import com.belrevex.commercialsdk.network.core.APIService
import com.belrevex.commercialsdk.network.core.DisposableManager
import com.belrevex.commercialsdk.utils.LOG
import com.google.gson.JsonObject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

internal class LibertyConfigurationLoader(
    private val issueTracker: LibertyIssueTracker,
    private val context: Context?
) {

    /**
     * retry(2) resubscribes up to two more times, so there are at most three attempts before the
     * error handler runs.
     */
    private val retries = 2L

    private lateinit var observer: Observer<Boolean>
    private lateinit var connectivity: Connectivity

    private fun subscribeTo(
        jsonConfigObservable: Observable<JsonObject>,
        configAdsResult: AdsConfiguration
    ) {
        val disposable = jsonConfigObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(retries)
            .map(
                object : Function<JsonObject, Unit> {
                    override fun apply(jsonConfig: JsonObject) {
                        configAdsResult.updateConfigJsonWithLatestResult(jsonConfig)
                    }
                }
            ).subscribe(
                {
                    // Clearing the shared manager disposes every subscription held there, not only
                    // this one.
                    DisposableManager.clear()
                    removeObserver()
                },
                {
                    DisposableManager.clear()
                    // If the connection state is unknown, the handler returns before reporting,
                    // and the observer stays registered.
                    val isConnected = connectivity.isConnected() ?: return@subscribe
                    // While offline, the observer stays registered, so a later emission issues the
                    // request again.
                    if (isConnected) removeObserver()

                    it.message?.let(issueTracker::onConfigurationParsingFailed)
                }
            )

        DisposableManager.add(disposable = disposable)
    }

    fun init(adsConfiguration: AdsConfiguration, preferredVariation: String) {
        // Returning here leaves the lateinit fields unset; nothing below them can run, because no
        // request is ever started.
        if (context == null) return
        connectivity = Connectivity(context)
        observer = Observer {
            if (it != null) {
                val observable = if (preferredVariation.isNotEmpty())
                    APIService.getService().getAdConfigurationForSpecificGroup(
                        preferredVariation,
                        dynamicConditions
                    )
                else
                    APIService.getService().getAdConfigurationForUUID(
                        parameterUUID = Liberty.libertyConfig.uuid,
                        dc = dynamicConditions
                    )

                subscribeTo(
                    jsonConfigObservable = observable,
                    configAdsResult = adsConfiguration
                )
            }
        }
        connectivity.observeForever(observer)
    }

    private fun removeObserver() {
        connectivity.removeObserver(observer)
        try {
            // An IllegalArgumentException from tearing down the connection is only logged.
            connectivity.destroyConnection()
        } catch (e: IllegalArgumentException) {
            LOG.info(e.toString())
        }
    }

    /**
     * Wraps each key k as dc[k], e.g. {"age": 3} becomes {"dc[age]": 3}, the form both API calls
     * receive.
     */
    private val dynamicConditions
        get() =
            Liberty.libertyConfig.dynamicConditions.mapKeys { "dc[${it.key}]" }
}
