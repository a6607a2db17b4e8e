package fr.ixvator.listing.ratingview

/**
 * Default state, ask the rating, propose open store or suggestions button
 */
const val ASK_RATING_STEP = 0
/**
 * Ask if user want to rate the application, propose open store or later
 */
const val OPEN_STORE_STEP = 1
/**
 * Propose open suggestion or later
 */
const val SUGGESTION_STEP = 2
