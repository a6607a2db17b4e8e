/*
 * Tracks deposit steps marked as skipped; getSkippedSteps is nullable, so callers must handle null
 * as well as empty.
 */
package fr.ixvator.domains.obvenex.repositories

import fr.ixvator.domains.obvenex.models.navigation.Step

interface DepositSkipStepsRepository {

    suspend fun getSkippedSteps(): List<Step>?
    suspend fun addSkippedStep(step: Step)
    suspend fun clear()
}
