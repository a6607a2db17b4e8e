package fr.ixvator.ui.fragments.listeners

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

/**
 * Turns raw offset callbacks into one callback per state change, so repeated offsets in the same
 * state do not re-fire a callback.
 */
abstract class OnAppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    /**
     * State of the AppBarLayout.
     */
    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset in the middle of the range fires nothing, while a first
     * offset of 0 fires onAppBarExpanded.
     */
    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when {
            // The offset is 0 when fully expanded and grows negative while scrolling up; abs()
            // compares it to the positive scroll range, e.g. -300 with range 300 is COLLAPSED.
            verticalOffset == 0                                    -> setState(appBarLayout, State.EXPANDED)
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> setState(appBarLayout, State.COLLAPSED)
            else                                                   -> setState(appBarLayout, State.IDLE)
        }
    }

    /**
     * Executed when the AppBarLayout is expanded.
     *
     * @param appBarLayout AppBarLayout on which the event occurred.
     */
    open fun onAppBarExpanded(appBarLayout: AppBarLayout) {}

    /**
     * Executed when the AppBarLayout is in an intermediate state, i.e. called
     * when the AppBarLayout is neither expanded nor collapsed.
     *
     * @param appBarLayout AppBarLayout on which the event occurred.
     */
    open fun onAppBarIdle(appBarLayout: AppBarLayout) {}

    /**
     * Executed when the AppBarLayout is collapsed.
     *
     * @param appBarLayout AppBarLayout on which the event occurred.
     */
    open fun onAppBarCollapsed(appBarLayout: AppBarLayout) {}

    private fun setState(appBarLayout: AppBarLayout, newState: State) {
        // Only a transition calls a callback; the state is stored either way.
        if (newState != currentState) {
            when (newState) {
                State.EXPANDED  -> onAppBarExpanded(appBarLayout)
                State.COLLAPSED -> onAppBarCollapsed(appBarLayout)
                State.IDLE      -> onAppBarIdle(appBarLayout)
            }
        }
        currentState = newState
    }
}
