package fr.ixvator.usecases.acquisition

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.acquisition.entities.SeoKeywordsContent
import fr.ixvator.usecases.acquisition.entities.SeoKeywordsError

import javax.inject.Inject

class AcquisitionUseCase @Inject constructor(
    private val acquisitionRepository: AcquisitionRepository
) {
    /**
     * Runs the repository lookup for the page id and returns its result with the same Success or
     * Failure shape.
     */
    suspend operator fun invoke(pageId: String): ResultOf<SeoKeywordsContent, SeoKeywordsError> =
        when (val result = acquisitionRepository.getSeoKeywordsByPageId(pageId)) {
            // Failures from the repository are passed on unchanged; only a failure while reading
            // the successful content is reported as a technical error.
            is ResultOf.Success -> try {
                // Wraps the same content in a new Success, so the caller gets the repository value
                // unchanged.
                ResultOf.Success(result.value)
            } catch (e: Throwable) {
                // Any Throwable raised while rewrapping the content becomes the Technical error
                // instead of escaping the call.
                ResultOf.Failure(SeoKeywordsError.Technical)
            }
            is ResultOf.Failure -> result
        }
}
