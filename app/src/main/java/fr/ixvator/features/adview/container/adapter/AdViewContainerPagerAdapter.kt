/*
 * Gives a ViewPager2 one page per ad, each a fragment the navigator builds from that ad and its
 * position, plus the source, referrer, search request and request id fixed at construction.
 * FragmentStateAdapter is given the fragment manager and lifecycle, and it keeps those fragments
 * and their saved state.
 */
package fr.ixvator.features.adview.container.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.search.AdReferrerInfo

internal class AdViewContainerPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val adViewNavigator: AdViewNavigator,
    private val source: AdSource,
    private val adReferrerInfo: AdReferrerInfo?,
    private val searchRequest: SearchRequestModel?,
    private val requestId: Long?
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var ads: List<Ad> = emptyList()

    fun submitList(ads: List<Ad>) {
        this.ads = ads
        // Item ids are left as positions here, so a position that still exists after this refresh
        // keeps its current fragment instead of getting a new one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return ads.size
    }

    override fun createFragment(position: Int): Fragment {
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
