/*
 * Supplies the pages of a media screen to a ViewPager2-style pager: a pictures page, a
 * virtual-visit page, or both. The choice rests only on whether the picture list is empty and
 * whether a visit URL is non-null.
 */
package fr.ixvator.libraries.adviewshared.media.activities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AdMediaAdapter(
    fragmentActivity: FragmentActivity,
    private val pictures: List<String>,
    private val virtualVisitUrl: String?,
    private val imagePosition: Int
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Two pages only when pictures exist and a visit URL is set. Every other combination,
     * including pictures with no URL, gives a single page.
     */
    override fun getItemCount(): Int {
        return if (pictures.isNotEmpty() && virtualVisitUrl != null) {
            2
        } else {
            1
        }
    }

    /**
     * Page 0 is the pictures page whenever any pictures exist, otherwise the visit page. Page 1 is
     * always the visit page and is only reached in the two-page case.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> {
            if (pictures.isNotEmpty()) {
                AdMediaPicturesFragment.newInstance(pictures, virtualVisitUrl, imagePosition)
            } else {
                AdMediaVisitVirtualFragment.newInstance(virtualVisitUrl)
            }
        }
        1 -> {
            AdMediaVisitVirtualFragment.newInstance(virtualVisitUrl)
        }
        else -> {
            // Any position past those two pages is rejected.
            throw IllegalArgumentException(
                "AdMediaActivity, shouldn't be launched, if no arguments are available"
            )
        }
    }
}
