/*
 * Chooses one of two email modification activities from a remote config flag each time an Intent
 * is requested, then lets the chosen activity's newIntent build it from the same context and
 * candidate.
 */
package fr.ixvator.quadera.navigator

import android.content.Context
import android.content.Intent

import fr.ixvator.config.entity.JobsRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.job.Candidate
import fr.ixvator.quadera.form.email.QuadeRaEmailModificationActivity
import fr.ixvator.quadera.form.email.QuadeRaEmailModificationActivityOld

import javax.inject.Inject

class QuadeRaEmailNavigatorImpl @Inject constructor() : QuadeRaEmailNavigator {

    override fun newIntent(context: Context, candidate: Candidate): Intent {
        // The flag is read on every call rather than held in a field here; true selects the new
        // activity and false the Old one.
        return if (RemoteConfig.repository.get(JobsRemoteConfigs.ComposeCandProEmail)) {
            QuadeRaEmailModificationActivity.newIntent(
                context = context,
                candidate = candidate,
            )
        } else {
            QuadeRaEmailModificationActivityOld.newIntent(
                context = context,
                candidate = candidate,
            )
        }
    }
}
