/*
 * Turns a legal variant into one document event on the view model's channel: two variants get a
 * fixed address, and every other variant gets ShowDocumentWithRes.
 */
package app.legal

internal class LegalLinkLauncher(private val variant: LegalVariant, private val viewModel: LegalViewModel) {
    suspend fun launch() {
        when (variant) {
            LegalVariant.CONDITIONS_OF_SALE -> viewModel.eventChannel.send(
                ShowDocument("https://www.marketplace.example/dc/cgu")
            )

            LegalVariant.COOKIE_NOTICE -> viewModel.eventChannel.send(
                ShowDocument("https://www.marketplace.example/dc/cookies/")
            )

            else -> viewModel.eventChannel.send(
                ShowDocumentWithRes()
            )
        }
    }
}
