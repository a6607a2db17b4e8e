/*
 * Runs the repository fallback query over an ordered list of source keys, fetching each key's
 * answer through a lambda until one passes the validity check. The populate callback then receives
 * that answer once for each earlier source. A run where no source gives a valid answer, or where
 * the list has no sources, ends in an error.
 */
package com.oblera.domain.messaging.base

import com.oblera.domain.messaging.exceptions.NoValidDataSourceAvailableException
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class MessagingRepositoryPatternTest {

    private val pattern = MessagingRepositoryPattern.create()
    /**
     * Memory answers nothing, disk answers an empty string that isNotEmpty rejects, and network
     * answers the first valid value.
     */
    private val answers = mapOf("memory" to Observable.empty(), "disk" to Observable.just(""), "network" to Observable.just("conv-1"))
    /**
     * Records each populate call in call order, as source to data.
     */
    private val populated = mutableListOf<Pair<String, String>>()

    @Test
    fun `a later source answers when earlier ones have no valid data, and its data is written back to them`() {
        val result = pattern.executeQuery(
            listOf("memory", "disk", "network"),
            { answers.getValue(it) },
            { source, data -> populated += source to data },
            { it.isNotEmpty() },
        ).test()

        // The assertion shows that disk's rejected answer is still emitted, ahead of network's
        // valid one.
        result.assertValues("", "conv-1").assertComplete()
        // Write-back runs backwards from the nearest earlier source: disk first, then memory.
        assertEquals(listOf("disk" to "conv-1", "memory" to "conv-1"), populated)

        pattern.executeSingleQuery(listOf("memory", "network"), { answers.getValue(it) }).test().assertValue("conv-1")
    }

    @Test
    fun `sources that all answer nothing, or no source at all, are an error`() {
        pattern.executeQuery(listOf("memory", "memory"), { answers.getValue(it) }, { _, _ -> }, { it.isNotEmpty() })
            .test().assertNoValues().assertError(NoValidDataSourceAvailableException::class.java)
        pattern.executeSingleQuery(listOf("memory"), { answers.getValue(it) }).test().assertError(NoValidDataSourceAvailableException::class.java)
        pattern.executeQuery(emptyList<String>(), { answers.getValue(it) }).test().assertError(IllegalArgumentException::class.java)
        pattern.executeSingleQuery(emptyList<String>(), { answers.getValue(it) }).test().assertError(IllegalArgumentException::class.java)
    }
}
