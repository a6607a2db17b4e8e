package fr.ixvator.libraries.pub

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.common.android.lifecycle.BaseActivityLifecycleCallbacks
import fr.ixvator.coreinjection.qualifier.ConsentExcludedEntryPoints
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * This callback handles initialization of the consentManagement UI based on:
 *
 * @see ConsentManagementUseCase
 * As the [androidx.appcompat.app.AppCompatActivity] and the
 * [androidx.fragment.app.FragmentActivity] offers better way to handle fragments such as:
 * opening a fragment from an activity, an activity must be used.
 */
class ConsentManagementUiLifecycleCallback @Inject constructor(
    private val consentManagementUseCase: ConsentManagementUseCase,
    @ConsentExcludedEntryPoints
    private val excludedActivities: Set<@JvmSuppressWildcards KClass<out Activity>>
) : BaseActivityLifecycleCallbacks {

    /**
     * Shows the consent notice once, from the first created activity that is not excluded and is
     * an AppCompatActivity.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Excluded activities leave the callback registered, so a later activity can still show
        // the notice.
        if (!excludedActivities.contains(activity::class)) {
            // Non-AppCompatActivity instances are also skipped without unregistering, since the
            // notice needs a fragment-capable activity.
            if (activity is AppCompatActivity) {
                consentManagementUseCase.showConsentNoticeIfNeeded(activity)
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }
        }
    }
}
