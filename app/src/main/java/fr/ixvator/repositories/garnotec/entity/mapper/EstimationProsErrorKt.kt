/*
 * Converts a network call failure into EstimationProsError, keeping only its throwable.
 */
package fr.ixvator.repositories.garnotec.entity.mapper

import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun ApiCallFailure.toEstimationProsError() = EstimationProsError(throwable = this.throwable)
