/*
 * Builds a holiday-listing use case by wrapping a fresh DefaultSearchBlockListingUseCase. The two
 * injected search use cases are shared by every created instance, while the block type manager and
 * flow combiner come in with each create call.
 */
package fr.ixvator.usecases.searchlisting.factory.factory

import fr.ixvator.usecases.searchlisting.DefaultSearchBlockListingUseCase
import fr.ixvator.usecases.searchlisting.VacancesBlockListingUseCase
import fr.ixvator.usecases.searchlisting.blockmanager.BlockTypeManager
import fr.ixvator.usecases.searchlisting.combiner.BlockDataFlowCombiner
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import fr.ixvator.usecases.searchusecase.SearchUseCase
import javax.inject.Inject

/**
 * Construct a [VacancesBlockListingUseCase]
 *
 * @param searchUseCase Inject a [SearchUseCase] to retrieve search/filter results.
 * @param searchRequestModelUseCase Inject a [SearchRequestModelUseCase] to build request model used by searchUseCase.
 */
class VacancesBlockListingUseCaseFactory @Inject constructor(
    @JvmField val searchUseCase: SearchUseCase,
    @JvmField val searchRequestModelUseCase: SearchRequestModelUseCase,
) : SearchBlockUseCaseFactory {

    /**
     * The override narrows the return type to VacancesBlockListingUseCase, so callers holding this
     * concrete factory get the wrapper type without casting.
     */
    override fun create(
        blockTypeManager: BlockTypeManager,
        dataFlowCombiner: BlockDataFlowCombiner,
    ): VacancesBlockListingUseCase {
        // Every call builds a new inner use case and a new wrapper, so nothing is cached between
        // calls.
        return VacancesBlockListingUseCase(
            DefaultSearchBlockListingUseCase(
                searchUseCase,
                searchRequestModelUseCase,
                blockTypeManager,
                dataFlowCombiner,
            )
        )
    }
}
