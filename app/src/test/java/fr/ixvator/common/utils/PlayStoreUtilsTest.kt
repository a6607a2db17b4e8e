package fr.ixvator.common.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayStoreUtilsTest {

    @Test
    fun `the store intent views a link that names the application`() {
        val uri = PlayStoreUtils.getLbcPlayStoreIntent(RuntimeEnvironment.getApplication()).data!!

        assertEquals("market", uri.scheme)
        assertEquals("fr.ixvator", uri.getQueryParameter("id"))
    }
}
