package fr.ixvator.usecases.searchlisting.factory.factory

import fr.ixvator.usecases.searchlisting.DefaultSearchBlockListingUseCase
import fr.ixvator.usecases.searchlisting.blockmanager.BlockTypeManager
import fr.ixvator.usecases.searchlisting.combiner.BlockDataFlowCombiner
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import fr.ixvator.usecases.searchusecase.SearchUseCase
import javax.inject.Inject

/**
 * Default factory for a [DefaultSearchBlockListingUseCase].
 *
 * @param searchUseCase Inject a [SearchUseCase] to retrieve search/filter results.
 * @param searchRequestModelUseCase Inject a [SearchRequestModelUseCase] to build request model used by searchUseCase.
 */
class DefaultSearchBlockListingUseCaseFactory @Inject constructor(
    @JvmField val searchUseCase: SearchUseCase,
    @JvmField val searchRequestModelUseCase: SearchRequestModelUseCase,
) : SearchBlockUseCaseFactory {

    /**
     * Each call builds a new use case around the given manager and combiner, with the two injected
     * use cases shared by every instance it creates.
     */
    override fun create(
        blockTypeManager: BlockTypeManager,
        dataFlowCombiner: BlockDataFlowCombiner
    ) =
        DefaultSearchBlockListingUseCase(
            searchUseCase,
            searchRequestModelUseCase,
            blockTypeManager,
            dataFlowCombiner,
        )
}
