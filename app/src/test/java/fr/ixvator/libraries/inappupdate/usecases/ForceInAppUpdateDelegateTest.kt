/*
 * Exercises ForceInAppUpdateDelegate's outcomes: with an immediate update it opens the Play
 * immediate flow, and with none, or after a refused flow, it starts ForceInAppUpdateNavigator's
 * screen and finishes the activity. The SHOULD_UPDATE_FROM_STORE extra tells the no-update case
 * (true) from the refusal (false). A proxy tagger counts sends.
 */
package fr.ixvator.libraries.inappupdate.usecases

import android.app.Activity
import android.os.Looper
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import fr.ixvator.features.inappupdate.ForceInAppUpdateNavigator
import fr.ixvator.libraries.inappupdate.tracking.ForceUpdateTracker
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
class ForceInAppUpdateDelegateTest {

    /**
     * Counts calls to either send overload.
     */
    private var tagsSent = 0

    private val tracker = ForceUpdateTracker(
        Proxy.newProxyInstance(DomainTagger::class.java.classLoader, arrayOf(DomainTagger::class.java)) { _, method, _ ->
            if (method.name == "send") tagsSent++
            null
        } as DomainTagger,
    )

    private val appUpdateManager = FakeAppUpdateManager(RuntimeEnvironment.getApplication())

    private val delegate = ForceInAppUpdateDelegate(appUpdateManager, tracker, ForceInAppUpdateNavigator())

    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()

    /**
     * Pops the next activity this activity started and gives its class name and store flag, false
     * when the extra is missing, or null when nothing was started.
     */
    private fun forceScreenStarted() = shadowOf(activity).nextStartedActivity?.let {
        it.component?.className to it.getBooleanExtra(ForceInAppUpdateNavigator.SHOULD_UPDATE_FROM_STORE_KEY, false)
    }

    @Test
    fun `an available update goes to the play flow, none to the force screen preferring the store`() {
        appUpdateManager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        delegate.handle(activity)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true to null, appUpdateManager.isImmediateFlowVisible to forceScreenStarted())

        val noUpdate = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        // A default fake has no update available; this second delegate shares the tracker and
        // activity, so sends and started screens add up across both handles.
        ForceInAppUpdateDelegate(noUpdate, tracker, ForceInAppUpdateNavigator()).handle(activity)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ForceInAppUpdateNavigator.CLASS_NAME to true, forceScreenStarted())
        // Two sends in total across both handle calls; how they split between the calls is not
        // pinned.
        assertEquals(true to 2, activity.isFinishing to tagsSent)
    }

    @Test
    fun `refusing the play flow reopens the force screen without the store`() {
        // No handle runs first, so a refusal alone is enough to reopen the force screen.
        delegate.completeFlow(activity, userAccepted = false)

        assertEquals(ForceInAppUpdateNavigator.CLASS_NAME to false, forceScreenStarted())
        assertEquals(true, activity.isFinishing)
    }
}
