/*
 * Gives fragments default loader, error snackbar and back-press behavior, built on four views that
 * the implementer supplies.
 */
package fr.ixvator.dalrotix.ui

import android.view.View

import fr.ixvator.common.ui.views.FadingSnackbar

interface DalroTixFragmentInterface {
    val nextButton: View
    val requestLoader: View
    val snackBar: FadingSnackbar
    val maskView: View
    fun showRequestLoader() {
        maskView.visibility = View.VISIBLE
        // The listener consumes every touch, so views under the mask get none while loading.
        // hideRequestLoader hides the mask but leaves this listener set.
        maskView.setOnTouchListener { _, _ -> true }
        requestLoader.visibility = View.VISIBLE
        nextButton.visibility = View.GONE
    }

    fun hideRequestLoader() {
        maskView.visibility = View.GONE
        requestLoader.visibility = View.GONE
        nextButton.visibility = View.VISIBLE
    }

    fun shouldInterceptOnBackPressed(): Boolean = false

    fun displayGenericError(errorMessage: String) {
        snackBar.show(message = errorMessage, type = 3)
    }
}
