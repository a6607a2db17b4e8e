/*
 * Wraps a failure's throwable so callers handle one estimation error type.
 */
package fr.ixvator.repositories.garnotec.entity.mapper

internal data class EstimationProsError(val throwable: Throwable)
