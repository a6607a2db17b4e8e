package fr.ixvator.feature.p2p.ui.issues.form

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class P2PIssuesContactLbcFormActivityTest {

    @Test
    fun `the contact form intent resolves to the declared activity`() {
        val context = RuntimeEnvironment.getApplication()
        val intent = P2PIssuesContactLbcFormActivity.newIntent(context)

        val resolved = context.packageManager.resolveActivity(intent, 0)

        assertEquals(P2PIssuesContactLbcFormActivity::class.java.name, resolved?.activityInfo?.name)
    }
}
