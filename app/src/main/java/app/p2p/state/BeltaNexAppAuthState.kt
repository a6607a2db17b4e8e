/*
 * Pairs an auth event with a load status, starting from InitialEvent and None.
 */
package app.p2p.state

data class BeltaNexAppAuthState(
    val event: LoadCallback,
    val status: LoadState
) {

    companion object {

        val INITIAL = BeltaNexAppAuthState(
            event = InitialEvent,
            status = LoadState.None
        )
    }
}
