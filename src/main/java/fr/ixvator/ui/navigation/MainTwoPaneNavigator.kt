/*
 * Places fragments into a master container and a details container, which is a separate pane only
 * when a details FrameLayout was given. On such layouts it animates that pane's LinearLayout
 * weight between 0 and 7 over 500 ms. It posts a TwoPaneEvent on the event bus when each animation
 * ends. Details fragments are found by the "details" tag, and showAdForPosition reuses an existing
 * one by paging it instead of adding another.
 */
package fr.ixvator.ui.navigation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import fr.ixvator.R
import fr.ixvator.feature.adview.ui.fragments.adviewcontainer.AdViewContainerFragment
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.repositories.prostores.entities.ProStore
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.ui.navigators.TwoPaneNavigator
import org.greenrobot.eventbus.EventBus

public class MainTwoPaneNavigator(
    private val eventBus: EventBus,
    fragmentManager: FragmentManager,
    private val detailsFrameLayout: FrameLayout?
) : TwoPaneNavigator(fragmentManager, detailsFrameLayout != null) {

    /**
     * Read once at construction, so isTabletLandscape keeps returning this first value.
     */
    private val tabletLandscape: Boolean = isTwoPane()

    @IdRes
    override fun getMasterContainer(): Int {
        return R.id.content
    }

    @IdRes
    override fun getDetailsContainer(): Int {
        // In single-pane mode details share the master container, so they replace the master
        // content.
        return if (isTwoPane()) R.id.additional_content else R.id.content
    }

    override fun showDetailsContainer() {
        if (detailsFrameLayout != null) {
            (detailsFrameLayout.layoutParams as LinearLayout.LayoutParams).weight = 0f
            detailsFrameLayout.visibility = View.VISIBLE
            val expandAnimation: Animation = ExpandAnimator(detailsFrameLayout)
            expandAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // Posted only after the animation finishes, so listeners see the final
                    // expanded layout.
                    eventBus.post(TwoPaneEvent.ExpandedEvent)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            detailsFrameLayout.startAnimation(expandAnimation)
        }
    }

    override fun hideDetailsContainer() {
        if (detailsFrameLayout != null) {
            val collapseAnimation: Animation = CollapseAnimator(detailsFrameLayout)
            collapseAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    (detailsFrameLayout.layoutParams as LinearLayout.LayoutParams).weight = 1f
                    detailsFrameLayout.visibility = View.GONE
                    eventBus.post(TwoPaneEvent.CollapsedEvent)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            detailsFrameLayout.startAnimation(collapseAnimation)
        }
    }

    public fun dismissDetails() {
        // Pops the entry named "details" and everything above it, then collapses the pane. The
        // collapse runs even when no such entry exists.
        fragmentManager.popBackStack(
            "details",
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        hideDetailsContainer()
    }

    /**
     * @param adDetailSource from where the ad view is shown
     * @param position clicked position
     * @param searchRequest current
     * search request for setting needed params
     * @param targetProStore targeted proStore
     */
    public fun showAdForPosition(
        adDetailSource: Int,
        position: Int,
        searchRequest: SearchRequestModel?,
        targetProStore: ProStore?
    ) {
        val detailsFragment = fragmentManager.findFragmentByTag(
            "details"
        )
        val hasAdFragment = detailsFragment != null

        // The cast assumes the tagged fragment is an AdViewContainerFragment and throws if another
        // fragment holds the "details" tag.
        if (hasAdFragment) {
            (detailsFragment as AdViewContainerFragment).setCurrentPage(position)
        } else {
            val frag = AdViewContainerFragment()
            val bundle = AdViewContainerFragment.createNavigationBundle(
                adDetailSource,
                position,
                AdReferrerInfo(position, AdReferrerInfo.Page.LISTING, AdReferrerInfo.Type.SEARCH, AdReferrerInfo.Info.LISTING),
                searchRequest,
                targetProStore
            )
            frag.arguments = bundle
            showDetailsFragment(frag)
        }
    }

    public fun isTabletLandscape(): Boolean {
        return tabletLandscape
    }

    public fun hasDetailsFragment(): Boolean {
        return fragmentManager.findFragmentByTag("details") != null
    }

    public fun showMasterFragment(masterFragment: Fragment, tag: String) {
        fragmentManager.beginTransaction()
            .replace(masterContainer, masterFragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Flushing pending transactions applies the replace synchronously, so callers can find the
     * fragment by tag right after this returns.
     */
    public fun showMasterFragmentAndExecutePendingTransactions(masterFragment: Fragment, tag: String) {
        fragmentManager.beginTransaction()
            .replace(masterContainer, masterFragment, tag)
            .addToBackStack(tag)
            .commit()
        fragmentManager.executePendingTransactions()
    }

    private class ExpandAnimator(
        private val detailsFrameLayout: View
    ) : Animation() {

        /**
         * Full weight of the expanded details pane; CollapseAnimator starts from the same value.
         */
        private val targetWeight: Int = 7

        init {
            duration = ANIM_DURATION
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val params = detailsFrameLayout.layoutParams as LinearLayout.LayoutParams
            // Example: at interpolatedTime 0.5 the weight is 3.5. requestLayout is needed so the
            // parent re-measures on every frame.
            params.weight = interpolatedTime * targetWeight
            detailsFrameLayout.requestLayout()
        }
    }

    private class CollapseAnimator(
        private val detailsFrameLayout: View
    ) : Animation() {

        private val initialWeight: Int = 7

        init {
            duration = ANIM_DURATION
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val params = detailsFrameLayout.layoutParams as LinearLayout.LayoutParams
            // Mirrors the expansion: 0.5 gives 3.5 and 1 gives 0, where hideDetailsContainer's end
            // listener hides the pane.
            params.weight = initialWeight - interpolatedTime * initialWeight
            detailsFrameLayout.requestLayout()
        }
    }

    private companion object {
        /**
         * Shared by both animations, so expanding and collapsing take equal time.
         */
        const val ANIM_DURATION: Long = 500
    }
}
