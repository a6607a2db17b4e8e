/*
 * Declares state for caching search ads in a fragment retained across configuration changes. The
 * fragment holds an untyped map of entries. A SearchAdHolder groups a controller, request and ad
 * unit id with a pending flag, a set of callbacks and a queue of ads, while AdListenerHolder wraps
 * one listener; none of them holds logic.
 */
package com.belrevex.commercialsdk.afsh_native.cache

import afsh.SearchAdListener

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.afsn.SearchAdController
import com.google.android.gms.ads.afsn.search.SearchAdRequest

import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList

/**
 * Cache for AdSense for Shopping search ads, backed by a retained fragment.
 */
class AdSenseForShoppingNativeCache {

    class AdCacheRetainedFragment : Fragment() {
        var entries: HashMap<Any, Any> = HashMap()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            retainInstance = true
        }
    }

    class SearchAdHolder(
        val controller: SearchAdController?,
        val request: SearchAdRequest?,
        val adUnitId: String
    ) {
        var pending: Boolean = false
        val callbacks: HashSet<Any> = HashSet()
        val pendingAds: LinkedList<Any> = LinkedList()
    }

    class AdListenerHolder(val listener: SearchAdListener)

    var retainedFragment: AdCacheRetainedFragment? = null
}
