/*
 * Supplies the four Compose navigation transitions (enter, exit, pop enter, pop exit) as lambdas
 * with receiver. Each lambda passes its receiver and the navigator's events to the matching
 * ComposeHelpers spec and returns the result.
 */
package accountblocked.nav

import app.carousel.ComposeHelpers

class AccountBlockedNavHostBuilder {
    fun enter(
        navigator: AccountBlockedNavigator
    ): a0.q_2.() -> Any = {
        ComposeHelpers.enterSpec(this, navigator.events)
    }

    fun exit(
        navigator: AccountBlockedNavigator
    ): a0.q_2.() -> Any = {
        ComposeHelpers.exitSpec(this, navigator.events)
    }

    fun popEnter(
        navigator: AccountBlockedNavigator
    ): a0.q_2.() -> Any = {
        ComposeHelpers.popEnterSpec(this, navigator.events)
    }

    fun popExit(
        navigator: AccountBlockedNavigator
    ): a0.q_2.() -> Any = {
        ComposeHelpers.popExitSpec(this, navigator.events)
    }
}
