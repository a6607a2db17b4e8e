/*
 * Extends the Material tab bar so each tab can show a one-line title plus a numeric badge. Call
 * setUpCountView on a tab first: it installs the counter layout as that tab's custom view.
 * updateCounter looks up the badge inside that custom view, so on a tab that was never set up it
 * does nothing.
 */
package fr.ixvator.design.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.material.tabs.TabLayout

import fr.ixvator.design.R

class TabLayoutWithCount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    fun setUpCountView(tabItem: Tab, title: String) {
        val customView =
            LayoutInflater.from(context).inflate(R.layout.design_tab_with_counter, this, false)
        tabItem.customView = customView

        val textView = customView.findViewById<TextView>(R.id.tabText)
        textView?.text = title
        textView?.maxLines = 1
        // The title takes the layout's tabTextColors so custom tabs match the standard ones; when
        // those colours are null, the inflated default stays.
        tabTextColors?.let { textView?.setTextColor(it) }
    }

    fun updateCounter(tabItem: Tab?, count: Int) {
        tabItem?.customView?.findViewById<TextView>(R.id.tabBadge)?.apply {
            visibility = if (count == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Counts above the limit are capped, so 150 reads "+99" while 99 reads "99".
            text = if (count > COUNT_LIMIT) {
                "+$COUNT_LIMIT"
            } else {
                count.toString()
            }
        }
    }

    companion object {
        private const val COUNT_LIMIT = 99
    }
}
