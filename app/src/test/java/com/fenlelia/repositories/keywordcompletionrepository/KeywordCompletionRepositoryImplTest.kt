/*
 * Tests KeywordCompletionRepositoryImpl with inline fakes for ParrotApiService and
 * ParrotReportApiService, which store the last request and the last report in fields. The
 * repository is expected to map domain keywords to their Api models and back. It should return the
 * completion as a Success or the thrown exception itself as a Failure, and send a chosen
 * suggestion's index as a string.
 */
package com.fenlelia.repositories.keywordcompletionrepository

import com.fenlelia.repositories.keywordcompletionrepository.model.CategorizedKeywordApi
import com.fenlelia.repositories.keywordcompletionrepository.model.EventSuggestionApi
import com.fenlelia.repositories.keywordcompletionrepository.model.ParrotEventRequest
import com.fenlelia.repositories.keywordcompletionrepository.model.ParrotRequest
import com.fenlelia.repositories.keywordcompletionrepository.model.SearchCompletionResponse
import com.fenlelia.repositories.keywordcompletionrepository.model.SuggestionApi
import fr.ixvator.domains.search.model.parrot.CategorizedKeyword
import fr.ixvator.domains.search.model.parrot.ParrotEvent
import fr.ixvator.domains.search.model.parrot.SearchCompletion
import fr.ixvator.domains.search.model.parrot.Suggestion
import fr.ixvator.libraries.resultof.ResultOf
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class KeywordCompletionRepositoryImplTest {

    private var request: ParrotRequest? = null
    private var report: ParrotEventRequest? = null

    /**
     * Builds a fresh repository on each call. answer supplies the completion response and defaults
     * to an empty one; reportFails makes the report throw after it has been recorded.
     */
    private fun repository(answer: () -> SearchCompletionResponse = { SearchCompletionResponse() }, reportFails: Boolean = false) =
        KeywordCompletionRepositoryImpl(
            object : ParrotApiService {
                // also stores the query only after answer() returns, so a throwing answer leaves
                // request unchanged.
                override suspend fun getKeywordCompletion(query: ParrotRequest) = answer().also { request = query }
            },
            object : ParrotReportApiService {
                override suspend fun reportParrotEvent(event: ParrotEventRequest) {
                    report = event
                    if (reportFails) throw IOException("offline")
                }
            },
        )

    @Test
    fun `the keyword and the last chosen ones are sent and the suggestions come back`() {
        val result = runBlocking {
            repository({ SearchCompletionResponse(listOf(SuggestionApi("9", "velo", "history")), "parrot-1") })
                .getKeywordCompletion("vel", listOf(CategorizedKeyword("bike", "55")))
        }
        assertEquals(ResultOf.Success(SearchCompletion(listOf(Suggestion("9", "velo", "history")), "parrot-1")), result)
        assertEquals(ParrotRequest("vel", listOf(CategorizedKeywordApi("bike", "55")), null), request)
    }

    @Test
    fun `no suggestions in the answer is an empty list, and a failed call is returned as a failure`() {
        // A default SearchCompletionResponse must yield an empty suggestion list and a null id.
        assertEquals(ResultOf.Success(SearchCompletion(emptyList(), null)), runBlocking { repository().getKeywordCompletion("a", emptyList()) })
        val offline = IOException("offline")
        // The Failure must hold the very exception that was thrown; IOException compares by
        // identity, so the same instance is used on both sides.
        assertEquals(ResultOf.Failure(offline), runBlocking { repository({ throw offline }).getKeywordCompletion("a", emptyList()) })
    }

    @Test
    fun `a chosen suggestion is reported with its index as text`() {
        val event = ParrotEvent("parrot-1", listOf(Suggestion("9", "velo", "history")), 0, "vel")
        assertEquals(ResultOf.Success(Unit), runBlocking { repository().reportParrotEvent(event) })
        // Index 0 must appear as the string "0" in the request.
        assertEquals(ParrotEventRequest("parrot-1", listOf(EventSuggestionApi("9", "velo", "history")), "0", "vel"), report)
        // The report is stored before the throw, so a failing report still sets report, and the
        // result must be a Failure.
        assertEquals(true, runBlocking { repository(reportFails = true).reportParrotEvent(event) } is ResultOf.Failure)
    }
}
