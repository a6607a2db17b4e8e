package fr.ixvator.features.feedback.listing.model

/**
 * Error on Rating flow
 */
object RatingFlowError
