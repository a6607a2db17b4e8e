/*
 * Closed set of three rating errors, whose cases only this module can name.
 */
package fr.ixvator.repositories.rating.entities

sealed class RatingFlowRepositoryError {
    internal object Network : RatingFlowRepositoryError()
    internal object Technical : RatingFlowRepositoryError()
    internal object Mapping : RatingFlowRepositoryError()
}
