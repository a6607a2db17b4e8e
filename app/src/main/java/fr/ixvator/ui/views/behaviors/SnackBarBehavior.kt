/*
 * Lifts the floating button above a Snackbar: the coordinator layout calls onDependentViewChanged
 * each time a dependent Snackbar moves, and the button's vertical offset is recomputed from it.
 */
package fr.ixvator.ui.views.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar

import fr.ixvator.ui.views.fab.FloatingButton

/**
 * Apply translation to FAB
 */
class SnackBarBehavior @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  CoordinatorLayout.Behavior<FloatingButton>(context, attrs) {

  /**
   * Only Snackbar views trigger this behavior, so other sibling views never move the button.
   */
  override fun layoutDependsOn(parent: CoordinatorLayout, child: FloatingButton, dependency: View): Boolean {
    return dependency is Snackbar.SnackbarLayout
  }

  override fun onDependentViewChanged(parent: CoordinatorLayout, child: FloatingButton, dependency: View): Boolean {
    // For example, a 100px Snackbar at translationY 0 gives -100, lifting the button; once slid
    // away to translationY 100 it gives 0, and min clamps it so the button never drops below its
    // rest position.
    child.translationY = Math.min(0f, dependency.translationY - dependency.height)
    return true
  }
}
