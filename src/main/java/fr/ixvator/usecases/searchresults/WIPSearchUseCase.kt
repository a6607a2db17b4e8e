/*
 * Class built through injection whose constructor takes a SearchResultsUseCase as a plain
 * parameter and does not keep it as a property.
 */
package fr.ixvator.usecases.searchresults

import javax.inject.Inject

class WIPSearchUseCase @Inject constructor(
    searchResultsUseCase: SearchResultsUseCase,
)
