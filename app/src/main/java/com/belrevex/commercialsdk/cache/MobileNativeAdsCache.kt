/*
 * Keeps native ads in a fragment that is retained across configuration changes and found by tag in
 * the activity's fragment manager, so a recreated activity gets the same ads back. The constructor
 * reuses a fragment already registered under the tag, or creates one and adds it at once. Ads wait
 * in a first-in, first-out queue. They are tied to list positions only when getAd asks for a
 * position that has none yet, and from then on that position keeps returning the same ad. hasAd
 * looks only at positions already assigned and never takes from the queue.
 */
package com.belrevex.commercialsdk.cache

import util.NullUtils

import com.belrevex.commercialsdk.model.AdData

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

import logging.Logger

/**
 * A cache of native ads kept in a retained fragment, so the ads survive configuration changes.
 * @param activity the activity to which the retained fragment is attached
 * @param fragmentTag the tag used to persist this cache in the given activity
 */
internal class MobileNativeAdsCache(activity: FragmentActivity, fragmentTag: String) {
    /**
     * Holder whose instance survives activity recreation because retainInstance is set in
     * onCreate, which keeps both fields alive too. The position map is null until getAd creates
     * it, and the queue starts empty.
     */
    class AdCacheRetainedFragment<T> : Fragment() {
        var adsByPosition: ConcurrentHashMap<Int, T>? = null
        var pendingAds: LinkedList<T> = LinkedList()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            retainInstance = true
        }
    }

    var retainedFragment: AdCacheRetainedFragment<AdData>? = null

    init {
        val fragmentManager = activity.supportFragmentManager
        // Reusing the fragment found under the tag is what lets ads placed before a configuration
        // change be returned again after it.
        retainedFragment =
            fragmentManager.findFragmentByTag(fragmentTag) as AdCacheRetainedFragment<AdData>?
        if (retainedFragment == null) {
            Logger.log("creating fragment with tag= $fragmentTag")
            retainedFragment = AdCacheRetainedFragment()
            // A finishing or destroyed activity gets no transaction, so the new fragment stays
            // unattached and is not retained.
            if (!activity.isFinishing && !activity.isDestroyed) {
                retainedFragment?.let {
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    // Container id 0 adds the fragment without a view, and the tag is what later
                    // lookups use.
                    fragmentTransaction.add(0, it, fragmentTag)
                    // The commit is allowed after state was saved, and executePendingTransactions
                    // applies it at once so a later lookup by tag finds it; an
                    // IllegalStateException there is logged and construction continues.
                    fragmentTransaction.commitAllowingStateLoss()
                    try {
                        fragmentManager.executePendingTransactions()
                    } catch (e: IllegalStateException) {
                        Logger.logException(e)
                    }
                }
            }
        } else {
            Logger.log("a fragment with tag= $fragmentTag, already exists")
        }
    }

    /**
     * Stores the head of the queue under the position, replacing any ad already there; with an
     * empty queue nothing changes.
     */
    fun moveQueuedAdToPosition(position: Int) {
        val ad = retainedFragment?.pendingAds?.poll()
        if (ad != null) {
            retainedFragment?.adsByPosition?.set(position, ad)
        }
    }

    /**
     * With queue [A, B], getAd(3) stores A at 3 and returns it, getAd(3) again returns A, getAd(5)
     * takes B, and getAd(7) returns null because the queue is empty. Without a fragment every
     * branch fails and the result is null.
     */
    fun getAd(position: Int): AdData? {
        if (NullUtils.isNotNull(retainedFragment?.adsByPosition)) {
            if (retainedFragment?.adsByPosition?.containsKey(position) == true) {
                return retainedFragment?.adsByPosition?.get(position)
            }
        }
        if (NullUtils.isNotNull(retainedFragment?.adsByPosition)) {
            if (retainedFragment?.adsByPosition?.containsKey(position) == false) {
                if (retainedFragment?.pendingAds?.isNotEmpty() == true) {
                    moveQueuedAdToPosition(position)
                    return retainedFragment?.adsByPosition?.get(position)
                }
            }
        }
        // The map is created on the first request that can be served from the queue, so an empty
        // queue never creates it.
        if (retainedFragment?.adsByPosition == null) {
            if (retainedFragment?.pendingAds?.isNotEmpty() == true) {
                retainedFragment?.adsByPosition = ConcurrentHashMap<Int, AdData>()
                moveQueuedAdToPosition(position)
                return retainedFragment?.adsByPosition?.get(position)
            }
        }
        return null
    }

    /**
     * Checks only assigned positions, so it can return false while getAd would still hand out a
     * queued ad for that position.
     */
    fun hasAd(position: Int?): Boolean {
        if (NullUtils.isNotNull(retainedFragment?.adsByPosition)) {
            if (retainedFragment?.adsByPosition?.containsKey(position) == true) {
                return true
            }
        }
        return false
    }
}
