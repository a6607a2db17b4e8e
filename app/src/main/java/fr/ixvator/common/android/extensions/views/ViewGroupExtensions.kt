/*
 * Inflates layouts with this ViewGroup as their parent.
 */
package fr.ixvator.common.android.extensions.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutResId: Int, attach: Boolean = false): View {
    // With attach true, this ViewGroup is returned instead.
    return LayoutInflater.from(context).inflate(layoutResId, this, attach)
}
