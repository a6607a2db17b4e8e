/*
 * Gives the gallery pager one AdPicturesItemFragment per picture URI. The state adapter may
 * destroy off-screen pages and keep only their saved state.
 */
package fr.ixvator.features.adview.pictures.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

@Suppress("DEPRECATION")
class AdPicturesFragmentAdapter(
    fragmentManager: FragmentManager,
    private val pictures: List<String>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount() = pictures.size

    /**
     * Creates a new page fragment whenever the pager asks for this position.
     */
    override fun getItem(position: Int): Fragment = AdPicturesItemFragment.newInstance(pictures[position])
}
