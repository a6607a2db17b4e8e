/*
 * Handles a long click on a TextView by copying its text to the clipboard and confirming with a
 * short Snackbar shown in the container passed at construction. A long click on any other kind of
 * view throws instead.
 */
package fr.ixvator.common.ui.listener

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import fr.ixvator.common.R
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.extensions.copyToClipboard

class CopyToClipboardOnLongClickListener(private val snackBarContainer: ViewGroup) :
    View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean =
            if (view is TextView) {
                with(view) {
                    context.copyToClipboard(text)
                    Snackbar.make(
                            snackBarContainer,
                            context.getString(R.string.common_copy_to_clipboard_message),
                            Snackbar.LENGTH_SHORT
                    )
                        .setAction(android.R.string.ok, ::doNothing)
                        .show()
                }
                // Returning true marks the long click as consumed, so the view's default
                // long-click handling does not also run.
                true
            } else {
                throw IllegalArgumentException("This listener only support TextView descendants")
            }
}
