/*
 * Kinds of statistics failure: network trouble, an unauthorized user, or Unknown, which keeps the
 * original throwable.
 */
package fr.ixvator.repositories.seltavik.entities.statistics

sealed class NorraVioStatisticsError {
    object Network : NorraVioStatisticsError()
    object UnauthorizedUser : NorraVioStatisticsError()
    data class Unknown(val throwable: Throwable) : NorraVioStatisticsError()
}
