/*
 * A BottomNavigationView that reports selections as BottomBarItem values instead of menu items. An
 * item passed to setSelectedItem is remembered, so the listener receives that exact instance, with
 * any data it carries, when the matching selection event arrives. Any other selection is rebuilt
 * from the menu id.
 */
package fr.ixvator.features.home.bottomnavigation.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import fr.ixvator.features.home.BottomBarCategory
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.features.home.bottomnavigation.models.toBottomBarActivityItem

internal class BottomBarItemNavigationView : BottomNavigationView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    fun interface OnBottomBarItemSelectedListener {
        // The returned value becomes the result of the menu's item-selected callback, which
        // decides whether the tapped entry is shown as selected.
        fun onBottomBarItemSelected(item: BottomBarItem): Boolean
    }

    private var bottomBarItem: BottomBarItem? = null

    fun setSelectedItem(item: BottomBarCategory) {
        setSelectedItem(item.toBottomBarActivityItem())
    }

    fun setSelectedItem(item: BottomBarItem) {
        this.bottomBarItem = item
        this.selectedItemId = item.id
    }

    fun setOnNavItemSelectedListener(listener: OnBottomBarItemSelectedListener) {
        setOnItemSelectedListener { menuItem ->
            // Reuse the item set programmatically if it matches, otherwise resolve it from the menu id
            val selectedItem = if (this.bottomBarItem?.id == menuItem.itemId) {
                requireNotNull(this.bottomBarItem)
            } else {
                BottomBarItem.fromId(menuItem.itemId)
            }
            // Cleared after every event, so a remembered item serves one selection only and later
            // user taps resolve from the menu id.
            this.bottomBarItem = null
            listener.onBottomBarItemSelected(selectedItem)
        }
    }
}
