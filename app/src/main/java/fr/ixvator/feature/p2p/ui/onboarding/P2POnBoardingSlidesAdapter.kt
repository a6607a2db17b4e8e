/*
 * Supplies the onboarding slides to a ViewPager, one fragment per step, all built with the same
 * user type.
 */
package fr.ixvator.feature.p2p.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Adapter used by the ViewPager in the P2POnBoardingActivity to display all the pages.
 */
class P2POnBoardingSlidesAdapter(fm: FragmentManager, userType: Int) : FragmentPagerAdapter(fm) {

    /**
     * All four fragments are created when the adapter is constructed, not when the pager asks for
     * them.
     */
    private val slides = arrayOf<Fragment>(
        P2POnBoardingSlideFragment.newInstance(P2POnBoardingSlideFragment.STEP_1, userType),
        P2POnBoardingSlideFragment.newInstance(P2POnBoardingSlideFragment.STEP_2, userType),
        P2POnBoardingSlideFragment.newInstance(P2POnBoardingSlideFragment.STEP_3, userType),
        P2POnBoardingSlideFragment.newInstance(P2POnBoardingSlideFragment.STEP_4, userType))

    /**
     * An out-of-range position falls back to the first slide; for example, position 5 with a count
     * of 4 returns slides[0].
     */
    override fun getItem(position: Int): Fragment {
        val lastPosition = (count - 1)
        return if (position < 0 || lastPosition < position) {
            slides[0]
        } else {
            slides[position]
        }
    }

    override fun getCount() = slides.size
}
