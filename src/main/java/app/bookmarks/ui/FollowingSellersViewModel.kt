/*
 * ViewModel that keeps following-sellers state in an O_2 holder and sends one fixed analytics
 * impression. Its init casts events.extra to Qf0.y_2, wraps it with a FollowingSellersCollector
 * bound to this ViewModel in a SwitchFlow, and starts that flow through Qf0.t_2.x with
 * m0_2.d(this).
 */
package app.bookmarks.ui

import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.m0_2
import app.auth.Dispatcher
import app.brinolin.EventTracker
import app.renvelio.RenveLioTracker
import app.datastore.SwitchFlow

class FollowingSellersViewModel(
    @JvmField val sellersFollowing: RenveLioTracker,
    events: Dispatcher,
    @JvmField val analytics: EventTracker,
) : ViewModel() {
    @JvmField
    val state: O_2<FollowingSellersState> = O_2()

    init {
        // events.extra must be a Qf0.y_2, or construction fails with ClassCastException.
        val stateFlow = events.extra as Qf0.y_2<*>
        val collector = FollowingSellersCollector(0, null, this)
        Qf0.t_2.x(SwitchFlow(stateFlow, collector, 2), m0_2.d(this))
    }

    fun sendFollowingImpression() {
        // The event name and first three keys are constants, and action_value, path and
        // ad_poster_type are always sent as null.
        analytics.tracker.track(
            "ident-following-sellers_followed_ads",
            "ident",
            Rd0.P_2.h(
                Pair(first = "step_name", second = "sellers_followed_ads"),
                Pair(first = "project_name", second = "following"),
                Pair(first = "action", second = "event_impression"),
                Pair(first = "action_value", second = null),
                Pair(first = "path", second = null),
                Pair(first = "ad_poster_type", second = null),
            )
        )
    }
}
