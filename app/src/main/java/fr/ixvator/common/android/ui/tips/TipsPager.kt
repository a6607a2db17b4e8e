package fr.ixvator.common.android.ui.tips

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager

/**
 * A pager of tips that, once [enableAutoScroll] is called, moves to the next tip at a fixed pace
 * (back to the first after the last) while its [register]ed lifecycle is resumed. Written from its
 * callers: `register(lifecycle)`, `unregister(lifecycle)`, `enableAutoScroll()`.
 */
class TipsPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs), DefaultLifecycleObserver {

    private var isAutoScrollEnabled = false
    private var isResumed = false

    private val scrollToNext = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 1) {
                setCurrentItem((currentItem + 1) % count, true)
            }
            postDelayed(this, AUTO_SCROLL_DELAY_MILLIS)
        }
    }

    fun register(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun unregister(lifecycle: Lifecycle) {
        lifecycle.removeObserver(this)
        stopAutoScroll()
    }

    fun enableAutoScroll() {
        isAutoScrollEnabled = true
        restartAutoScroll()
    }

    override fun onResume(owner: LifecycleOwner) {
        isResumed = true
        restartAutoScroll()
    }

    override fun onPause(owner: LifecycleOwner) {
        isResumed = false
        stopAutoScroll()
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    private fun restartAutoScroll() {
        removeCallbacks(scrollToNext)
        if (isAutoScrollEnabled && isResumed) {
            postDelayed(scrollToNext, AUTO_SCROLL_DELAY_MILLIS)
        }
    }

    private fun stopAutoScroll() {
        removeCallbacks(scrollToNext)
    }

    private companion object {
        const val AUTO_SCROLL_DELAY_MILLIS = 5_000L
    }
}
