/*
 * Groups a Success singleton and an Error built from a Throwable under one sealed class.
 */
package fr.ixvator.repositories.displayandvideorepository.entities

sealed class DisplayVideoResponse {
    object Success
    class Error(throwable: Throwable)
}
