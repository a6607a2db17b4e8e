/*
 * Closed set of statistics failures: two singleton cases, plus Unknown, which keeps the causing
 * Throwable.
 */
package fr.ixvator.usecases.seltavik.model.statistics

sealed class NorraVioStatisticsError {

    data object UnauthorizedUser : NorraVioStatisticsError()
    data class Unknown(val throwable: Throwable) : NorraVioStatisticsError()
    data object Network : NorraVioStatisticsError()
}
