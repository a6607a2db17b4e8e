package fr.ixvator.common.extensions

import android.app.AlertDialog
import android.view.LayoutInflater

import androidx.annotation.LayoutRes

import fr.ixvator.common.utils.SystemUtils

/**
 * Set the view layout for the alertDialog, inflating it manually below Lollipop.
 *
 * @param layoutResId the resource identifier of the layout.
 * @return the builder to chain command
 */
fun AlertDialog.Builder.setViewAppCompat(@LayoutRes layoutResId: Int): AlertDialog.Builder {
    // AlertDialog.Builder.setView(Int) exists only from API 21, so older versions inflate the
    // layout here with no parent.
    return if (SystemUtils.isBelowLollipop()) {
        setView(LayoutInflater.from(context).inflate(layoutResId, null))
    } else {
        setView(layoutResId)
    }
}
