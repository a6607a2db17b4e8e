/*
 * Lucid id result: success holds a nullable id, failure carries no data.
 */
package fr.ixvator.features.cyrenex.model

sealed interface LucidIdEvent {
    data class Success(val lucidId: String?) : LucidIdEvent
    data object Failure : LucidIdEvent
}
