/*
 * Feeds a ViewPager2 with one ad page per ad, building each page's fragment through the navigator.
 * The ad list is replaced as a whole and every page is rebuilt on each update, while source,
 * referrer and search request stay fixed for the adapter's lifetime.
 */
package fr.ixvator.features.adviewcontainer

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.search.AdReferrerInfo

class AdViewContainerPagerAdapter(
    fragment: Fragment,
    private val adViewNavigator: AdViewNavigator,
    private val source: AdSource,
    private val adReferrerInfo: AdReferrerInfo?,
    private val searchRequest: SearchRequestModel?
) :
    FragmentStateAdapter(fragment) {
    private var ads: List<Ad> = emptyList()

    /**
     * Drops the previous list entirely rather than appending, so callers must pass every ad to
     * show, including earlier pages.
     */
    fun addDataAndNotify(ads: List<Ad>) {
        this.ads = ads
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = ads.size

    override fun createFragment(position: Int): Fragment {
        return adViewNavigator.newAdFragment(
            ad = ads[position],
            position = position,
            adReferrerInfo = adReferrerInfo,
            adSource = source,
            searchRequestModel = searchRequest
        )
    }
}
