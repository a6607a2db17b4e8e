/*
 * Turns a search config version into a Single that saves the held SearchRequestModel, logging
 * failures and the measured save duration.
 */
package fr.ixvator.usecases.searchrequest

import fr.ixvator.core.search.SearchRequestModel

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class SaveModelFunction(
    private val searchRequestModel: SearchRequestModel,
    private val impl: SearchRequestModelUseCaseImpl
) : Function<String, SingleSource<Long>> {

    override fun apply(scVersion: String): SingleSource<Long> {

        // An empty search config version is stored as no version at all
        searchRequestModel.searchConfigVersion = scVersion.ifEmpty { null }
        // The version is written into the held model before mapping so that the saved row carries
        // it; this changes the model instance itself, not a copy.
        val single = impl.requestModelRepository
            .saveModel(SearchRequestModelMapper.toDatabaseModel(searchRequestModel))
            .doOnError(SaveModelErrorLogger)
        // doOnError only logs, so a failure still reaches whoever subscribes to the measured
        // Single.
        return impl.measured(single, SaveModelDurationLogger(searchRequestModel))
    }
}
