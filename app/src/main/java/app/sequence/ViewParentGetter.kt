package app.sequence

import android.view.ViewParent

/**
 * Function reference that maps a [ViewParent] to its own parent.
 */
object ViewParentGetter {
    /**
     * Returns null once the walk reaches the top of the view hierarchy, which lets callers end a
     * parent chain there.
     */
    val PARENT_GETTER: (ViewParent) -> ViewParent? = ViewParent::getParent
}
