/*
 * Sealed event hierarchy whose only case, Finish, carries an activation flag.
 */
package fr.ixvator.features.fenlelio.models

sealed class Event {
    data class Finish(val hasBeenActivated: Boolean) : Event()
}
