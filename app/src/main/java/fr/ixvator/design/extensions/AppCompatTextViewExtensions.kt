package fr.ixvator.design.extensions

import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat

/**
 * Applies a tint color list to the background of an [AppCompatTextView].
 *
 * This extension function uses [AppCompatResources] to load a color state list
 * from the provided resource ID and sets it as the background tint list of the
 * [AppCompatTextView].
 *
 * @param selectorColorRes The resource ID of the color state list.
 */
public fun AppCompatTextView.setBackgroundTint(@ColorRes selectorColorRes: Int) {
    // Going through ViewCompat lets the tint apply on API levels without native background tint
    // support.
    ViewCompat.setBackgroundTintList(this, AppCompatResources.getColorStateList(context, selectorColorRes))
}
