/*
 * Shows messages and errors as long-duration snackbars on a fragment's view, from either a string
 * resource id or plain text. When undo is set, it adds an undo button that runs the given action
 * and recolours the bar and button from colour resources. Errors that arrive through showError use
 * the UiError's resource id and have no undo.
 */
package com.oblera.domain.messaging.ui.base.widget

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.error.ErrorWidget
import com.oblera.domain.messaging.ui.base.error.UiError
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper
import com.oblera.domain.messaging.ui.presenters.InboxPresenter

class SnackBarErrorWidget(private val fragment: Fragment) : ErrorWidget {

    private val colorProviderWrapper: ColorProviderWrapper = ColorProviderWrapper()

    /**
     * Generates Java overloads, so Java callers can pass just the id, or the id and the undo flag.
     */
    @JvmOverloads
    fun showSnackBar(@StringRes resourceMessage: Int, undo: Boolean = false, undoAction: InboxPresenter.UndoAction? = null) {
        internalShowSnackBar(fragment.getString(resourceMessage), undo, undoAction)
    }

    fun showSnackBar(resourceMessage: String, undo: Boolean, undoAction: InboxPresenter.UndoAction? = null) {
        internalShowSnackBar(resourceMessage, undo, undoAction)
    }

    private fun internalShowSnackBar(resourceMessage: String, undo: Boolean, undoAction: InboxPresenter.UndoAction?) {
        // Nothing is shown once the fragment is detached or has no activity or view.
        if (!fragment.isDetached && fragment.activity != null) {
            fragment.view?.let { view ->
                val snackbar = Snackbar.make(view, resourceMessage, Snackbar.LENGTH_LONG)
                if (undo) {
                    // If undoAction is null the button still appears, but tapping it runs nothing.
                    snackbar.setAction(R.string.mc_undo_action) { undoAction?.execute() }
                    fragment.activity?.let { activity ->
                        snackbar.view.setBackgroundColor(colorProviderWrapper.getColor(activity, R.color.mc_steel_grey))
                        snackbar.setActionTextColor(colorProviderWrapper.getColor(activity, R.color.mc_undo_color))
                    }
                }
                snackbar.show()
            }
        }
    }

    /**
     * Uses the defaults, so errors never get an undo button.
     */
    override fun showError(uiError: UiError) {
        showSnackBar(uiError.errorMessageId)
    }
}
