package com.fenlelia.polarismigrationhandler

/**
 * Sealed interface that represents all possible events that can occur during a Polaris migration process.
 *
 * These events are published through [PolarisMigratorEventPublisher] to inform other components
 * about the migration status.
 */
sealed interface PolarisMigrationEvent {
    /**
     * Represents a rollback operation in the migration process.
     */
    data object Rollback : PolarisMigrationEvent

    /**
     * Represents a failure that occurred during the migration process.
     */
    data object MigrationFailure : PolarisMigrationEvent

    /**
     * Represents a successful completion of the migration process.
     */
    data object MigrationSuccess : PolarisMigrationEvent

    /**
     * Represents a situation where the maximum number of retry attempts has been exceeded.
     */
    data object RetryCountExceeded : PolarisMigrationEvent
}
