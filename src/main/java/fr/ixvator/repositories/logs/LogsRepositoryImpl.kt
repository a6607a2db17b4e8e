/*
 * Sends logs through the Retrofit service, adding the configured logs API token.
 */
package fr.ixvator.repositories.logs

import fr.ixvator.libraries.applicationconfiguration.Configuration
import javax.inject.Inject

class LogsRepositoryImpl @Inject constructor(
    private val apiService: LogsApiService,
    private val configuration: Configuration
) : LogsRepository {

    /**
     * Reads the token from Configuration on every call.
     */
    override suspend fun sendLogs(logRequests: LogsRequest) = apiService.sendLogs(
        logsToken = configuration.logsApiToken,
        logRequests = logRequests
    )
}
