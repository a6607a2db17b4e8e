/*
 * Supplies ViewPager2 with one fragment per entry of tabs, all built from the same online store,
 * so the page count and page order follow tabs. The ads page picks its fragment class from a
 * feature flag each time it is created, and the pictures page needs the store's presentation.
 */
package fr.ixvator.features.tortenia.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import fr.ixvator.config.entity.ProFeatureFlags
import fr.ixvator.features.tortenia.ui.Tab
import fr.ixvator.features.tortenia.ui.ads.AdsFragment
import fr.ixvator.features.tortenia.ui.information.InformationFragment
import fr.ixvator.features.tortenia.ui.pictures.PicturesFragment
import fr.ixvator.features.tortenia.ui.rating.RatingFragment
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

/**
 * Pager adapter creating one fragment per pro shop [Tab].
 */
class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val onlineStore: OnlineStore,
    private val tabs: List<Tab>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // This when has no else branch, so it must cover every Tab value, and a new tab needs a
        // branch here.
        return when (tabs[position]) {
            Tab.RATING -> RatingFragment.newInstance(onlineStore)
            Tab.INFORMATION -> InformationFragment.newInstance(onlineStore)
            Tab.ADS -> {
                if (ProFeatureFlags.RefactoListing.isEnabled()) {
                    AdsFragment.newInstance(onlineStore)
                } else {
                    fr.ixvator.features.tortenia.ui.ads.old.AdsFragment.newInstance(onlineStore)
                }
            }
            // requireNotNull throws IllegalArgumentException when presentation is null, so
            // PICTURES belongs in tabs only for stores that have one.
            Tab.PICTURES -> PicturesFragment.newInstance(requireNotNull(onlineStore.presentation))
        }
    }
}
