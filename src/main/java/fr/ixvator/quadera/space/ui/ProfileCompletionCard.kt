/*
 * Maps a tag string to the matching completion step, defaulting to JOB_SEARCH.
 */
package fr.ixvator.quadera.space.ui

fun String.toCompletionStep(): ProfileCompletionCard.CompletionStep {
    return ProfileCompletionCard.CompletionStep.values()
        .find { completionStep -> completionStep.tag == this }
        ?: ProfileCompletionCard.CompletionStep.JOB_SEARCH
}
