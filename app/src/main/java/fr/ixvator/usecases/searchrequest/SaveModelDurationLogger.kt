/*
 * Logs, as a "Search" breadcrumb, how long saving one SearchRequestModel took, appending the
 * model; the Long it receives is that measured duration.
 */
package fr.ixvator.usecases.searchrequest

import com.fenlelia.libraries.logger.logger
import fr.ixvator.core.search.SearchRequestModel

internal class SaveModelDurationLogger(
    private val searchRequestModel: SearchRequestModel
) : (Long) -> Unit {

    override fun invoke(it: Long) {
        logger.breadcrumb(
            "Search",
            "Save the following SearchRequestModel to the database took " +
                "$it : $searchRequestModel"
        )
    }
}
