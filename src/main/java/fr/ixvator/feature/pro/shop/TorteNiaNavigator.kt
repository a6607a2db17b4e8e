/*
 * Places the shop's master and details fragments and animates the details pane open and closed by
 * changing its LinearLayout weight. Two-pane mode is on only when the details FrameLayout exists;
 * otherwise details go into the master container and every animation call does nothing.
 * showAdForPosition reuses a details fragment found by the DETAILS_ID tag, or creates one and
 * hands it to showDetailsFragment. dismissDetails unwinds that back-stack entry and collapses the
 * pane. Each finished animation posts a TwoPaneEvent on the shared EventBus.
 */
package fr.ixvator.feature.pro.shop

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

import fr.ixvator.R
import fr.ixvator.feature.adview.ui.fragments.adviewcontainer.AdViewContainerFragment
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.repositories.prostores.entities.ProStore
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.ui.navigation.TwoPaneEvent
import fr.ixvator.ui.navigators.TwoPaneNavigator

import org.greenrobot.eventbus.EventBus

class TorteNiaNavigator(
    fragmentManager: FragmentManager,
    private val detailsFrameLayout: FrameLayout?,
    internal val eventBus: EventBus
) : TwoPaneNavigator(fragmentManager, detailsFrameLayout != null) {

    @IdRes
    override fun getMasterContainer(): Int = R.id.torteNiaContent

    @IdRes
    override fun getDetailsContainer(): Int =
        when {
            // In single pane the details replace the list in the same container.
            isTwoPane() -> R.id.torteNiaItemDetailsContainer
            else -> R.id.torteNiaContent
        }

    override fun showDetailsContainer() {
        detailsFrameLayout?.let { frameLayout ->
            (frameLayout.layoutParams as LinearLayout.LayoutParams).weight = 0f
            frameLayout.visibility = View.VISIBLE
            val expandAnimator = ExpandAnimator(frameLayout)
            expandAnimator.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // Posted only after the animation ends, so listeners see the final width.
                    eventBus.post(TwoPaneEvent.ExpandedEvent)
                }
            })
            frameLayout.startAnimation(expandAnimator)
        }
    }

    override fun hideDetailsContainer() {
        detailsFrameLayout?.let { frameLayout ->
            val collapseAnimator = CollapseAnimator(frameLayout)
            collapseAnimator.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    (frameLayout.layoutParams as LinearLayout.LayoutParams).weight =
                        1f
                    // The weight goes back to 1 while the view is GONE, so it takes no space until
                    // the next expand resets it to 0.
                    frameLayout.visibility = View.GONE
                    eventBus.post(TwoPaneEvent.CollapsedEvent)
                }
            })
            frameLayout.startAnimation(collapseAnimator)
        }
    }

    fun dismissDetails() {
        // Pops every back-stack entry down to and including the one named DETAILS_ID at once; if
        // none exists, nothing pops, but the collapse still runs.
        fragmentManager.popBackStackImmediate(
            DETAILS_ID, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        this.hideDetailsContainer()
    }

    fun showAdForPosition(
        position: Int,
        searchRequest: SearchRequestModel?,
        proStore: ProStore
    ) {
        // An existing details fragment is moved to the new page instead of being replaced; the
        // cast assumes the tagged fragment is an AdViewContainerFragment.
        fragmentManager.findFragmentByTag(DETAILS_ID)?.let {
            (it as AdViewContainerFragment).setCurrentPage(position)
        } ?: AdViewContainerFragment().apply {
            arguments = AdViewContainerFragment.createNavigationBundle(
                3,
                position,
                AdReferrerInfo(
                    position,
                    AdReferrerInfo.Page.LISTING,
                    AdReferrerInfo.Type.SEARCH,
                    AdReferrerInfo.Info.LISTING
                ),
                searchRequest,
                proStore
            )
        }.also { showDetailsFragment(it) }
    }

    private inner class ExpandAnimator(private val view: View) : Animation() {

        /**
         * The pane's final weight; with weight 7 against the list's weight, the details take most
         * of the row.
         */
        private val targetWeight = 7

        init {
            // Animation duration is in milliseconds, so the expand and the collapse each take half
            // a second.
            duration = 500
        }

        /**
         * Weight grows linearly with time: at interpolatedTime 0.5 it is 3.5, and at 1 it is 7.
         */
        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
            (view.layoutParams as LinearLayout.LayoutParams).weight =
                targetWeight * interpolatedTime
            view.requestLayout()
        }
    }

    private inner class CollapseAnimator(private val view: View) : Animation() {

        private val initialWeight = 7

        init {
            duration = 500
        }

        /**
         * The mirror of the expand: at 0.5 the weight is 7 - 3.5 = 3.5, and at 1 it reaches 0
         * before the end listener hides the view.
         */
        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
            (view.layoutParams as LinearLayout.LayoutParams).weight =
                initialWeight - initialWeight * interpolatedTime
            view.requestLayout()
        }
    }
}
