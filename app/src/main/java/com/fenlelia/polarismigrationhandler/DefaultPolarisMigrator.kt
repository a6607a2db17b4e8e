package com.fenlelia.polarismigrationhandler

import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

/**
 * Default [PolarisMigrator] for client that don't have to migrate.
 */
class DefaultPolarisMigrator @Inject constructor() : PolarisMigrator {
    /**
     * Reports that no migration is needed, so init does nothing.
     */
    override fun shouldMigrate(): Boolean = false
    override suspend fun init() {}
    /**
     * Reports success without doing any work, so a caller that migrates anyway sees no failure.
     */
    override suspend fun migrate(): ResultOf<Unit, PolarisMigratorFailure> = ResultOf.Success(Unit)
}
