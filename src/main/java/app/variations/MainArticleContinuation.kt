/*
 * Saves the loaded variations answer when present, then requests a deletion confirmation for the
 * main article.
 */
package app.variations

internal suspend fun VariationsViewModel.submitMainArticle(mainArticle: AdVariation) {
    val answer = currentVariationsAnswer()
    if (answer != null) {
        this.answerRepository.saveAnswer(answer)
    }
    this.eventChannel.send(ShowDeletionConfirmation(mainArticle))

}
