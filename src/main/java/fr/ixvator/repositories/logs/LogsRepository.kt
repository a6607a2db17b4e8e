/*
 * Abstraction for sending a prepared log request to the backend.
 */
package fr.ixvator.repositories.logs

interface LogsRepository {

    suspend fun sendLogs(logRequests: LogsRequest)
}
