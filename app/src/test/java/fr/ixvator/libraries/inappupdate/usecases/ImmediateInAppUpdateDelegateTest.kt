/*
 * Checks ImmediateInAppUpdateDelegate: an available immediate update opens the Play flow and sends
 * one tag, a refusal finishes the overlay activity and keeps a later handle from opening the flow
 * again, and no update finishes the activity without tagging.
 */
package fr.ixvator.libraries.inappupdate.usecases

import android.app.Activity
import android.os.Looper
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import fr.ixvator.libraries.inappupdate.tracking.InAppUpdateTracker
import fr.ixvator.tracking.domain.DomainTagger
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImmediateInAppUpdateDelegateTest {

    private var tagsSent = 0

    private val tracker = InAppUpdateTracker(
        Proxy.newProxyInstance(DomainTagger::class.java.classLoader, arrayOf(DomainTagger::class.java)) { _, method, _ ->
            if (method.name == "send") tagsSent++
            null
        } as DomainTagger,
    )

    private val appUpdateManager = FakeAppUpdateManager(RuntimeEnvironment.getApplication())

    /**
     * Idling lets the update-info task deliver to the delegate before anything is asserted.
     */
    private fun handle(delegate: ImmediateInAppUpdateDelegate, activity: Activity) {
        delegate.handle(activity)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `an available update opens the immediate flow once, and not again after a refusal`() {
        appUpdateManager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        val delegate = ImmediateInAppUpdateDelegate(tracker, appUpdateManager)
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()

        handle(delegate, activity)
        // Read right after the first handle, before the fake user answers.
        val flowShown = appUpdateManager.isImmediateFlowVisible
        appUpdateManager.userRejectsUpdate()
        delegate.completeFlow(activity, userAccepted = false)
        // Same delegate on a new activity while the update is still available, so the flow staying
        // closed below comes from the refusal this delegate instance has seen.
        handle(delegate, Robolectric.buildActivity(Activity::class.java).create().get())

        assertEquals(true, flowShown)
        assertEquals(true, activity.isFinishing)
        assertEquals(false, appUpdateManager.isImmediateFlowVisible)
        // One tag in all across two handles and one refusal.
        assertEquals(1, tagsSent)
    }

    @Test
    fun `without an update the overlay closes itself`() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()

        handle(ImmediateInAppUpdateDelegate(tracker, appUpdateManager), activity)

        assertEquals(true to 0, activity.isFinishing to tagsSent)
    }
}
