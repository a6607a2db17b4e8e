/*
 * Drives a ViewPager2 with one page per ad. The page count follows the ads list, while each page's
 * fragment is built by the navigator from its position alone.
 */
package fr.ixvator.features.adselection.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.adselection.AdSelectionNavigator

internal class AdSelectionAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val navigator: AdSelectionNavigator
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    var ads: List<Ad> = emptyList()

    fun setData(ads: List<Ad>) {
        this.ads = ads
        // The whole page set is refreshed, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return ads.size
    }

    override fun createFragment(position: Int): Fragment {
        // Only the index reaches the navigator; the Ad itself is not passed along.
        return navigator.newSingleAdFragment(position)
    }
}
