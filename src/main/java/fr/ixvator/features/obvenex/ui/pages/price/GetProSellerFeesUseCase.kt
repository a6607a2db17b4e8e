/*
 * Contract for a use case that streams pro seller fees as external info states.
 */
package fr.ixvator.features.obvenex.ui.pages.price

import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import kotlinx.coroutines.flow.Flow

interface GetProSellerFeesUseCase {

    /**
     * Retrieve Pro seller fees.
     */
    operator fun invoke(): Flow<ExternalInfoState>
}
