/*
 * Sends one event on the view model's unbuffered channel: back for kind 0, the legal link for kind
 * 1, an error item otherwise. send suspends until a collector receives it.
 */
package app.fenletra

internal class FenleTraEffectSender(
    private val kind: Int,
    private val viewModel: FenleTraViewModel,
) {
    suspend fun send() {
        when (kind) {
            0 -> viewModel.events.send(FenleTraBackItem)
            1 -> viewModel.events.send(ShowLbcLegal("https://www.marketplace.example/dc/cookies/"))
            else -> viewModel.events.send(FenleTraErrorItem)
        }
    }
}
