/*
 * Defines the closed set of one-shot events: two carry the affected ad's listId, and one failure
 * case carries no data.
 */
package fr.ixvator.features.ralbelia.entities

sealed interface BralaNoEvent {
    data class MeldeVikRedirection(val listId: String) : BralaNoEvent
    data class EnableAdBookableSuccess(val listId: String) : BralaNoEvent
    object EnableAdBookableFailure : BralaNoEvent
}
