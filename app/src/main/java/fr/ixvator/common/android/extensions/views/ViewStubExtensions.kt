/*
 * Inflates a ViewStub with a layout the caller picks.
 */
package fr.ixvator.common.android.extensions.views

import android.view.View
import android.view.ViewStub
import androidx.annotation.LayoutRes

fun ViewStub.inflate(@LayoutRes layoutId: Int): View {
    // Must be set before inflate(), which reads it.
    layoutResource = layoutId
    return inflate()
}
