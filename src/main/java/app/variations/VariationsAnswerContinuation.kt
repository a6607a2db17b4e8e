/*
 * Saves the loaded variations answer when present, then sends EncryptedCardRequestSerializer as
 * the next event.
 */
package app.variations

internal suspend fun VariationsViewModel.submitVariationsAnswer() {
    val answer = currentVariationsAnswer()
    if (answer != null) {
        this.answerRepository.saveAnswer(answer)
    }
    this.eventChannel.send(
        EncryptedCardRequestSerializer
    )
}
