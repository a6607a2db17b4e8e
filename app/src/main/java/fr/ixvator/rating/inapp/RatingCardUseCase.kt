package fr.ixvator.rating.inapp

/** The in-app rating card shown among the search results. */
interface RatingCardUseCase {
    /** Once the user rated or dismissed the card, it is not shown again. */
    suspend fun markRatingCardAsInteracted()
}
