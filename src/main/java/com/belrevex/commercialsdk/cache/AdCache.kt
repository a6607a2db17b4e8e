package com.belrevex.commercialsdk.cache

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.partners.AdNetwork
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.google.gson.JsonObject
import io.reactivex.rxjava3.observers.DisposableObserver
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import retrofit2.Response

/**
 * Holder for the types that keep ad state alive across configuration changes.
 */
internal class AdCache {

    /**
     * Pairs a network and its configuration with the observer of that network's pending JSON
     * request.
     */
    internal class RequestQueue<K : AdNetwork, V : AdNetworkConfiguration>(
        val network: K,
        val configuration: V,
        val disposableObserver: DisposableObserver<Response<JsonObject>>
    )

    /**
     * Retained fragment, so the cached ads, offset and queues outlive the activity being
     * recreated.
     */
    class AdCacheRetainedFragment<T : AdData, K : AdNetwork, V : AdNetworkConfiguration> : Fragment() {
        /**
         * Null until setAdsCache is called; the setter takes a ConcurrentHashMap, but the field
         * only exposes it read-only.
         */
        var adsCache: Map<Int, T>? = null
            private set
        var nextUrl: String? = null
        // Holds the offset value for the native ad unit
        var offset: Int = 0
            private set
        // A queue of the currently available ads in memory.
        var availableAds: Queue<AdData> = LinkedList()
            private set
        // A map containing the networks and their respective RequestQueues.
        var requestMap: Map<K, Queue<RequestQueue<K, V>>> = HashMap()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            /*we always retain the instance with regards to configuration change*/
            retainInstance = true
        }

        fun setAdsCache(adsCache: ConcurrentHashMap<Int, T>?) { this.adsCache = adsCache }

        fun setAvailableAds(availableAds: LinkedList<AdData>) { this.availableAds = availableAds }

        /**
         * Offset only grows here; a fresh fragment starts again at 0.
         */
        fun increaseOffset() { offset++ }
    }
}
