/*
 * Gives a ViewPager one page per ad. Each page is a fragment the navigator builds from that ad and
 * its position, plus the source, referrer, search request and request id fixed at construction.
 * submitList replaces the whole list and tells the pager that everything changed, and the page
 * count follows the list size.
 */
package fr.ixvator.features.adview.container.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.search.AdReferrerInfo

@Suppress("DEPRECATION")
internal class AdViewContainerOldPagerAdapter(
    fragmentManager: FragmentManager,
    private val adViewNavigator: AdViewNavigator,
    private val source: AdSource,
    private val adReferrerInfo: AdReferrerInfo?,
    private val searchRequest: SearchRequestModel?,
    private val requestId: Long?
) : FragmentStatePagerAdapter(fragmentManager) {

    private var ads: List<Ad> = emptyList()

    fun submitList(ads: List<Ad>) {
        this.ads = ads
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return ads.size
    }

    /**
     * The base adapter calls this only for a position that has no fragment yet, and the position
     * must be in 0 until ads.size.
     */
    override fun getItem(position: Int): Fragment {
        return adViewNavigator.newAdFragment(
            ad = ads[position],
            adSource = source,
            position = position,
            adReferrerInfo = adReferrerInfo,
            searchRequestModel = searchRequest,
            requestId = requestId
        )
    }
}
