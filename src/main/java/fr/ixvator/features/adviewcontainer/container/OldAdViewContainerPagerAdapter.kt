/*
 * Feeds a ViewPager2 with one ad page per Ad. The owner pushes ads through submitList, and the
 * pager calls getItemCount and createFragment, which asks AdViewNavigator for each page's
 * fragment. Every page shares the source, referrer, search request and request id given at
 * construction.
 */
package fr.ixvator.features.adviewcontainer.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.search.AdReferrerInfo

internal class OldAdViewContainerPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val adViewNavigator: AdViewNavigator,
    private val source: AdSource,
    private val adReferrerInfo: AdReferrerInfo?,
    private val searchRequest: SearchRequestModel?,
    private val requestId: Long?
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Starts empty, so the pager shows no pages until submitList is called.
     */
    private var ads: List<Ad> = listOf()

    /**
     * Replaces the whole list, with no diffing, and notifies the pager that all data changed.
     */
    fun submitList(ads: List<Ad>) {
        this.ads = ads
        notifyDataSetChanged()
    }

    override fun getItemCount() = ads.size

    /**
     * Only the ad and position vary per page; position stays below getItemCount, so ads[position]
     * is in range.
     */
    override fun createFragment(position: Int): Fragment =
        adViewNavigator.newAdFragment(
            ad = ads[position],
            adSource = source,
            position = position,
            adReferrerInfo = adReferrerInfo,
            searchRequestModel = searchRequest,
            requestId = requestId
        )
}
