package fr.ixvator.common.android.utils

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayStoreUtilsTest {

    @Test
    fun `the store intent views a link that names the application`() {
        val intent = PlayStoreUtils.getLbcPlayStoreIntent(RuntimeEnvironment.getApplication())

        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market", intent.data!!.scheme)
        assertEquals(PlayStoreUtils.APPLICATION_ID, intent.data!!.getQueryParameter("id"))
    }
}
