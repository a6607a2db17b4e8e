/*
 * Declares a singleton object with no members or state, so its single instance serves as one fixed
 * value.
 */
package fr.ixvator.features.feedback.model

object RatingFlowError
