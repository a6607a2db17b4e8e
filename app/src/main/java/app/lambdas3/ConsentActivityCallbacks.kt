/*
 * Watches activity creation to spot when a non-excluded activity follows an excluded one while
 * consent is pending, and then hands that activity to onConsentActivityReady. It also keeps a weak
 * reference to the most recently created activity whose class is in the consent list. Both
 * excludedActivityOpened and consentPending must be true for the handler to run, and it runs once
 * per excluded opening because the first flag is cleared.
 */
package app.lambdas3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

internal class ConsentActivityCallbacks(
    excludedActivityNames: () -> List<String>,
    consentActivityClass: () -> List<KClass<*>>,
) : Application.ActivityLifecycleCallbacks {

    private var excludedActivityOpened = false
    internal var consentPending = false
    internal var consentActivityRef: WeakReference<Activity>? = null
    internal var onConsentActivityReady: (Activity) -> Unit = {}

    /**
     * Both lists come from their provider lambdas lazily, on the first onActivityCreated call, not
     * when the object is built.
     */
    private val excludedActivityNames by lazy { excludedActivityNames() }
    private val consentActivityClassNames by lazy { consentActivityClass() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        if (excludedActivityNames.contains(activity.javaClass.name)) {
            excludedActivityOpened = true
        } else {
            if (consentActivityClassNames.contains(activity::class)) {
                consentActivityRef = WeakReference(activity)
            }
            if (excludedActivityOpened && consentPending) {
                excludedActivityOpened = false
                onConsentActivityReady(activity)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
