/*
 * Checks that SystemUtils.systemCanHandleIntent follows the package manager. A mailto SENDTO
 * intent is refused while no activity matches it and accepted once a matching activity is
 * registered.
 */
package fr.ixvator.common.utils

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SystemUtilsTest {

    @Test
    fun anIntentCanBeHandledOnlyOnceAnActivityResolvesIt() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@example.test"))
        assertFalse(SystemUtils.systemCanHandleIntent(intent, context))

        val mailApp = ComponentName("test.mail", "test.mail.ComposeActivity")
        // Both the activity and a matching filter are needed. The filter carries the SENDTO
        // action, the default category that implicit intents require, and the mailto scheme of the
        // intent's data.
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(mailApp)
            addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("mailto")
            })
        }
        assertTrue(SystemUtils.systemCanHandleIntent(intent, context))
    }
}
