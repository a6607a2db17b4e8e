/*
 * Lets the back button act on a SlidingPaneLayout, registering itself in the layout's n collection
 * so pane changes can toggle it. It starts enabled, is enabled again by onViewDetached and
 * disabled by onViewUpdated, and each back press calls a() on the layout.
 */
package app.ui.support2

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.preference.PreferenceHeaderFragmentCompat
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import app.session.PanelCallback

// kind 0 wraps a SlidingPaneLayout, kind 1 a PreferenceHeaderFragmentCompat whose view is the pane layout
class SlidingPaneBackCallback private constructor(
    val kind: Int,
    val owner: Any,
) : OnBackPressedCallback(true), PanelCallback {
    constructor(slidingPaneLayout: SlidingPaneLayout) : this(0, slidingPaneLayout) {
        slidingPaneLayout.n.add(this)
    }
    constructor(fragment: PreferenceHeaderFragmentCompat) : this(1, fragment) {
        // requireView throws IllegalStateException if the fragment's view does not exist yet, so
        // this constructor needs a created view.
        val view = fragment.requireView()
        val paneLayout = view as SlidingPaneLayout
        paneLayout.n.add(this)
    }

    override fun onViewAttached(view: View) {
    }

    override fun onViewDetached(view: View) {
        this.isEnabled = true
    }

    override fun onViewUpdated(view: View) {
        this.isEnabled = false
    }

    override fun handleOnBackPressed() {
        when (kind) {
            0 -> {
                (this.owner as SlidingPaneLayout).a()
            }
            else -> {
                val view = (this.owner as PreferenceHeaderFragmentCompat).requireView()
                (view as SlidingPaneLayout).a()
            }
        }
    }
}
