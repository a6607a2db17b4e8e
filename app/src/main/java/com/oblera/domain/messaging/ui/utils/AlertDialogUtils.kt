/*
 * Shows a one-button alert dialog whose button just dismisses it, or returns null and shows
 * nothing when the context is null.
 */
package com.oblera.domain.messaging.ui.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * JvmOverloads lets Java callers leave out the title.
 */
@JvmOverloads
fun showOkDialog(context: Context?, message: String, buttonText: String, title: String? = null): AlertDialog? {
    return context?.let {
        AlertDialog.Builder(context)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(buttonText) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }
}
