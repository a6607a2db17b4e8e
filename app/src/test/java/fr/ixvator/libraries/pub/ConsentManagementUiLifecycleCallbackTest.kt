/*
 * Drives the consent lifecycle callback by hand and through Robolectric activity creation, with a
 * proxy use case that records each activity the notice is asked for. Excluded classes and plain
 * activities get no notice. The first AppCompat activity created gets one, and a later one does
 * not.
 */
package fr.ixvator.libraries.pub

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentManagementUiLifecycleCallbackTest {

    class ExcludedActivity : AppCompatActivity()

    private val shownOn = mutableListOf<Activity>()

    /** Records the notice requests; no other member is called by the callback. */
    private val useCase = Proxy.newProxyInstance(
        ConsentManagementUseCase::class.java.classLoader,
        arrayOf(ConsentManagementUseCase::class.java),
    ) { _, method, args ->
        check(method.name == "showConsentNoticeIfNeeded")
        shownOn += args[0] as Activity
        /**
         * The notice method returns nothing, so the proxy answers null.
         */
        null
    } as ConsentManagementUseCase

    @Test
    fun `the notice shows once, on the first app compat activity that is not excluded`() {
        val callback = ConsentManagementUiLifecycleCallback(useCase, setOf(ExcludedActivity::class))
        val excluded = Robolectric.buildActivity(ExcludedActivity::class.java).get()
        // Registering on the application lets the later Robolectric create calls reach the
        // callback.
        excluded.application.registerActivityLifecycleCallbacks(callback)

        callback.onActivityCreated(excluded, null)
        callback.onActivityCreated(Robolectric.buildActivity(Activity::class.java).get(), null)
        assertEquals(emptyList<Activity>(), shownOn)

        val first = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // This second activity adds nothing to the recorded list.
        Robolectric.buildActivity(AppCompatActivity::class.java).create()
        assertEquals(listOf<Activity>(first), shownOn)
    }
}
