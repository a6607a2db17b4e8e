package fr.ixvator.common.android.extensions.views

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun ImageView.setImageTintList(@ColorRes colorRes: Int) {
    // The colour resource may be a selector, so it is read as a state list.
    imageTintList = ContextCompat.getColorStateList(context, colorRes)
}
