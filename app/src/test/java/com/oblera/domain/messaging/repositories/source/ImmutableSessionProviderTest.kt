package com.oblera.domain.messaging.repositories.source

import org.junit.Assert.assertEquals
import org.junit.Test

class ImmutableSessionProviderTest {

    @Test
    fun `both session streams carry the given user id and token`() {
        val provider = ImmutableSessionProvider("user-5", "token-5")

        val single = provider.getSingleSession().blockingGet()
        val observed = provider.getSession().blockingFirst()

        assertEquals("user-5" to "token-5", single.id to single.token)
        assertEquals("user-5" to "token-5", observed.id to observed.token)
    }
}
