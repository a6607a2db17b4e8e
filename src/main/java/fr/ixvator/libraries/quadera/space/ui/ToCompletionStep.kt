/*
 * Maps a tag string to the first CompletionStep with an equal tag, or to JOB_SEARCH when none
 * matches.
 */
package fr.ixvator.libraries.quadera.space.ui

import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.CompletionStep

fun String.toCompletionStep(): CompletionStep {
    return CompletionStep.values().firstOrNull { completionStep ->
        completionStep.tag == this
    } ?: CompletionStep.JOB_SEARCH
}
