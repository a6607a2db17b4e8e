package app.p2p.state

/**
 * The event before any load: nothing is to be handled yet.
 */
object InitialEvent : LoadCallback
