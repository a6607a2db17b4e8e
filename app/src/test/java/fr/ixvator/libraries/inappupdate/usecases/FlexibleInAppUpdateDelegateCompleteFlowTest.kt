/*
 * Drives FlexibleInAppUpdateDelegate with Play Core's FakeAppUpdateManager up to a finished
 * download, then calls completeFlow on a separate prompt activity, once accepting and once
 * refusing. The fake's install splash flag shows whether the delegate asked for the downloaded
 * update to be completed, and each prompt's isFinishing shows it was closed. Tracking is silenced
 * through a proxy tagger.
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
class FlexibleInAppUpdateDelegateCompleteFlowTest {

    private val application = RuntimeEnvironment.getApplication()

    /**
     * The proxy answers every DomainTagger call with null, so tracked tags go nowhere and cannot
     * affect the outcome.
     */
    private val tracker = InAppUpdateTracker(
        Proxy.newProxyInstance(DomainTagger::class.java.classLoader, arrayOf(DomainTagger::class.java)) { _, _, _ -> null }
            as DomainTagger,
    )

    /**
     * Each call builds its own manager and delegate, so the accepting and refusing runs share no
     * update state.
     */
    private fun downloadedUpdate(): Pair<FakeAppUpdateManager, FlexibleInAppUpdateDelegate> {
        val appUpdateManager = FakeAppUpdateManager(application).apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
        val delegate = FlexibleInAppUpdateDelegate(
            appUpdateManager,
            tracker,
            FlexibleInAppUpdateDelegate.FlowCompletion(application, InAppUpdateNavigator()),
        )
        delegate.handle(Robolectric.buildActivity(Activity::class.java).create().get())
        // Idling the main looper lets the update-info task deliver its result to the delegate
        // before the fake user accepts.
        shadowOf(Looper.getMainLooper()).idle()
        appUpdateManager.userAcceptsUpdate()
        appUpdateManager.downloadStarts()
        appUpdateManager.downloadCompletes()
        // Delivers the download's state changes so the delegate has seen the completed download
        // before completeFlow runs.
        shadowOf(Looper.getMainLooper()).idle()
        return appUpdateManager to delegate
    }

    @Test
    fun `an accepted install completes the downloaded update and a refused one leaves it, the prompt closing both times`() {
        val (accepted, acceptingDelegate) = downloadedUpdate()
        val acceptingPrompt = Robolectric.buildActivity(Activity::class.java).create().get()
        acceptingDelegate.completeFlow(acceptingPrompt, userAccepted = true)

        val (refused, refusingDelegate) = downloadedUpdate()
        val refusingPrompt = Robolectric.buildActivity(Activity::class.java).create().get()
        refusingDelegate.completeFlow(refusingPrompt, userAccepted = false)

        assertEquals(true, accepted.isInstallSplashScreenVisible)
        assertEquals(false, refused.isInstallSplashScreenVisible)
        assertEquals(listOf(true, true), listOf(acceptingPrompt.isFinishing, refusingPrompt.isFinishing))
    }
}
