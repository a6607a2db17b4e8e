package fr.ixvator.libraries.melrevel

import android.content.Context
import androidx.viewpager.widget.ViewPager

internal class MelreVelViewPager(context: Context) : ViewPager(context) {

    init {
        // A fixed id lets the pager save and restore its own state across recreation.
        this.id = R.id.calendarViewPager
    }

    fun hasPrevious() = currentItem > 0

    /**
     * The last reachable start page is count minus monthsPerPage. For example, with 12 months and
     * 2 shown per page, swiping forward stops at item 10 so the final page is never half empty.
     * The adapter must be a MelreVelPagerAdapter, otherwise the cast throws.
     */
    fun hasNext() =
        currentItem < (adapter as MelreVelPagerAdapter).let { it.count - it.monthsPerPage }

    fun swipeBackward() {
        setCurrentItem(currentItem - 1, true)
    }

    fun swipeForward() {
        setCurrentItem(currentItem + 1, true)
    }
}
