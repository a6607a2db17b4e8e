/*
 * Looks up this activity's android.R.id.content view and returns it cast to ContentFrameLayout.
 */
package fr.ixvator.common.extensions

import android.view.View

import androidx.appcompat.widget.ContentFrameLayout
import androidx.fragment.app.FragmentActivity

/**
 * Returns content view with no padding
 */
fun FragmentActivity.findContentView(): ContentFrameLayout {
    // The unchecked cast throws if the content view is missing or is not a ContentFrameLayout.
    return findViewById<View>(android.R.id.content) as ContentFrameLayout
}
