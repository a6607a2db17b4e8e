/*
 * Defines the single, detail-free error value that realtime connection results report.
 */
package fr.ixvator.repositories.messaging.datasources.remote.realtime

internal object RealtimeConnectionError
