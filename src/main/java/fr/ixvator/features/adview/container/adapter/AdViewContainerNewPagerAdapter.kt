/*
 * Gives a ViewPager2 one fragment page per ad, built by the navigator, but applies updates by diff
 * rather than by a full refresh. Item ids come from each ad's hash code, and containsItem checks
 * the same ids, so the base adapter can keep fragments whose ad is still listed and drop the rest.
 */
package fr.ixvator.features.adview.container.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.search.AdReferrerInfo

internal class AdViewContainerNewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val adViewNavigator: AdViewNavigator,
    private val source: AdSource,
    private val adReferrerInfo: AdReferrerInfo?,
    private val searchRequest: SearchRequestModel?,
    private val requestId: Long?
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val ads: MutableList<Ad> = arrayListOf()

    fun submitList(ads: List<Ad>) {
        // The diff must be computed before clearing, because the old list passed to PagerDiffUtil
        // is this same mutable list.
        val diffUtil = DiffUtil.calculateDiff(PagerDiffUtil(this.ads, ads))
        this.ads.clear()
        this.ads.addAll(ads)
        diffUtil.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return ads.size
    }

    override fun getItemId(position: Int): Long {
        return ads[position].hashCode().toLong()
    }

    /**
     * This scans every ad, so each check takes time linear in the list size.
     */
    override fun containsItem(itemId: Long): Boolean {
        return ads.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return adViewNavigator.newAdFragment(
            ad = ads[position],
            source = source,
            position = position,
            adReferrerInfo = adReferrerInfo,
            searchRequest = searchRequest,
            requestId = requestId
        )
    }
}
