package fr.ixvator.repositories.metrics

/**
 * Sends usage events to the metrics service; a failed send throws.
 */
interface MetricsEventsRepository {
    suspend fun sendBookingStat(adId: String)
}
