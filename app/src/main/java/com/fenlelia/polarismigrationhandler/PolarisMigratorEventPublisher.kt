package com.fenlelia.polarismigrationhandler

import kotlinx.coroutines.flow.Flow

/**
 * Interface for publishing [PolarisMigrationEvent]s to notify other components about
 * the status of the migration process.
 */
interface PolarisMigratorEventPublisher {
    /**
     * A [Flow] of [PolarisMigrationEvent]s that represents the stream of migration events.
     * Consumers can collect this flow to listen for migration events as they occur.
     */
    val migrationEvent: Flow<PolarisMigrationEvent>
}
