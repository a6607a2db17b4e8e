package fr.ixvator.usecases.searchlisting.factory.factory

import fr.ixvator.usecases.searchlisting.BlockListingUseCase
import fr.ixvator.usecases.searchlisting.blockmanager.BlockTypeManager
import fr.ixvator.usecases.searchlisting.combiner.BlockDataFlowCombiner

/**
 * Factory for implementations of [BlockListingUseCase].
 */
interface SearchBlockUseCaseFactory {

    /**
     * Create a new [BlockListingUseCase].
     */
    fun create(
        blockTypeManager: BlockTypeManager,
        dataFlowCombiner: BlockDataFlowCombiner,
    ): BlockListingUseCase
}
