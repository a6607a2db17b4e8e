/*
 * Switches the dashboard between one-pane and two-pane layouts on top of TwoPaneNavigator, and
 * two-pane mode is on exactly when a detail container was passed in. In two-pane mode the detail
 * pane is shown or hidden by animating its LinearLayout weight between 0 and 7, and an event is
 * posted on the EventBus when each animation ends. In one-pane mode details go into the master
 * container, and the show and hide methods do nothing.
 */
package fr.ixvator.feature.dashboard.consultation.ui.activities

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

import fr.ixvator.R
import fr.ixvator.feature.adview.ui.fragments.adviewcontainer.AdViewContainerFragment
import fr.ixvator.feature.dashboard.consultation.entity.DashboardNavigationEvent
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.ui.navigators.TwoPaneNavigator

import org.greenrobot.eventbus.EventBus

class DashboardNavigator(
    fragmentManager: FragmentManager,
    private val detailsFrameLayout: FrameLayout?,
    private val eventBus: EventBus
) : TwoPaneNavigator(fragmentManager, detailsFrameLayout != null) {

    @IdRes
    override fun getMasterContainer(): Int {
        return R.id.dashboardConsultationContent
    }

    @IdRes
    override fun getDetailsContainer(): Int {
        // In one-pane mode details replace the master list in the same container.
        return if (isTwoPane) R.id.dashboardItemDetailContainer else R.id.dashboardConsultationContent
    }

    override fun showDetailsContainer() {
        detailsFrameLayout?.run {
            (this.layoutParams as LinearLayout.LayoutParams).weight = 0F
            this.visibility = View.VISIBLE

            this.startAnimation(
                ExpandAnimator(this)
                    .apply { setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationRepeat(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            eventBus.post(DashboardNavigationEvent.ShowDetailEvent())
                        }
                    }
                    ) }
            )
        }
    }

    override fun hideDetailsContainer() {
        detailsFrameLayout?.run {
            this.startAnimation(
                CollapseAnimator(this)
                    .apply { setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationRepeat(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            (this@run.layoutParams as LinearLayout.LayoutParams).weight = 1F
                            this@run.visibility = View.GONE
                            eventBus.post(DashboardNavigationEvent.HideDetailEvent())
                        }
                    }
                ) }
            )
        }
    }

    fun dismissDetails() {
        // Pops every back stack entry up to and including the one named "details", synchronously.
        // If no such entry exists nothing is popped, but the pane is still hidden.
        fragmentManager.popBackStackImmediate("details", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        hideDetailsContainer()
    }

    fun showAdForPosition(position: Int, searchRequest: SearchRequestModel) {
        // An existing details fragment is only moved to the new page, so selecting another ad does
        // not stack a new fragment. The cast throws if a different fragment type holds that tag.
        with(fragmentManager.findFragmentByTag("details")) {
            this?.let {
                (it as AdViewContainerFragment).setCurrentPage(position)
            } ?: run {
                val detailsFragment = AdViewContainerFragment()
                val arguments = AdViewContainerFragment.createNavigationBundle(
                    2, null, position, searchRequest
                )
                detailsFragment.arguments = arguments
                showDetailsFragment(detailsFragment)
            }
        }
    }

    private inner class ExpandAnimator(private val view: View) : Animation() {
        private val targetWeight = 7
        init {
            duration = 500
        }

        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
            val params = view.layoutParams as LinearLayout.LayoutParams
            // interpolatedTime runs from 0 to 1 over the 500 ms duration, so 0.5 gives weight 3.5
            // and 1 gives 7. requestLayout makes the LinearLayout re-measure on every frame.
            params.weight = (targetWeight * interpolatedTime)
            view.requestLayout()
        }
    }

    private inner class CollapseAnimator(private val view: View) : Animation() {
        private val initialWeight = 7
        init {
            duration = 500
        }

        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
            val params = view.layoutParams as LinearLayout.LayoutParams
            // Mirrors the expansion: interpolatedTime 0.25 gives 7 - 1.75 = 5.25, falling to 0 at
            // the end.
            params.weight = initialWeight - (initialWeight * interpolatedTime)
            view.requestLayout()
        }
    }
}
