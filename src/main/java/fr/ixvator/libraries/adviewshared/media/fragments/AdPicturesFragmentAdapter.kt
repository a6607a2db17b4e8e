/*
 * Supplies one AdPicturesItemFragment per URL, in list order, to a ViewPager.
 * FragmentStatePagerAdapter saves and destroys page fragments as they move away from the current
 * page.
 */
package fr.ixvator.libraries.adviewshared.media.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class AdPicturesFragmentAdapter(fragmentManager: FragmentManager, private val pictures: List<String>) :
    FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount() = pictures.size

    override fun getItem(position: Int): Fragment {
        // ViewPager only asks for positions from 0 to getCount() - 1.
        return AdPicturesItemFragment.newInstance(pictures[position])
    }
}
