package fr.ixvator.notification.accengage

import android.content.Intent
import android.content.pm.ResolveInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccengagePushBroadcastReceiverTest {

    @Test
    fun `the push actions of the Accengage SDK reach the receiver the manifest registers`() {
        val context = RuntimeEnvironment.getApplication()
        listOf("DISPLAYED", "CLICKED", "DISMISSED").forEach { action ->
            val intent = Intent("com.ad4screen.sdk.intent.action.$action").setPackage(context.packageName)
            val receivers: List<ResolveInfo> = context.packageManager.queryBroadcastReceivers(intent, 0)
            assertEquals(action, listOf(AccengagePushBroadcastReceiver::class.java.name), receivers.map { info -> info.activityInfo.name })
        }
    }
}
