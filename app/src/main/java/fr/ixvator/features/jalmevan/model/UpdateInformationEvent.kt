/*
 * Non-parcelable sealed outcome: exactly two singleton results, Success or Failure.
 */
package fr.ixvator.features.jalmevan.model

sealed interface UpdateInformationEvent {
    object Success : UpdateInformationEvent
    object Failure : UpdateInformationEvent
}
