/*
 * Drives master/detail navigation for the part profile screen on top of TwoPaneNavigator. Two-pane
 * mode is on only when a details FrameLayout was found. In single-pane mode, details replace the
 * list in the master container. Showing the pane animates its LinearLayout weight from 0 up to 7.
 * Hiding it animates the weight back to 0, then resets it to 1 and makes the pane GONE. The
 * details fragment is found by the tag "details", and the back stack entry of that name is popped
 * on dismiss.
 */
package fr.ixvator.feature.profile.part.ui.activities

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import fr.ixvator.R
import fr.ixvator.feature.adview.ui.fragments.adviewcontainer.AdViewContainerFragment
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.ui.navigators.TwoPaneNavigator
import fr.ixvator.usecases.search.OldSearchUseCase

class ZalvaVikNavigator(
		fragmentManager: FragmentManager,
		private val detailsFrameLayout: FrameLayout?,
		private val oldSearchUseCase: OldSearchUseCase,
		private val partUserId: String
) : TwoPaneNavigator(fragmentManager, detailsFrameLayout != null) {

	@IdRes
	override fun getDetailsContainer() = if (isTwoPane) R.id.partActivityDetailContainer else R.id.partActivityContent

	@IdRes
	override fun getMasterContainer() = R.id.partActivityContent

	override fun showDetailsContainer() {
		detailsFrameLayout?.run {
			// This cast assumes the pane's parent is a LinearLayout, and the weight starts at 0 so
			// the expansion grows from nothing.
			val params = layoutParams as LinearLayout.LayoutParams
			params.weight = 0.0f
			visibility = View.VISIBLE
			startAnimation(ExpandAnimator(this))
		}
	}

	override fun hideDetailsContainer() {
		detailsFrameLayout?.run {
			val collapseAnimation = CollapseAnimator(this)
			collapseAnimation.setAnimationListener(object : Animation.AnimationListener {
				override fun onAnimationStart(animation: Animation?) {}

				override fun onAnimationEnd(animation: Animation?) {
					(layoutParams as LinearLayout.LayoutParams).run {
						// restore the default weight and hide the collapsed details pane
						weight = 1.0f
						visibility = View.GONE
					}
				}

				override fun onAnimationRepeat(animation: Animation?) {}
			})
			startAnimation(collapseAnimation)
		}
	}

	fun dismissDetails() {
		// Inclusive pops the "details" entry and anything above it, synchronously, before the
		// collapse animation starts.
		fragmentManager.popBackStackImmediate("details", FragmentManager.POP_BACK_STACK_INCLUSIVE)
		hideDetailsContainer()
	}

	fun showAdForPosition(position: Int, searchRequest: SearchRequestModel) {
		// An already shown details fragment is only moved to the new page rather than recreated.
		fragmentManager.findFragmentByTag("details")?.also { fragment ->
			(fragment as AdViewContainerFragment).setCurrentPage(position)
		} ?: run {
			showDetailsFragment(AdViewContainerFragment().apply {
				arguments = AdViewContainerFragment.createNavigationBundle(
						5,
						null,
						position,
						searchRequest)
			})
		}
	}

	fun onBackPressed(isFinishing: Boolean) {
		if (isFinishing) {
			// Cached search results for this user are dropped only when the activity is finishing,
			// so a back press that just closes the details keeps them.
			oldSearchUseCase.dropPartSearchResults(partUserId)
		}
		super.onBackPressed()
	}

	private inner class ExpandAnimator(private val view: View) : Animation() {
		private val targetWeight = 7

		init {
			duration = 500
		}

		override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
			// At interpolatedTime 0.5 the weight is 7 × 0.5 = 3.5, and requestLayout applies the
			// new weight on each frame.
			val newWeight: Float = targetWeight * interpolatedTime
			(view.layoutParams as LinearLayout.LayoutParams).weight = newWeight
			view.requestLayout()
		}
	}

	private inner class CollapseAnimator(private val view: View) : Animation() {
		private val initialWeight = 7

		init {
			duration = 500
		}

		override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
			(view.layoutParams as LinearLayout.LayoutParams).also { params ->
				val newWeight: Float = initialWeight - initialWeight * interpolatedTime
				params.weight = newWeight
			}
			view.requestLayout()
		}
	}
}
