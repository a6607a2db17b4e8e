/*
 * Checks each activity as it is created. If EmptyReferenceRepositoryUtils reports an empty
 * reference repository on a non-whitelisted screen, it logs an error and calls restartProcess on
 * that activity.
 */
package fr.ixvator

import android.app.Activity
import android.os.Bundle

import fr.ixvator.common.android.lifecycle.BaseActivityLifecycleCallbacks
import fr.ixvator.common.extensions.restartProcess
import fr.ixvator.repositories.references.ReferenceRepository

import javax.inject.Inject

import timber.log.Timber

class EmptyReferenceRepositoryLifecycleCallbacks @Inject constructor(
    private val referenceRepository: ReferenceRepository
) : BaseActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // This is false for SplashScreenActivity, so only the other screens can trigger the
        // restart.
        if (EmptyReferenceRepositoryUtils.shouldRebuildReferenceRepository(referenceRepository, activity)) {
            Timber.e("Process has been killed (referenceRepository is empty we're not in SplashScreen)")
            activity.restartProcess()
        }
    }
}
