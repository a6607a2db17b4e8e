package com.fenlelia.polarismigrationhandler

import fr.ixvator.libraries.resultof.ResultOf

/**
 * Interface that defines the contract for handling Polaris migration operations.
 *
 * Implementations of this interface should provide the necessary logic to check if migration is required,
 * perform initialization, and execute the migration process.
 */
interface PolarisMigrator {
    /**
     * Determines whether a migration should be performed.
     *
     * @return true if a migration is required, false otherwise.
     */
    fun shouldMigrate(): Boolean

    /**
     * Performs any necessary initialization before migration.
     * This method should be called before attempting to perform the migration.
     */
    suspend fun init()

    /**
     * Executes the migration process.
     *
     * @return [ResultOf] containing unit on success or [PolarisMigratorFailure] on failure.
     */
    suspend fun migrate(): ResultOf<Unit, PolarisMigratorFailure>
}
