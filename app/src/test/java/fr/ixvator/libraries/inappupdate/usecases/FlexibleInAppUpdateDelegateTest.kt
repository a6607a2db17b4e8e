/*
 * Walks FlexibleInAppUpdateDelegate through a flexible update: offered on the first handle,
 * accepted, handled a second time, then downloaded. The finished download must start
 * InAppUpdateNavigator's screen with the FINISH_FLEXIBLE action exactly once, which the test reads
 * off the application's queue of started activities.
 */
package fr.ixvator.libraries.inappupdate.usecases

import android.app.Activity
import android.os.Looper
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import fr.ixvator.features.inappupdate.InAppUpdateNavigator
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
class FlexibleInAppUpdateDelegateTest {

    private val application = RuntimeEnvironment.getApplication()

    private val tracker = InAppUpdateTracker(
        Proxy.newProxyInstance(DomainTagger::class.java.classLoader, arrayOf(DomainTagger::class.java)) { _, _, _ -> null }
            as DomainTagger,
    )

    @Test
    fun `a flexible update is offered once and its finished download asks for the install`() {
        val appUpdateManager = FakeAppUpdateManager(application).apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
        val delegate = FlexibleInAppUpdateDelegate(
            appUpdateManager,
            tracker,
            FlexibleInAppUpdateDelegate.FlowCompletion(application, InAppUpdateNavigator()),
        )
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()

        delegate.handle(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // Read right after the first handle, so it records that the delegate itself raised the
        // confirmation dialog.
        val flowShown = appUpdateManager.isConfirmationDialogVisible
        appUpdateManager.userAcceptsUpdate()
        // A second handle after acceptance; the single started screen asserted below means it does
        // not lead to a second install prompt.
        delegate.handle(activity)
        appUpdateManager.downloadStarts()
        appUpdateManager.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, flowShown)
        val started = shadowOf(application).nextStartedActivity
        assertEquals(InAppUpdateNavigator.CLASS_NAME, started?.component?.className)
        // The String-only getParcelableExtra overload is deprecated from API 33 but is what reads
        // the extra here.
        @Suppress("DEPRECATION")
        assertEquals(InAppUpdateNavigator.Action.FINISH_FLEXIBLE, started?.getParcelableExtra(InAppUpdateNavigator.ACTION_KEY))
        // nextStartedActivity pops the queue, so null here means no further screen was started.
        assertEquals(null, shadowOf(application).nextStartedActivity)
    }
}
