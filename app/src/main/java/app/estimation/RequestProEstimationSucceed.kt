/*
 * Result state, implementing the aliased callback type, that carries the origin of a pro
 * estimation request that went through.
 */
package app.estimation

import app.estimation.EstimationCallback as EstimationResultUiState
import fr.ixvator.usecases.garnotec.model.OriginModel

data class RequestProEstimationSucceed(val origin: OriginModel) : EstimationResultUiState
