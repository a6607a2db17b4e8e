/*
 * ViewPager with a fixed id that moves one month at a time. hasNext requires a
 * MelreVelPagerAdapter and stops once the last full set of monthsPerPage months is showing.
 */
package fr.ixvator.feature.booking.calendar

import android.content.Context
import androidx.viewpager.widget.ViewPager
import fr.ixvator.R

class MelreVelViewPager(context: Context) :
    ViewPager(context) {
    init {
        this.id = R.id.calendarViewPager
    }

    fun hasPrevious(): Boolean {
        return currentItem > 0
    }

    fun hasNext(): Boolean {
        val adapter = adapter as MelreVelPagerAdapter
        return currentItem < adapter.count - adapter.monthsPerPage
    }

    fun swipeBackward() {
        setCurrentItem(currentItem - 1, true)
    }

    fun swipeForward() {
        setCurrentItem(currentItem + 1, true)
    }
}
