/*
 * Checks AccengagePushBroadcastReceiver in two ways. First, the manifest must route the SDK's
 * three push actions to this receiver alone. Second, each broadcast that carries a tracking name
 * must become a click tag. A custom Application's Dagger injector sets the receiver's tagger to a
 * recording fake kept in the companion, so the tags can be inspected once the main looper is
 * drained.
 */
package fr.ixvator.notification.accengage

import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Looper
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumTag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AccengagePushBroadcastReceiverTest {

    @Test
    fun `the push actions of the Accengage SDK reach the receiver the manifest registers`() {
        val context = RuntimeEnvironment.getApplication()
        listOf("DISPLAYED", "CLICKED", "DISMISSED").forEach { action ->
            val intent = Intent("com.ad4screen.sdk.intent.action.$action").setPackage(context.packageName)
            val receivers: List<ResolveInfo> = context.packageManager.queryBroadcastReceivers(intent, 0)
            // The action serves as the assertion message, and exactly one receiver, this class,
            // must resolve for it.
            assertEquals(action, listOf(AccengagePushBroadcastReceiver::class.java.name), receivers.map { info -> info.activityInfo.name })
        }
    }

    // The app's injector is the edge: it hands the receiver a tagger that records what is sent.
    class InjectingApplication : Application(), HasAndroidInjector {
        /**
         * Casts whatever is injected to the receiver; in this test only the receiver is injected.
         */
        override fun androidInjector() = AndroidInjector<Any> { (it as AccengagePushBroadcastReceiver).tealiumTagger = tagger }
    }

    @Test
    @Config(application = InjectingApplication::class)
    fun `each push event of a tracked message is tagged as a click under its tracking name`() {
        val context = RuntimeEnvironment.getApplication()
        // tags lives in the companion and outlives each test, so it is cleared first.
        tags.clear()
        listOf("DISPLAYED", "CLICKED", "DISMISSED").forEach { action ->
            context.sendBroadcast(
                Intent("com.ad4screen.sdk.intent.action.$action").setPackage(context.packageName).putExtra("tracking_name", "promo")
            )
        }
        // This CLICKED broadcast has no tracking_name, and the expected list holds only three
        // tags, so it must send nothing.
        context.sendBroadcast(Intent("com.ad4screen.sdk.intent.action.CLICKED").setPackage(context.packageName))
        // Broadcasts are delivered on the main looper; idling it runs the receiver before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // DISPLAYED uses the bare name, CLICKED adds ::open and DISMISSED adds ::dismiss.
        assertEquals(listOf("promo", "promo::open", "promo::dismiss"), tags.map { it.dataLayer["eventname"] })
        assertEquals(listOf("click"), tags.map { it.dataLayer["event_type"] }.distinct())
    }

    companion object {
        /**
         * Filled by the fake tagger in delivery order and read by the test.
         */
        val tags = mutableListOf<TealiumTag>()
        val tagger = object : TealiumTagger {
            override fun send(tealiumTag: TealiumTag) { tags += tealiumTag }
            override fun setCampaignTrackingId(id: String) = Unit
            override fun setUserInfo(storeId: String, isParticularUser: Boolean) = Unit
            override fun unsetUserInfo() = Unit
        }
    }
}
