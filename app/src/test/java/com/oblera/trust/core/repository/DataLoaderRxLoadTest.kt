package com.oblera.trust.core.repository

import com.oblera.trust.core.config.LoadCallbacks
import com.oblera.trust.core.repository.datasource.DataSourceRead
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

class DataLoaderRxLoadTest {

    private class Source : DataSourceRead<String, String> {
        var error: Exception? = null
        override fun get(key: String, failure: (Exception) -> Unit, success: (String) -> Unit): String? {
            error?.let(failure) ?: success("data-$key")
            return null
        }
        override fun cancel(requestId: String?) {}
    }

    @Test
    fun `the loaded data is emitted and handed to the callbacks, and a failure is an error that is not a cancel`() {
        val source = Source()
        val loader = DataLoader("k", Repository<String, String>().apply { dataSource = source })
        val events = mutableListOf<String>()
        loader.addCallbacks(object : LoadCallbacks<String> {
            override fun success(data: String) { events += data }
            override fun failure(cancelled: Boolean) { events += "failure:$cancelled" }
        })

        loader.rxLoad().test().assertValue("data-k")

        val offline = IOException("offline")
        source.error = offline
        loader.rxLoad().test().assertError(offline)

        assertEquals(listOf("data-k", "failure:false"), events)
    }
}
