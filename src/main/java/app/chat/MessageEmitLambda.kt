package app.chat

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as the collection runs, so the caller's scope stays busy until the flow
 * ends.
 */
internal suspend fun CoroutineScope.emitMessages(
    channel: j0.j_2,
    messages: W0.t_2,
    kind: Int
) {
    // collects the channel's flow with a collector of the given kind
    channel.c().b(InteractionCollector(messages, kind))
}
