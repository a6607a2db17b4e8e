/*
 * Checks two things about DataLoader: callbacks added after a load has finished still receive its
 * data, and a CanceledException from the data source reaches callbacks as failure(true).
 */
package com.oblera.trust.core.repository

import com.oblera.trust.core.config.LoadCallbacks
import com.oblera.trust.core.http.CanceledException
import com.oblera.trust.core.repository.datasource.DataSourceRead
import org.junit.Assert.assertEquals
import org.junit.Test

class DataLoaderTest {

    /**
     * Answers synchronously through the callbacks and returns null from get; the fail flag
     * switches which callback fires.
     */
    private class Source : DataSourceRead<String, String> {
        var fail = false
        override fun get(key: String, failure: (Exception) -> Unit, success: (String) -> Unit): String? {
            if (fail) failure(CanceledException()) else success("data-$key")
            return null
        }
        override fun cancel(requestId: String?) {}
    }

    @Test
    fun `a late callback gets the cached data and a canceled load reports canceled`() {
        val source = Source()
        val loader = DataLoader("k", Repository<String, String>().apply { dataSource = source })
        val events = mutableListOf<String>()
        loader.load()
        // Added only after the first load has finished, so data-k must come from what the loader
        // kept.
        loader.addCallbacks(object : LoadCallbacks<String> {
            override fun success(data: String) { events += data }
            override fun failure(cancelled: Boolean) { events += "failure:$cancelled" }
        })
        // The second load fails with CanceledException, which arrives as cancelled set to true.
        source.fail = true
        loader.load()

        assertEquals(listOf("data-k", "failure:true"), events)
    }
}
